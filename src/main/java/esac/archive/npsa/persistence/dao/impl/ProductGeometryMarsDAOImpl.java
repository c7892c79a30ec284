/*
 * Hibernate data access for Mars product geometry rows. It creates empty instances, names the
 * mapped entity class, and fetches one row by logical identifier and version through the inherited
 * executeCriteriaQuery.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IProductGeometryMarsDAO;
import esac.archive.npsa.persistence.model.ProductGeometryMars;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ProductGeometryMarsDAOImpl extends AbstractHibernateDAOImpl implements IProductGeometryMarsDAO {
    /**
     * {@inheritDoc}
     */
    @Override
    public ProductGeometryMars getEmptyProductGeometryMars() {
        // Returns a new instance that is not attached to any session.
        return new ProductGeometryMars();
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> getPersistentClass() {
        return ProductGeometryMars.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ProductGeometryMars queryProductGeometryMarsById(String lid, String version) {
        // Both key parts are required; a null in either throws IllegalArgumentException
        // immediately.
        if ((lid == null) || (version == null)) {
            throw new IllegalArgumentException("ProductGeometryMarsDAOImpl.queryProductGeometryMarsById does not accept [null] as input");
        }
        DetachedCriteria criteria = DetachedCriteria.forClass(ProductGeometryMars.class);

        criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
        criteria.add(Restrictions.eq("id.versionId", version));

        // Filters on both identifier components; an empty or null result gives null, otherwise the
        // first row is returned.
        List<?> productGeometryMarssList = executeCriteriaQuery(criteria);
        if (productGeometryMarssList == null || productGeometryMarssList.size() == 0) {
            return null;
        } else {
            return (ProductGeometryMars) productGeometryMarssList.get(0);
        }
    }
}
