/*
 * Looks up FeatureMars entities with Hibernate criteria queries run by the inherited
 * executeCriteriaQuery. Besides the id lookup, it hands out new unsaved FeatureMars instances and
 * reports FeatureMars as its persistent class.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IFeatureMarsDAO;
import esac.archive.npsa.persistence.model.FeatureMars;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class FeatureMarsDAOImpl extends AbstractHibernateDAOImpl implements IFeatureMarsDAO {

	/* (non-Javadoc)
	 * @see esac.archive.npsa.persistence.dao.IFeatureMarsDAO#getEmptyFeatureMars()
	 */
	public FeatureMars getEmptyFeatureMars() {
		return new FeatureMars();
	}

	@SuppressWarnings("rawtypes")
	public Class getPersistentClass() {
		return FeatureMars.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	public FeatureMars queryFeatureMarsById(Integer featureId) {
		// A null id is rejected before any criteria are built, rather than being passed on as a
		// query condition.
		if(featureId == null) {
			throw new IllegalArgumentException("FeatureMarsDAOImpl.queryFeatureMarsById does not accept [null] as input"); 
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(FeatureMars.class);
		criteria.add(Restrictions.eq("id", featureId));

		// Execute the query
		List<FeatureMars> collectionsList = (List<FeatureMars>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((collectionsList == null) || collectionsList.isEmpty()) {
			// An empty or null result list means no feature has this id, so null is returned
			// instead of an exception; among several matches the first in database order wins.
			return null;
		} else {
			return collectionsList.get(0);
		}
	}
	
}
