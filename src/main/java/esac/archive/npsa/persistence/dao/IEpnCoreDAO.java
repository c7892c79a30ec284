package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.dao.util.EpnCoreUtils;
import esac.archive.npsa.persistence.model.Bundle;
import esac.archive.npsa.persistence.model.Collection;
import esac.archive.npsa.persistence.model.EpnCore;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import java.util.Date;

/**
 * This interface provides all of the methods to communicate with the 
 * DBMS in order to persist any EpnCore data.
 */
public interface IEpnCoreDAO extends IHibernateDAO {
	
	/**
	 * Creates an empty EpnCore object form with the default parameters
	 * 
	 * @return An empty EpnCore object.
	 */
	public EpnCore getEmptyEpnCore();
	
	/**
	 * Query the EPN_CORE table in order to retrieve the row with an specific
	 *  GRANULE_UID.
	 * 
	 * @param granuleUid
	 * @return
	 */
	public EpnCore queryEpnCoreByGranuleUid(String granuleUid);
	
	/**
	 * Builds an EpnCore object from the given Bundle, Collection and ObservationalProduct.
	 * 	 
	 * @param bundleObj
	 * @param collectionObj
	 * @param opObj
	 * @param releaseDate
	 * @param dataProductType
	 * @return
	 */
	public EpnCore populateEpnCoreObject(Bundle bundleObj,
						Collection collectionObj,
						ObservationalProduct opObj,
						Date releaseDate,
						EpnCoreUtils.DataProductType dataProductType);
	

	/**
	 * Sets the access metadata of the given EpnCore.
	 * 
	 * @param extraInfo
	 * @param op
	 * @param epnCore
	 * @return
	 */
	public EpnCore setAccessMetadata(String extraInfo, ObservationalProduct op, EpnCore epnCore);

	
}
