/*
 * Finds Subinstrument entities by logical identifier or by name, each through one equality
 * criteria query run by the inherited executeCriteriaQuery. Both lookups reject null input and
 * return the first matching row or null.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.ISubinstrumentDAO;
import esac.archive.npsa.persistence.model.Subinstrument;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class SubinstrumentDAOImpl extends AbstractHibernateDAOImpl implements ISubinstrumentDAO {

	@Override
	public Subinstrument getEmptySubinstrument() {
		return new Subinstrument();
	}

	public Class<?> getPersistentClass() {
		return Subinstrument.class;
	}

	/**
	 * The id argument is matched against the logicalIdentifier property, not a numeric primary
	 * key.
	 */
	@Override
	public Subinstrument querySubinstrumentById(String id) {
		if (id == null){
			throw new IllegalArgumentException("SubinstrumentDAOImpl.querySubinstrumentById does not accept [null] as input");
		}
		
		DetachedCriteria criteria = DetachedCriteria.forClass(Subinstrument.class);
		criteria.add(Restrictions.eq("logicalIdentifier", id));
		List<?> subinstrumentsList = executeCriteriaQuery(criteria);
		if (subinstrumentsList != null && ! subinstrumentsList.isEmpty()){
			return (Subinstrument) subinstrumentsList.get(0);
		}
		
		return null;
	}
	
	/**
	 * If several subinstruments share a name, only the first row of the result is returned; no
	 * order is set on the criteria, so which row comes first is left to the query.
	 */
	@Override
	public Subinstrument querySubinstrumentByName(String name) {
		if (name == null){
			throw new IllegalArgumentException("SubinstrumentDAOImpl.querySubinstrumentByName does not accept [null] as input");
		}
		
		DetachedCriteria criteria = DetachedCriteria.forClass(Subinstrument.class);
		criteria.add(Restrictions.eq("name", name));
		List<?> subinstrumentsList = executeCriteriaQuery(criteria);
		if (subinstrumentsList != null && ! subinstrumentsList.isEmpty()){
			return (Subinstrument) subinstrumentsList.get(0);
		}
		
		return null;
	}
	
	
	

}
