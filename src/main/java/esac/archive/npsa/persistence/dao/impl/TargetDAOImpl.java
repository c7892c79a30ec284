/*
 * Finds Target entities by name or by target logical identifier with single equality criteria
 * queries run by the inherited executeCriteriaQuery. Both lookups throw IllegalArgumentException
 * on null input and return the first match or null.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.ITargetDAO;
import esac.archive.npsa.persistence.model.Target;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class TargetDAOImpl extends AbstractHibernateDAOImpl implements ITargetDAO {

	@Override
	public Target getEmptyTarget() {
		return new Target();
	}

	public Class<?> getPersistentClass() {
		return Target.class;
	}

	/**
	 * No order is set, so when several targets share a name the one returned is whichever comes
	 * first in the result list.
	 */
	@Override
	public Target queryTargetByName(String name) {
		if (name == null){
			throw new IllegalArgumentException("TargetDAOImpl.queryTargetByName does not accept [null] as input");
		}
		
		DetachedCriteria criteria = DetachedCriteria.forClass(Target.class);
		criteria.add(Restrictions.eq("name", name));
		List<?> targetsList = executeCriteriaQuery(criteria);
		if (targetsList != null && ! targetsList.isEmpty()){
			return (Target) targetsList.get(0);
		}
		
		return null;
	}

	/**
	 * Matches against the targetLogicalIdentifier property; a missing target yields null rather
	 * than an exception.
	 */
	@Override
	public Target queryTargetByLogicalIdentifier(String logicalIdentifier) {
		if (logicalIdentifier == null){
			throw new IllegalArgumentException("TargetDAOImpl.queryTargetByLogicalIdentifier does not accept [null] as input");
		}
		
		DetachedCriteria criteria = DetachedCriteria.forClass(Target.class);
		criteria.add(Restrictions.eq("targetLogicalIdentifier", logicalIdentifier));
		List<?> targetsList = executeCriteriaQuery(criteria);
		if (targetsList != null && ! targetsList.isEmpty()){
			return (Target) targetsList.get(0);
		}
		
		return null;
	}
	
	

}
