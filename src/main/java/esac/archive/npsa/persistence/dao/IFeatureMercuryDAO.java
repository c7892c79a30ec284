package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.FeatureMercury;

public interface IFeatureMercuryDAO extends IHibernateDAO {
	
	public FeatureMercury getEmptyFeatureMercury();
	
	/**
	 * Retrieve the FeatureMercury object with the given ID.
	 * 
	 * @param id The FeatureMercury ID.
	 * @return
	 */
	public FeatureMercury queryFeatureMercuryById(Integer id);
	
}
