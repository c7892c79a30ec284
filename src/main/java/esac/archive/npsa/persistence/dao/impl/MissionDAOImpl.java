/*
 * Looks up Mission entities by name or by mission logical identifier, each through a one-property
 * Hibernate criteria query run by the inherited executeCriteriaQuery. It also hands out new
 * unsaved Mission instances for callers to populate.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IMissionDAO;
import esac.archive.npsa.persistence.model.Mission;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class MissionDAOImpl extends AbstractHibernateDAOImpl implements IMissionDAO {

	/* (non-Javadoc)
	 * @see esac.archive.npsa.persistence.dao.IMissionDAO#getEmptyMission()
	 */
	public Mission getEmptyMission() {
		return new Mission();
	}

	@SuppressWarnings("rawtypes")
	public Class getPersistentClass() {
		return Mission.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Mission queryMissionByName(String name) {
		// Null input is rejected with IllegalArgumentException before a query is built.
		if(name == null) {
			throw new IllegalArgumentException("MissionDAOImpl.queryMissionByName does not accept [null] as input"); 
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(Mission.class);
		criteria.add(Restrictions.eq("name", name));

		// Execute the query
		List<Mission> missionsList = (List<Mission>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((missionsList == null) || missionsList.isEmpty()) {
			// An unknown name returns null; if several missions share the name, the first row in
			// database order is returned.
			return null;
		} else {
			return missionsList.get(0);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public Mission queryMissionByLogicalIdentifier(String logicalIdentifier) {
		if(logicalIdentifier == null) {
			throw new IllegalArgumentException("MissionDAOImpl.queryMissionByLogicalIdentifier does not accept [null] as input"); 
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(Mission.class);
		// Matches the missionLogicalIdentifier property rather than name, so the two lookups can
		// find different missions for the same string.
		criteria.add(Restrictions.eq("missionLogicalIdentifier", logicalIdentifier));

		// Execute the query
		List<Mission> missionsList = (List<Mission>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((missionsList == null) || missionsList.isEmpty()) {
			// A null result list and an empty one both map to null.
			return null;
		} else {
			return missionsList.get(0);
		}
	}

}
