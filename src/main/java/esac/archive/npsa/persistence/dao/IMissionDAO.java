/*
 * Contract for a Hibernate-backed Mission DAO: creates a blank Mission and fetches one by name or
 * by logical identifier.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.Mission;

public interface IMissionDAO extends IHibernateDAO {
	
	public Mission getEmptyMission();
	
	/**
	 * @param missionName
	 * @return
	 */
	public Mission queryMissionByName(String missionName);

	/**
	 * @param missionName
	 * @return
	 */
	public Mission queryMissionByLogicalIdentifier(String missionName);
}
