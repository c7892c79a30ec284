package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.dao.exception.ForbiddenDeletionRequestException;
import esac.archive.npsa.persistence.model.File;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

public interface IObservationalProductDAO extends IHibernateDAO {

	public ObservationalProduct getEmptyObservationalProduct();
	
	/**
	 * Retrieve the latest ObservationalProduct, or specific version if given, of given LID. 
	 * 
	 * @param logicalIdentifier The ObservationalProduct LID
	 * @param versionId The ObservationalProduct versionId
	 * @return The ObservationalProduct Object, if found, otherwise null
	 */
	public ObservationalProduct queryObservationalProductById(String logicalIdentifier, String versionId);
	
	/**
	 * Retrieve ObservationalProducts of specific given LID.
	 * 
	 * @param logicalIdentifier ObservationalProduct Logical Identifier
	 * @return The ObservationalProduct Object List, if found, otherwise null
	 */
	public List<ObservationalProduct> queryObservationalProductsById(String logicalIdentifier);
	
	/**
	 * Retrieve ObservationalProducts of a Collection whose Collection LID is <collectionId> and version is <collectionVersion>.
	 * Refer to referenced Bundle by Collection.
	 * 
	 * @param collectionId Collection LID
	 * @param collectionVersion Collection versionId
	 * 
	 * @return A list of ObservationalProducts belonging to a Collection
	 */
	public List<ObservationalProduct> findByCollectionId(String collectionId, String collectionVersion);
	
	/**
	 * Inserts a multiline footprint.
	 *  
	 * @param observationalProductId
	 * @param bundleVersionId
	 * @param multiline
	 * @param numberOfLines
	 * @param geometryTable
	 * @param batchSize
	 * @return
	 */
	public Boolean insertMultilineFootprint(String observationalProductId, String bundleVersionId, int multiline, int numberOfLines, Timestamp geometryTable, String batchSize);
	
	/**
	 * @param bundleId
	 * @param tolerance
	 * @throws SQLException
	 */
	public void insertFootprints(String bundleId, double tolerance) throws SQLException;
	
	/**
	 * To delete an ObservationalProduct
	 * 
	 * @param observationalProduct The ObservationalProduct to be deleted
	 * @return
	 * @throws ForbiddenDeletionRequestException
	 */
	public Set<File> deleteObservationalProduct(ObservationalProduct observationalProduct) throws ForbiddenDeletionRequestException;
}
