package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.ProductSummaryEM16;

/**
 * <h3>IProductSummaryEM16DAO</h3>
 * 
 * <p>
 * Interface for querying and modify the persistent class ProductSummaryEM16
 * </p>
 */
public interface IProductSummaryEM16DAO extends IHibernateDAO {

  /**
   * <p>
   * Method to allows creation of a new instance of a ProductSumamry object.
   * </p>
   * 
   * @return An empty ProductSummaryEM16 object.
   */
  public ProductSummaryEM16 getEmptyProductSummaryEM16();

  /**
   * <p>
   * Method to retrieve an <code>ProductSummaryEM16</code> from the database with the given
   * ProductSummaryEM16Id
   * </p>
   * 
   * @param productSummaryEM16Id
   *          The id of the <code>ProductSummaryEM16</code> to look for
   * @throws IllegalArgumentException
   *           If the given productSummaryEM16Id is null
   * @return The ProductSummaryEM16 object with the given productSummaryEM16Id or null
   */
  public ProductSummaryEM16 queryProductSummaryEM16ById(Long productSummaryEM16Id);

  /**
   * <p>
   * Method to retrieve an <code>ProductSummaryEM16</code> from the database, that matches the given
   * ProductSummaryEM16
   * </p>
   * 
   * @param productSummaryEM16
   *          The <code>ProductSummaryEM16</code> used to query
   * @throws IllegalArgumentException
   *           If the given productSummaryEM16 is null
   * @return The first ProductSummaryEM16 object with matching the given productSummaryEM16 or null
   */
  public ProductSummaryEM16 queryProductSummaryByProductSummaryEM16(ProductSummaryEM16 productSummaryEM16);

  /**
   * <p>
   * Method to update a <code>ProductSummaryEM16</code> after changes in the <code>ObservationalProduct</code>s that
   * compose it.
   * </p>
   * 
   * @param productSummaryEM16
   *          The <code>ProductSummaryEM16</code> that is to be updated
   */
  public void updateProductSummaryEM16(ProductSummaryEM16 productSummaryEM16);

}
