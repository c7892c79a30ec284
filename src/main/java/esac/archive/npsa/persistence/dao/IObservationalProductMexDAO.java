/*
 * Contract for a Hibernate-backed DAO of ObservationalProductMex records: creates a blank one and
 * fetches one by product id and bundle version id.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.ObservationalProductMex;

public interface IObservationalProductMexDAO extends IHibernateDAO {

	public ObservationalProductMex getEmptyObservationalProductMex();
	
	/**
	 * @param productId
	 * @param bundleVersionId
	 * @return
	 */
	public ObservationalProductMex queryObservationalProductMexById(String productId, String bundleVersionId);
	
}
