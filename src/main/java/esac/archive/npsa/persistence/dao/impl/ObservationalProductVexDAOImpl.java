/*
 * Hibernate data access for VEX observational products. It creates empty instances, names the
 * mapped entity class, and looks up one product by logical identifier and version through the
 * inherited executeCriteriaQuery.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductVexDAO;
import esac.archive.npsa.persistence.model.ObservationalProductVex;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationalProductVexDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductVexDAO {
    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductVex getEmptyObservationalProductVex() {
        // Returns a new instance that is not attached to any session.
        return new ObservationalProductVex();
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> getPersistentClass() {
        return ObservationalProductVex.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductVex queryObservationalProductVexById(String lid, String version) {
        // A null logical identifier or version throws IllegalArgumentException before any query
        // runs.
        if ((lid == null) || (version == null)) {
            throw new IllegalArgumentException("ObservationalProductVexDAOImpl.queryObservationalProductVexById does not accept [null] as input");
        }
        DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProductVex.class);

        criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
        criteria.add(Restrictions.eq("id.versionId", version));

        // Both identifier components must match; an empty or null result gives null, otherwise
        // only the first row is returned.
        List<?> observationalProductsList = executeCriteriaQuery(criteria);
        if (observationalProductsList == null || observationalProductsList.size() == 0) {
            return null;
        } else {
            return (ObservationalProductVex) observationalProductsList.get(0);
        }
    }
}
