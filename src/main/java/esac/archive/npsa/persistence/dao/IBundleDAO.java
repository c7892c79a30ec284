package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.Bundle;

import java.util.List;

public interface IBundleDAO extends IHibernateDAO {

	public Bundle getEmptyBundle();

	/**
	 * Retrieve the Bundle with the given LID.
	 * If the version is given, then it retrieves the Bundle with the given <version>.
	 * Otherwise retrieves the latest version.
	 * 
	 * @param logicalIdentifier Bundle logicalIdentifer
	 * @param versionId Bundle Version Id
	 * @return The Bundle Object queried, if found. Otherwise null.
	 */
	public Bundle queryBundleById(String logicalIdentifier, String versionId);
	
	/**
	 * Retrieve a list of Bundle which have the given LID.
	 * 
	 * @param logicalIdentifier Bundle LID
	 * @return The list of Bundles
	 */
	public List<Bundle> queryBundlesById(String logicalIdentifier);
	
	/**
	 * Find a list of Bundle that is connected to the given Instrument
	 * 
	 * @param instrumentId Instrument LID
	 * @param instrumentVersion Instrument versionId
	 * @return
	 */
	public List<Bundle> findByInstrumentId(String instrumentId, String instrumentVersion);
	
	
	public Boolean checkLatestVersion(String bundleId, String bundleVersion);
}
