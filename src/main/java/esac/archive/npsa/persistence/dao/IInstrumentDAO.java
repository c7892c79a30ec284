/*
 * Contract for a Hibernate-backed Instrument DAO: creates a blank Instrument and fetches one by a
 * single string identifier.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.Instrument;

public interface IInstrumentDAO extends IHibernateDAO {
	
	public Instrument getEmptyInstrument();

	/**
	 * @param instrument
	 * @return
	 */
	public Instrument queryInstrumentById(String instrument);
	
}
