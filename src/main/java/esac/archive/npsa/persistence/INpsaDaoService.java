package esac.archive.npsa.persistence;

import esac.archive.absi.persistence.IDAOService;
import esac.archive.npsa.persistence.dao.IAuxiliaryProductDAO;
import esac.archive.npsa.persistence.dao.IBundleDAO;
import esac.archive.npsa.persistence.dao.ICollectionDAO;
import esac.archive.npsa.persistence.dao.IEpnCoreDAO;
import esac.archive.npsa.persistence.dao.IFeatureMarsDAO;
import esac.archive.npsa.persistence.dao.IFeatureMercuryDAO;
import esac.archive.npsa.persistence.dao.IFileDAO;
import esac.archive.npsa.persistence.dao.IFileSummaryDAO;
import esac.archive.npsa.persistence.dao.IInstrumentDAO;
import esac.archive.npsa.persistence.dao.IInstrumentHostDAO;
import esac.archive.npsa.persistence.dao.ILastFileSummaryDAO;
import esac.archive.npsa.persistence.dao.IMissionDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductGiottoDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductGroundBasedDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductMexDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductRosettaDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductSmart1DAO;
import esac.archive.npsa.persistence.dao.IObservationalProductVexDAO;
import esac.archive.npsa.persistence.dao.IProductGeometryMarsDAO;
import esac.archive.npsa.persistence.dao.IProductGeometryVenusDAO;
import esac.archive.npsa.persistence.dao.IProductSummaryDAO;
import esac.archive.npsa.persistence.dao.IProductSummaryEM16DAO;
import esac.archive.npsa.persistence.dao.IPublicationDAO;
import esac.archive.npsa.persistence.dao.ISubinstrumentDAO;
import esac.archive.npsa.persistence.dao.ITargetDAO;

/**
 * The NpsaDaoService interface provides access to all of the Dao instances.
 */
public interface INpsaDaoService extends IDAOService {

	public IAuxiliaryProductDAO getAuxiliaryProductDAO();

	public IBundleDAO getBundleDAO();

	public ICollectionDAO getCollectionDAO();

	public IEpnCoreDAO getEpnCoreDAO();

	public IFeatureMarsDAO getFeatureMarsDAO();

	public IFeatureMercuryDAO getFeatureMercuryDAO();

	public IFileDAO getFileDAO();

	public IFileSummaryDAO getFileSummaryDAO();
	
	public ILastFileSummaryDAO getLastFileSummaryDAO();

	public IInstrumentDAO getInstrumentDAO();

	public IInstrumentHostDAO getInstrumentHostDAO();

	public IMissionDAO getMissionDAO();

	/**
	 * Return an instance of an {@link IObservationalProductDAO}.
	 * 
	 * @return A instance of {@link IObservationalProductDAO}.
	 */
	public IObservationalProductDAO getObservationalProductDAO();
	
	/**
	 * Return an instance of an {@link IObservationalProductGiottoDAO}.
	 * 
	 * @return A instance of {@link IObservationalProductGiottoDAO}.
	 */
	public IObservationalProductGiottoDAO getObservationalProductGiottoDAO();
	
	/**
	 * Return an instance of an {@link IObservationalProductGroundBasedDAO}.
	 * 
	 * @return A instance of {@link IObservationalProductGroundBasedDAO}.
	 */
	public IObservationalProductGroundBasedDAO getObservationalProductGroundBasedDAO();

	public IObservationalProductMexDAO getObservationalProductMexDAO();

	public IObservationalProductRosettaDAO getObservationalProductRosettaDAO();

	/**
	 * Return an instance of an {@link IObservationalProductSmart1DAO}.
	 * 
	 * @return A instance of {@link IObservationalProductSmart1DAO}.
	 */
	public IObservationalProductSmart1DAO getObservationalProductSmart1DAO();

	/**
	 * Return an instance of an {@link IObservationalProductVexDAO}.
	 * 
	 * @return A instance of {@link IObservationalProductVexDAO}.
	 */
	public IObservationalProductVexDAO getObservationalProductVexDAO();

	/**
	 * Return an instance of an {@link IProductGeometryMarsDAO}.
	 * 
	 * @return A instance of {@link IProductGeometryMarsDAO}.
	 */
	public IProductGeometryMarsDAO getProductGeometryMarsDAO();

	public IProductGeometryVenusDAO getProductGeometryVenusDAO();


	public IProductSummaryDAO getProductSummaryDAO();

	public IProductSummaryEM16DAO getProductSummaryEM16DAO();

	public IPublicationDAO getPublicationDAO();

	public ISubinstrumentDAO getSubinstrumentDAO();

	public ITargetDAO getTargetDAO();

}
