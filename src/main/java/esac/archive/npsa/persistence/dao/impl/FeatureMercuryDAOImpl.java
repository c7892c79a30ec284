/*
 * Finds FeatureMercury entities by id with a Hibernate criteria query executed by the inherited
 * executeCriteriaQuery, and creates new unsaved instances for callers to fill in.
 * getPersistentClass names FeatureMercury as the entity this DAO works on.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IFeatureMercuryDAO;
import esac.archive.npsa.persistence.model.FeatureMercury;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class FeatureMercuryDAOImpl extends AbstractHibernateDAOImpl implements IFeatureMercuryDAO {

	/* (non-Javadoc)
	 * @see esac.archive.npsa.persistence.dao.IFeatureMercuryDAO#getEmptyFeatureMercury()
	 */
	public FeatureMercury getEmptyFeatureMercury() {
		return new FeatureMercury();
	}

	@SuppressWarnings("rawtypes")
	public Class getPersistentClass() {
		return FeatureMercury.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	public FeatureMercury queryFeatureMercuryById(Integer featureId) {
		if(featureId == null) {
			throw new IllegalArgumentException("FeatureMercuryDAOImpl.queryFeatureMercuryById does not accept [null] as input"); 
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(FeatureMercury.class);
		// The restriction names the mapped property "id", so the Integer passed in must suit that
		// property's type.
		criteria.add(Restrictions.eq("id", featureId));

		// Execute the query
		List<FeatureMercury> collectionsList = (List<FeatureMercury>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((collectionsList == null) || collectionsList.isEmpty()) {
			// A null list and an empty one both mean no such feature, and both return null.
			return null;
		} else {
			return collectionsList.get(0);
		}
	}

}
