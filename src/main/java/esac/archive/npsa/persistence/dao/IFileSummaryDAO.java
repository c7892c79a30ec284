package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.AuxiliaryProduct;
import esac.archive.npsa.persistence.model.FileSummary;
import esac.archive.npsa.persistence.model.ObservationalProduct;

public interface IFileSummaryDAO extends IHibernateDAO {

	/**
	 * Returns an empty FileSummary object.
	 * 
	 * @return
	 */
	public FileSummary getEmptyFileSummary();

	/**
	 * Returns the FileSummary instance with given ID.
	 * 
	 * @param id FileSummary ID
	 * @return FileSummary Instance of such ID, or null if not found.
	 */
	public FileSummary queryFileSummaryById(Long id);
	
	/**
	 * Returns the stored FileSummary instance matching the given one.
	 * 
	 * @param fileSummary FileSummary to look up
	 * @return FileSummary Instance, or null if not found.
	 */
	public FileSummary queryFileSummaryByFileSummary(FileSummary fileSummary);
	
	/**
	 * @param observationalProduct
	 */
	public void deleteObservationalProductFromFileSummary(ObservationalProduct observationalProduct);
	
	/**
	 * @param auxiliaryProduct
	 */
	public void deleteAuxiliaryProductFromFileSummary(AuxiliaryProduct auxiliaryProduct);

	/**
	 * @param fileSummary
	 * @return
	 */
	public FileSummary queryFileSummaryByFilePathBundleLid(FileSummary fileSummary);
}
