/*
 * Reads File data three ways: by exact path, by product through an HQL join, and by summing sizes
 * over a product's files. queryFileByPath uses a criteria query through the inherited
 * executeCriteriaQuery, and getPostcardPath builds HQL on the current session.
 * getEstimatedObservationalProductFilesSize does not query File directly; it loads the
 * ObservationalProduct through the DAO service and walks that product's file collection.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.DAOServiceProvider;
import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.INpsaDaoService;
import esac.archive.npsa.persistence.dao.IFileDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductDAO;
import esac.archive.npsa.persistence.model.File;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class FileDAOImpl extends AbstractHibernateDAOImpl implements IFileDAO {

	/* (non-Javadoc)
	 * @see esac.archive.npsa.persistence.dao.IFileDAO#getEmptyFile()
	 */
	public File getEmptyFile() {
		return new File();
	}

	@SuppressWarnings("rawtypes")
	public Class getPersistentClass() {
		return File.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	public File queryFileByPath(String filePath) {
		if(filePath == null) {
			throw new IllegalArgumentException("FileDAOImpl.queryFileByPath does not accept [null] as input");
		}
		
		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(File.class);
		// Exact equality on the path property, so a path that differs in any character finds
		// nothing.
		criteria.add( Restrictions.eq("path", filePath) );

		// Execute the query
		List<File> filesList = (List<File>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((filesList == null) || filesList.isEmpty()) {
			return null;
		} else {
			return filesList.get(0);
		}
	}
	

	@Override
	@SuppressWarnings(value={ "unchecked" })
	public String getPostcardPath(String logicalId, String versionId) {
		if(logicalId == null || versionId == null) {
			throw new IllegalArgumentException("FileDAOImpl.getPostcardPath does not accept [null] as input");
		}

		// Files are reached through the product's files association, so only files linked to the
		// product with this logical id and version count. Label files ending in .LBL are left out,
		// and the rest are sorted largest first.
		Query hqlQuery = getCurrentSession().createQuery(
				" select f.path  from " + ObservationalProduct.class.getName() + " as op" 
				+ " join op.files as f"
				+ " where op.id.logicalIdentifier = :logicalId"
				+ " and op.id.versionId = :versionId"
				+ " and f.type = 'BROWSE_IMAGE_POSTCARD'"
				+ " and f.path not like '%.LBL'"
				+ " order by f.size desc"
				);
		
		hqlQuery.setParameter("logicalId", logicalId);
		hqlQuery.setParameter("versionId", versionId);
		

		List<String> results =  (List<String>) hqlQuery.list();
		
		// Check and return
		if(results.isEmpty()) {
			// No postcard for this product gives null rather than an exception.
			return null;
		} else {
		
			// Because rows are sorted by size descending, postcards of sizes 120 and 80 return the
			// path of the 120 one.
			return results.get(0);
		}
	}

	/* (non-Javadoc)
	 * @see esac.archive.npsa.persistence.dao.IFileDAO#getEstimatedObservationalProductFilesSize(java.lang.String, java.lang.String)
	 */
	@Override
	public Long getEstimatedObservationalProductFilesSize(String logicalId, String versionId) {
		
		// The product is loaded through the ObservationalProductDAO taken from the shared DAO
		// service, cast to INpsaDaoService.
		IObservationalProductDAO obsProductDao = ((INpsaDaoService)DAOServiceProvider.getDaoService()).getObservationalProductDAO();
		ObservationalProduct product = obsProductDao.queryObservationalProductById(logicalId, versionId);
		
		// Sum sizes
		Long sum = 0l;
		// Sizes are added one by one into a Long: files of 100 and 250 give 350, and a product
		// without files gives 0.
		for(File file : product.getFiles())
			sum = sum + file.getSize();
		
		return sum;
	}
	
}
