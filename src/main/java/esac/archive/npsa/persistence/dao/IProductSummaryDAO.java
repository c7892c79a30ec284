package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.ObservationalProduct;
import esac.archive.npsa.persistence.model.ProductSummary;

/**
 * <h3>IProductSummaryDAO</h3>
 * 
 * <p>
 * Interface for querying and modify the persistent class ProductSummary
 * </p>
 */
public interface IProductSummaryDAO extends IHibernateDAO {

  /**
   * <p>
   * Method to allows creation of a new instance of a ProductSumamry object.
   * </p>
   * 
   * @return An empty ProductSummary object.
   */
  public ProductSummary getEmptyProductSummary();

  /**
   * <p>
   * Method to retrieve an <code>ProductSummary</code> from the database with the given
   * ProductSummaryId
   * </p>
   * 
   * @param productSummaryId
   *          The id of the <code>ProductSummary</code> to look for
   * @throws IllegalArgumentException
   *           If the given productSummaryId is null
   * @return The ProductSummary object with the given productSummaryId or null
   */
  public ProductSummary queryProductSummaryById(Long productSummaryId);

  /**
   * <p>
   * Method to retrieve an <code>ProductSummary</code> from the database, that matches the given
   * ProductSummary
   * </p>
   * 
   * @param productSummary
   *          The <code>ProductSummary</code> used to query
   * @throws IllegalArgumentException
   *           If the given productSummary is null
   * @return The first ProductSummary object with matching the given productSummary or null
   */
  public ProductSummary queryProductSummaryByProductSummary(ProductSummary productSummary);

  /**
   * <p>
   * Method to delete references to a <code>ObservationalProduct</code> in the ProductSummary records.
   * </p>
   * 
   * @param product
   *          The <code>ObservationalProduct</code> that is to be deleted
   * @throws IllegalArgumentException
   *           If product is null or if its logical id is null
   */
  public void deleteProductFromProductSummary(ObservationalProduct product);

}
