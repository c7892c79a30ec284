package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.FeatureMars;

public interface IFeatureMarsDAO extends IHibernateDAO {
	
	public FeatureMars getEmptyFeatureMars();
	
	/**
	 * Retrieve the FeatureMars object with the given ID.
	 * 
	 * @param id The FeatureMars ID.
	 * @return
	 */
	public FeatureMars queryFeatureMarsById(Integer id);
	
}
