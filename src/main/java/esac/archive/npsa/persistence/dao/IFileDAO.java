package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.File;

public interface IFileDAO extends IHibernateDAO {

	/**
	 * Return an empty File object.
	 * 
	 * @return An empty File object.
	 */
	public File getEmptyFile();

	/**
	 * Returns the File instance at given filePath.
	 * 
	 * @param filePath
	 *            File path in the server
	 * @return The File object, or null if not found
	 */
	public File queryFileByPath(String filePath);
	
	public String getPostcardPath(String bundleId, String bundleVersionId);

	/**
	 * Get the estimated size of a set of Files belonging to the Files table
	 * of a bundle. This estimated size is just the summatory of the Files' Size
	 * of all Files belonging to a bundle. So there might be some discrepancy
	 * with the real size (not considering the FS data).
	 * 
	 * 
	 * @param bundleId
	 * @param bundleVersionId
	 * @return
	 */
	public Long getEstimatedObservationalProductFilesSize(String bundleId, String bundleVersionId);
	
}
