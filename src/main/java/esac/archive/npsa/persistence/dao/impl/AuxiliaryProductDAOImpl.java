/*
 * Reads AuxiliaryProduct entities through Hibernate and refuses to delete them. Lookups by logical
 * identifier, with or without a version, build a DetachedCriteria on the composite id fields and
 * run it through the inherited executeCriteriaQuery. The lookup by collection instead uses an HQL
 * join over the product's collections relation, with named parameters. Every public query rejects
 * null arguments with IllegalArgumentException before touching the session, and
 * deleteAuxiliaryProduct throws ForbiddenDeletionRequestException for any non-null product.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IAuxiliaryProductDAO;
import esac.archive.npsa.persistence.dao.exception.ForbiddenDeletionRequestException;
import esac.archive.npsa.persistence.model.AuxiliaryProduct;
import esac.archive.npsa.persistence.model.File;

import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * <h3>AuxiliaryProductDAOImpl</h3>
 * 
 * <p>
 * Implementation of the <code>IAuxiliaryProductDAO</code> interface for querying the <code>AuxiliaryProduct</code>s in the framework.
 * </p>
 */
public class AuxiliaryProductDAOImpl extends AbstractHibernateDAOImpl implements IAuxiliaryProductDAO {
  
  /** 
   * {@inheritDoc}
   */
  @Override
  public AuxiliaryProduct getEmptyAuxiliaryProduct(){
    return new AuxiliaryProduct();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getPersistentClass() {
    return AuxiliaryProduct.class;
  }

  /** 
   * {@inheritDoc}
   */
  @Override
  public AuxiliaryProduct queryAuxiliaryProductById(String lid, String version){
    // Nulls are rejected up front, so callers get IllegalArgumentException rather than an empty
    // result.
    if ((lid == null) || (version == null)) {
      throw new IllegalArgumentException("AuxiliaryProductDAOImpl.queryAuxiliaryProductById does not accept [null] as input");
    }
    DetachedCriteria dc =
        DetachedCriteria.forClass(AuxiliaryProduct.class);
    // Matching both logicalIdentifier and versionId of the composite id targets one product
    // version, but the list is still checked because the inherited query may return null or
    // nothing.
    dc.add(Restrictions.eq("id.logicalIdentifier", lid));
    dc.add(Restrictions.eq("id.versionId", version));
    List<?> auxiliaryProductsList = this.executeCriteriaQuery(dc);
    // A null or empty result becomes null, so callers must null-check; otherwise the first row is
    // returned.
    if ((auxiliaryProductsList == null) || (auxiliaryProductsList.size() == 0)) {
      return null;
    }
    return (AuxiliaryProduct) auxiliaryProductsList.get(0);
  }
  
  /** 
   * {@inheritDoc}
   */
  @Override
  public List<AuxiliaryProduct> queryAuxiliaryProductsById(String lid){
    if (lid == null) {
      throw new IllegalArgumentException("AuxiliaryProductDAOImpl.queryAuxiliaryProductsById does not accept [null] as input");
    }
    DetachedCriteria dc =
        DetachedCriteria.forClass(AuxiliaryProduct.class);
    // Only the logical identifier is constrained, so every stored version of the product comes
    // back, in no order set here.
    dc.add(Restrictions.eq("id.logicalIdentifier", lid));
    return this.executeCriteriaQuery(dc);
  }
  
  /** 
   * {@inheritDoc}
   */
  @Override
  public List<AuxiliaryProduct> findByCollectionId(String logicalId, String verisonId){
    if (logicalId == null || verisonId == null){
      throw new IllegalArgumentException("AuxiliaryProductDAOImpl.findByCollectionId does not accept [null] as input");
    }
    // The join walks the many-valued collections relation, so only auxiliary products linked to
    // the exact collection version given are returned; both id parts are bound as named parameters
    // rather than pasted into the query text.
    Query hqlQuery =
        getCurrentSession()
            .createQuery(
                "select ap " +
                " from " + AuxiliaryProduct.class.getName() + " as ap" +
                " join ap.collections as c" + 
                " where c.id.logicalIdentifier = :collectionLogicalId" +
                " and c.id.versionId = :collectionVersionId");
    hqlQuery.setParameter("collectionLogicalId", logicalId);
    hqlQuery.setParameter("collectionVersionId", verisonId);
    return hqlQuery.list();
  }

  /**
   * Deletion is never performed: any non-null product yields a ForbiddenDeletionRequestException
   * of type NOT_SUPPORTED carrying its logical id and version, so the declared Set<File> return
   * value is never produced.
   */
  @Override
  public Set<File> deleteAuxiliaryProduct(AuxiliaryProduct auxiliaryProduct) throws ForbiddenDeletionRequestException {
      if(auxiliaryProduct == null){
          throw new IllegalArgumentException("AuxiliaryProductDAOImpl.deleteAuxiliaryProduct does not accept [null] as input");
      }
      throw new ForbiddenDeletionRequestException(auxiliaryProduct.getId().getLogicalIdentifier(), auxiliaryProduct.getId().getVersionId(),ForbiddenDeletionRequestException.ForbiddenDeletionExceptionType.NOT_SUPPORTED,
              "Requested product is an AuxiliaryProduct and it is unknown if this product is public as this information is not stored in the PSA data model.");
  }
}
