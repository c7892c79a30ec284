package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.dao.exception.ForbiddenDeletionRequestException;
import esac.archive.npsa.persistence.model.AuxiliaryProduct;
import esac.archive.npsa.persistence.model.File;

import java.util.List;
import java.util.Set;

public interface IAuxiliaryProductDAO extends IHibernateDAO {

	public AuxiliaryProduct getEmptyAuxiliaryProduct();
	
	/**
	 * Retrieve the latest AuxiliaryProduct, or specific version if given, of given LID. 
	 * 
	 * @param logicalIdentifier The AuxiliaryProduct LID
	 * @param versionId The AuxiliaryProduct versionId
	 * @return The AuxiliaryProduct Object, if found, otherwise null
	 */
	public AuxiliaryProduct queryAuxiliaryProductById(String logicalIdentifier, String versionId);
	
	/**
	 * Retrieve AuxiliaryProducts of specific given LID.
	 * 
	 * @param logicalIdentifier AuxiliaryProduct Logical Identifier
	 * @return The AuxiliaryProduct Object List, if found, otherwise null
	 */
	public List<AuxiliaryProduct> queryAuxiliaryProductsById(String logicalIdentifier);
	
	/**
	 * Retrieve AuxiliaryProducts of a Collection whose Collection LID is <collectionId> and version is <collectionVersion>.
	 * Refer to referenced Bundle by Collection.
	 * 
	 * @param collectionId Collection LID
	 * @param collectionVersion Collection versionId
	 * 
	 * @return A list of AuxiliaryProducts belonging to a Collection
	 */
	public List<AuxiliaryProduct> findByCollectionId(String collectionId, String collectionVersion);
	
	/**
	 * To delete an AuxiliaryProduct
	 * 
	 * @param auxiliaryProduct The AuxiliaryProduct to be deleted
	 * @return
	 * @throws ForbiddenDeletionRequestException
	 */
	public Set<File> deleteAuxiliaryProduct(AuxiliaryProduct auxiliaryProduct) throws ForbiddenDeletionRequestException;

}
