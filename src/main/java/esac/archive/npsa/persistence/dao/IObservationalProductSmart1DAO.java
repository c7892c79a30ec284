/*
 * Contract for a Hibernate-backed DAO of ObservationalProductSmart1 records: creates a blank one
 * and fetches one by product id plus bundle version id.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.ObservationalProductSmart1;

public interface IObservationalProductSmart1DAO extends IHibernateDAO {

	public ObservationalProductSmart1 getEmptyObservationalProductSmart1();
	
	/**
	 * @param productId
	 * @param bundleVersionId
	 * @return
	 */
	public ObservationalProductSmart1 queryObservationalProductSmart1ById(String productId, String bundleVersionId);
	
}
