package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.ProductGeometryVenus;

/**
 * <h3>IProductGeometryVenusDAO</h3>
 * 
 * <p>
 * Interface for querying and moodify the persistent class ProductGeometryVenus
 * </p>
 */
public interface IProductGeometryVenusDAO extends IHibernateDAO {
	
	/**
     * <p>
     * Method to allow creation of a new instance of a <code>ProductGeometryVenus</code> object.
     * </p>
     * @return An empty <code>ProductGeometryVenus</code> object
     */
	public ProductGeometryVenus getEmptyProductGeometryVenus();
	
	/**
     * <p>
     * Method to retrieve a <code>ProductGeometryVenus</code> from the database with the given logicalIdentifier 
     * and versionId
     * </p>
     * @param logicalIdentifier The id of the <code>ProductGeometryVenus</code> to look for
     * @param versionId version of the <code>ProductGeometryVenus</code> to look for
     * @throws IllegalArgumentException If the given logicalIdentifier and/or versionId is null
     * @return The ProductGeometryVenus object with the given logicalIdentifier and versionId or null
     */
	public ProductGeometryVenus queryProductGeometryVenusById(String logicalIdentifier, String versionId);

}
