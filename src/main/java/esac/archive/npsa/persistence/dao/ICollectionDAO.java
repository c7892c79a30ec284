package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.Collection;

import java.util.List;

public interface ICollectionDAO extends IHibernateDAO {
	
	public Collection getEmptyCollection();
	
	/**
	 * Retrieves Collection of given LID.
	 * If version is given, then it retrieves Collection of given <version>.
	 * Otherwise it retrieves the latest version.
	 * 
	 * @param logicalIdentifier The Collection LID
	 * @param version The Collection versionId.
	 * @return The Collection Object. Otherwise null.
	 */
	public Collection queryCollectionById(String logicalIdentifier, String version);
	
	/**
	 * Retrieve a list of Collections which are of given LID.
	 * 
	 * @param logicalIdentifier Collection LID
	 * @return The list of Collections
	 */
	public List<Collection> queryCollectionsById(String logicalIdentifier);
	
	/**
	 * Retrieves Collections belonging to a Bundle of LID <bundleId>
	 *
	 * @param bundleId The Bundle LID.
	 * @return 
	 */
	public List<Collection> findByBundleId(String bundleId);

	/**
	 * Retrieves Collections belonging to a Bundle of LID <bundleId> and of version <version>
	 *
	 * @param bundleId The Bundle LID.
	 * @param bundleVersionId The Bundle versionId
	 * @return The list of Collections
	 */
	public List<Collection> findByBundleId(String bundleId, String bundleVersionId);
	
}
