/*
 * Contract for a Hibernate-backed DAO of ObservationalProductVex records: creates a blank one and
 * fetches one by product id and bundle version id.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.ObservationalProductVex;

public interface IObservationalProductVexDAO extends IHibernateDAO {

	public ObservationalProductVex getEmptyObservationalProductVex();
	
	/**
	 * @param productId
	 * @param bundleVersionId
	 * @return
	 */
	public ObservationalProductVex queryObservationalProductVexById(String productId, String bundleVersionId);
	
}
