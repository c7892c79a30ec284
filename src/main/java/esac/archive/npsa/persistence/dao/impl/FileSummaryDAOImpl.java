/*
 * Finds and deletes FileSummary records through Hibernate criteria queries run by the inherited
 * executeCriteriaQuery. Lookups go by id, by file path with bundle lidvid plus optional collection
 * and product ids, or by file path with bundle logical identifier; each returns the first match or
 * null. Both delete methods follow one pattern. They fetch every summary for a product's logical
 * identifier, then delete, one entity at a time through the inherited delete, those that
 * DaoUtils.compareVersion ranks at or above the given product's version.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IFileSummaryDAO;
import esac.archive.npsa.persistence.dao.util.DaoUtils;
import esac.archive.npsa.persistence.model.AuxiliaryProduct;
import esac.archive.npsa.persistence.model.FileSummary;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class FileSummaryDAOImpl extends AbstractHibernateDAOImpl implements IFileSummaryDAO {

	/* (non-Javadoc)
	 * @see esac.archive.npsa.persistence.dao.IFileSummaryDAO#getEmptyFileSummary()
	 */
	public FileSummary getEmptyFileSummary() {
		return new FileSummary();
	}

	@SuppressWarnings("rawtypes")
	public Class getPersistentClass() {
		return FileSummary.class;
	}
	
	/* (non-Javadoc)
	 * @see esac.archive.npsa.persistence.dao.IFileSummaryDAO#queryFileSummaryById(java.lang.Long)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public FileSummary queryFileSummaryById(Long id) {
		// A null id is refused before any query is built.
		if(id == null) {
			throw new IllegalArgumentException("FileSummaryDAOImpl.queryFileById does not accept [null] as input");
		}
		
		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(FileSummary.class);
		criteria.add( Restrictions.eq("id", id) );

		// Execute the query
		List<FileSummary> fileSummmaryList = (List<FileSummary>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((fileSummmaryList == null) || fileSummmaryList.isEmpty()) {
			return null;
		} else {
			return fileSummmaryList.get(0);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public FileSummary queryFileSummaryByFileSummary(FileSummary fileSummary) {
		if(fileSummary == null) {
			throw new IllegalArgumentException("FileSummaryDAOImpl.queryFileById does not accept [null] as input");
		}
		
		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(FileSummary.class);
		// File path and bundle lidvid are always part of the match.
		criteria.add(Restrictions.eq("filePath", fileSummary.getFilePath()));
		criteria.add(Restrictions.eq("bundleLidvid", fileSummary.getBundleLidvid()));
		
		// Collection and product ids narrow the match only when they are set; a null one adds no
		// condition, so rows with any stored value there, null or not, still match.
		if (fileSummary.getCollectionLivId() != null) {
			criteria.add(Restrictions.eq("collectionLivId", fileSummary.getCollectionLivId()));
		}
		if (fileSummary.getProductLivid() != null) {
			criteria.add(Restrictions.eq("productLivid", fileSummary.getProductLivid()));
		}
		
		
		// Execute the query
		List<FileSummary> fileSummmaryList = (List<FileSummary>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((fileSummmaryList == null) || fileSummmaryList.isEmpty()) {
			return null;
		} else {
			// No ordering is set, so when several rows match, the database decides which one comes
			// first and is returned.
			return fileSummmaryList.get(0);
		}

	}

	@SuppressWarnings("unchecked")
	public void deleteObservationalProductFromFileSummary(ObservationalProduct observationalProduct) {

		if(observationalProduct == null) {
			throw new IllegalArgumentException("FileSummaryDAOImpl.deleteObservationalProductFromFileSummary does not accept [null] as input");
		}
		
		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(FileSummary.class);
		// The query filters only on the logical identifier. The version check is then done in Java
		// on each fetched row, so every stored version of the product is loaded first.
		criteria.add(Restrictions.eq("productLogicalIdentifier", observationalProduct.getId().getLogicalIdentifier()));
		
		// Execute the query
		List<FileSummary> fileSummmaryList = (List<FileSummary>) this.executeCriteriaQuery(criteria);

		// Remove the FileSummary entries whose version is equal to or higher than the product's
		for(FileSummary fileSummary : fileSummmaryList) {
			if(DaoUtils.compareVersion(fileSummary.getProductVersionId(), observationalProduct.getId().getVersionId()) >= 0) {
				// Each matching entity is deleted individually through the inherited delete, not
				// in one bulk statement.
				this.delete(fileSummary);
			}
		}
		
	}
	
	@SuppressWarnings("unchecked")
	public void deleteAuxiliaryProductFromFileSummary(AuxiliaryProduct auxiliaryProduct) {

		if(auxiliaryProduct == null) {
			throw new IllegalArgumentException("FileSummaryDAOImpl.deleteAuxiliaryProductFromFileSummary does not accept [null] as input");
		}
		
		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(FileSummary.class);
		// As for observational products, all summaries with this logical identifier are loaded and
		// the version check is applied row by row.
		criteria.add(Restrictions.eq("productLogicalIdentifier", auxiliaryProduct.getId().getLogicalIdentifier()));
		
		// Execute the query
		List<FileSummary> fileSummmaryList = (List<FileSummary>) this.executeCriteriaQuery(criteria);

		// Remove the FileSummary entries whose version is equal to or higher than the product's
		for(FileSummary fileSummary : fileSummmaryList) {
			if(DaoUtils.compareVersion(fileSummary.getProductVersionId(), auxiliaryProduct.getId().getVersionId()) >= 0) {
				this.delete(fileSummary);
			}
		}
		
	}

	@Override
	@SuppressWarnings("unchecked")
	public FileSummary queryFileSummaryByFilePathBundleLid(FileSummary fileSummary) {
		if(fileSummary == null) {
			throw new IllegalArgumentException("FileSummaryDAOImpl.queryFileSummaryByFilePathBundleLid does not accept [null] as input");
		}
		
		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(FileSummary.class);
		criteria.add(Restrictions.eq("filePath", fileSummary.getFilePath()));
		// This match ignores versions: it uses the bundle logical identifier rather than the
		// lidvid and never filters on collection or product.
		criteria.add(Restrictions.eq("bundleLogicalIdentifier", fileSummary.getBundleLogicalIdentifier()));
		
		// Execute the query
		List<FileSummary> fileSummmaryList = (List<FileSummary>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((fileSummmaryList == null) || fileSummmaryList.isEmpty()) {
			return null;
		} else {
			return fileSummmaryList.get(0);
		}
	}
	
}
