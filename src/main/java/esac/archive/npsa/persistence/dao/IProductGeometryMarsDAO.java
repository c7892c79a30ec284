/*
 * Contract for a Hibernate-backed DAO of ProductGeometryMars records: creates a blank one and
 * fetches one by the product id and version id pair.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.ProductGeometryMars;

public interface IProductGeometryMarsDAO extends IHibernateDAO {
	
	public ProductGeometryMars getEmptyProductGeometryMars();
	
	/**
	 * @param productId ProductGeometryMars ProductId
	 * @param versionId ProductGeometryMars VersionId
	 * @return
	 */
	public ProductGeometryMars queryProductGeometryMarsById(String productId, String versionId);
	
}
