package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.LastFileSummary;

import java.util.List;

public interface ILastFileSummaryDAO extends IHibernateDAO {

	/**
	 * Returns an empty LastFileSummary object.
	 * 
	 * @return
	 */
	public LastFileSummary getEmptyLastFileSummary();

	/**
	 * Returns the LastFileSummary instance with given ID.
	 * 
	 * @param id LastFileSummary ID
	 * @return LastFileSummary Instance, or null if not found.
	 */
	public LastFileSummary queryLastFileSummaryById(Long id);
	
	/**
	 * Returns the LastFileSummary instance with given filePath.
	 * 
	 * @param filePath File path
	 * @return LastFileSummary Instance of such path, or null if not found.
	 */
	public LastFileSummary queryLastFileSummaryByFilePath(String filePath);
	
	/**
	 * @param bundleId
	 * @return
	 */
	public List<LastFileSummary> queryLastFileSummariesByBundleId(String bundleId);
	
	/**
	 * @param collectionId
	 * @return
	 */
	public List<LastFileSummary> queryLastFileSummariesByCollectionId(String collectionId);
	
	/**
	 * @param productId
	 * @return
	 */
	public List<LastFileSummary> queryLastFileSummariesByProductId(String productId);
	
	/**
	 * @param productId
	 */
	public void deleteFileSummaries(String productId);
	
	/**
	 * @param productId
	 */
	public void copyFromFileSummary(String productId);
	
	/**
	 * @param bundleId
	 */
	public void copyLatestBundleVersionFromFileSummary(String bundleId);

}
