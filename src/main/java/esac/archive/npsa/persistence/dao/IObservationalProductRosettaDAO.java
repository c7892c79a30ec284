/*
 * Contract for a Hibernate-backed DAO of ObservationalProductRosetta records: creates a blank one
 * and fetches one by product id plus bundle version id.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.ObservationalProductRosetta;

public interface IObservationalProductRosettaDAO extends IHibernateDAO {

	public ObservationalProductRosetta getEmptyObservationalProductRosetta();
	
	/**
	 * @param productId
	 * @param bundleVersionId
	 * @return
	 */
	public ObservationalProductRosetta queryObservationalProductRosettaById(String productId, String bundleVersionId);
	
}
