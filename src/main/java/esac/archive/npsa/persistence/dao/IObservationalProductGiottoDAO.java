/*
 * Contract for a Hibernate-backed DAO of ObservationalProductGiotto records: creates a blank one
 * and fetches one by product id plus bundle version id.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.ObservationalProductGiotto;

public interface IObservationalProductGiottoDAO extends IHibernateDAO {
	
	public ObservationalProductGiotto getEmptyObservationalProductGiotto();
	
	/**
	 * @param productId
	 * @param bundleVersionId
	 * @return
	 */
	public ObservationalProductGiotto queryObservationalProductGiottoById(String productId, String bundleVersionId);
	
}
