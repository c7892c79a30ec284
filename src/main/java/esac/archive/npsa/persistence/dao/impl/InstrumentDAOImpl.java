/*
 * Looks up Instrument entities by their instrument logical identifier with a Hibernate criteria
 * query run by the inherited executeCriteriaQuery, and supplies new unsaved Instrument objects.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IInstrumentDAO;
import esac.archive.npsa.persistence.model.Instrument;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class InstrumentDAOImpl extends AbstractHibernateDAOImpl implements IInstrumentDAO {

	/* (non-Javadoc)
	 * @see esac.archive.npsa.persistence.dao.IInstrumentDAO#getEmptyInstrument()
	 */
	public Instrument getEmptyInstrument() {
		return new Instrument();
	}

	@SuppressWarnings("rawtypes")
	public Class getPersistentClass() {
		return Instrument.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Instrument queryInstrumentById(String instrumentId) {
		if(instrumentId == null) {
			throw new IllegalArgumentException("InstrumentDAOImpl.queryInstrumentById does not accept [null] as input"); 
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(Instrument.class);
		// The parameter, though named instrumentId, is matched against the
		// instrumentLogicalIdentifier property.
		criteria.add(Restrictions.eq("instrumentLogicalIdentifier", instrumentId));

		// Execute the query
		List<Instrument> instrumentsList = (List<Instrument>) this.executeCriteriaQuery(criteria);
		
		// Check and return
		if((instrumentsList == null) || instrumentsList.isEmpty()) {
			// An absent instrument gives null, and among several matches the first in database
			// order wins.
			return null;
		} else {
			return instrumentsList.get(0);
		}
	}
	
}
