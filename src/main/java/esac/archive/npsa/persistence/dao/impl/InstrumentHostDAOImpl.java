/*
 * Finds InstrumentHost entities by name or by logical identifier, each through a single-property
 * Hibernate criteria query run by the inherited executeCriteriaQuery. Both lookups reject null and
 * return null when nothing matches, otherwise the first row; neither sets an order.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IInstrumentHostDAO;
import esac.archive.npsa.persistence.model.InstrumentHost;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class InstrumentHostDAOImpl extends AbstractHibernateDAOImpl implements IInstrumentHostDAO {

	/* (non-Javadoc)
	 * @see esac.archive.npsa.persistence.dao.IInstrumentHostDAO#getEmptyInstrumentHost()
	 */
	public InstrumentHost getEmptyInstrumentHost() {
		return new InstrumentHost();
	}

	@SuppressWarnings("rawtypes")
	public Class getPersistentClass() {
		return InstrumentHost.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	public InstrumentHost queryInstrumentHostByName(String name) {
		if(name == null) {
			throw new IllegalArgumentException("InstrumentHostDAOImpl.queryInstrumentHostByName does not accept [null] as input"); 
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(InstrumentHost.class);
		// Exact equality on the name property, with no pattern matching.
		criteria.add(Restrictions.eq("name", name));

		// Execute the query
		List<InstrumentHost> instrumentHostsList = (List<InstrumentHost>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((instrumentHostsList == null) || instrumentHostsList.isEmpty()) {
			return null;
		} else {
			// If more than one host shares this name, the first row the database returns is used.
			return instrumentHostsList.get(0);
		}

	}

	@Override
	@SuppressWarnings("unchecked")
	public InstrumentHost queryInstrumentHostByLogicalIdentifier(String logicalIdentifier) {
		if(logicalIdentifier == null) {
			throw new IllegalArgumentException("InstrumentHostDAOImpl.queryInstrumentHostByLogicalIdentifier does not accept [null] as input"); 
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(InstrumentHost.class);
		// Compares against the instrumentHostLogicalIdentifier property, a different property from
		// the name used by the other lookup.
		criteria.add(Restrictions.eq("instrumentHostLogicalIdentifier", logicalIdentifier));

		// Execute the query
		List<InstrumentHost> instrumentHostsList = (List<InstrumentHost>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((instrumentHostsList == null) || instrumentHostsList.isEmpty()) {
			// An unknown logical identifier is signalled by null, not by an exception.
			return null;
		} else {
			return instrumentHostsList.get(0);
		}
	}

}
