/*
 * Contract for a Hibernate-backed DAO of ObservationalProductGroundBased records: creates a blank
 * one and fetches one by the product id and bundle version id pair.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.ObservationalProductGroundBased;

public interface IObservationalProductGroundBasedDAO extends IHibernateDAO {
	
	public ObservationalProductGroundBased getEmptyObservationalProductGroundBased();
	
	/**
	 * @param productId
	 * @param bundleVersionId
	 * @return
	 */
	public ObservationalProductGroundBased queryObservationalProductGroundBasedById(String productId, String bundleVersionId);
	
}
