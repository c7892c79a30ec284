/*
 * Contract for a Hibernate-backed InstrumentHost DAO: creates a blank InstrumentHost and fetches
 * one either by name or by logical identifier string.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.InstrumentHost;

public interface IInstrumentHostDAO extends IHibernateDAO {
	
	public InstrumentHost getEmptyInstrumentHost();
	
	/**
	 * @param instrumentHostName
	 * @return
	 */
	public InstrumentHost queryInstrumentHostByName(String instrumentHostName);
	
	/**
	 * @param instrumentLid
	 * @return
	 */
	public InstrumentHost queryInstrumentHostByLogicalIdentifier(String instrumentLid);
}
