/*
 * Hibernate data access for Smart1 observational products. It creates empty instances, names the
 * mapped entity class, and fetches a single product by its logical identifier and version through
 * the inherited criteria query.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductSmart1DAO;
import esac.archive.npsa.persistence.model.ObservationalProductSmart1;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationalProductSmart1DAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductSmart1DAO {
    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductSmart1 getEmptyObservationalProductSmart1() {
        // Returns a new instance that is not attached to any session.
        return new ObservationalProductSmart1();
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> getPersistentClass() {
        return ObservationalProductSmart1.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductSmart1 queryObservationalProductSmart1ById(String lid, String version) {
        // Both key parts are required; a null in either throws IllegalArgumentException before any
        // query is built.
        if ((lid == null) || (version == null)) {
            throw new IllegalArgumentException("ObservationalProductSmart1DAOImpl.queryObservationalProductSmart1ById does not accept [null] as input");
        }
        DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProductSmart1.class);

        criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
        criteria.add(Restrictions.eq("id.versionId", version));

        // Matches both identifier components; a null or empty result gives null, otherwise the
        // first row is returned.
        List<?> observationalProductsList = executeCriteriaQuery(criteria);
        if (observationalProductsList == null || observationalProductsList.size() == 0) {
            return null;
        } else {
            return (ObservationalProductSmart1) observationalProductsList.get(0);
        }
    }
}
