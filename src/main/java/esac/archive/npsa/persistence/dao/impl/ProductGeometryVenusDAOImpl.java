/*
 * Hibernate data access for Venus product geometry rows. It creates empty instances, names the
 * mapped entity class, and fetches one row by logical identifier and version through the inherited
 * criteria query.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IProductGeometryVenusDAO;
import esac.archive.npsa.persistence.model.ProductGeometryVenus;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ProductGeometryVenusDAOImpl extends AbstractHibernateDAOImpl implements IProductGeometryVenusDAO {
    /**
     * {@inheritDoc}
     */
    @Override
    public ProductGeometryVenus getEmptyProductGeometryVenus() {
        // Returns a new instance that is not attached to any session.
        return new ProductGeometryVenus();
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> getPersistentClass() {
        return ProductGeometryVenus.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ProductGeometryVenus queryProductGeometryVenusById(String lid, String version) {
        // A null in either key part throws IllegalArgumentException before any criteria are built.
        if ((lid == null) || (version == null)) {
            throw new IllegalArgumentException("ProductGeometryVenusDAOImpl.queryProductGeometryVenusById does not accept [null] as input");
        }
        DetachedCriteria criteria = DetachedCriteria.forClass(ProductGeometryVenus.class);

        criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
        criteria.add(Restrictions.eq("id.versionId", version));

        // Both identifier components must match; a null or empty result gives null, otherwise the
        // first row is returned.
        List<?> productGeometryVenussList = executeCriteriaQuery(criteria);
        if (productGeometryVenussList == null || productGeometryVenussList.size() == 0) {
            return null;
        } else {
            return (ProductGeometryVenus) productGeometryVenussList.get(0);
        }
    }
}
