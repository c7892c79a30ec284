/*
 * Hibernate data access for ground-based observational products. It creates empty instances, names
 * the mapped entity class, and looks up a single product by its logical identifier and version.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductGroundBasedDAO;
import esac.archive.npsa.persistence.model.ObservationalProductGroundBased;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationalProductGroundBasedDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductGroundBasedDAO {
    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductGroundBased getEmptyObservationalProductGroundBased() {
        // Returns a new instance that is not attached to any session.
        return new ObservationalProductGroundBased();
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> getPersistentClass() {
        return ObservationalProductGroundBased.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductGroundBased queryObservationalProductGroundBasedById(String lid, String version) {
        // A null logical identifier or version throws IllegalArgumentException before any query
        // runs.
        if ((lid == null) || (version == null)) {
            throw new IllegalArgumentException("ObservationalProductGroundBasedDAOImpl.queryObservationalProductGroundBasedById does not accept [null] as input");
        }
        DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProductGroundBased.class);

        criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
        criteria.add(Restrictions.eq("id.versionId", version));

        // Runs the two-part key filter through the inherited executeCriteriaQuery; no match, or a
        // null list, gives null, otherwise the first row is returned.
        List<?> observationalProductsList = executeCriteriaQuery(criteria);
        if (observationalProductsList == null || observationalProductsList.size() == 0) {
            return null;
        } else {
            return (ObservationalProductGroundBased) observationalProductsList.get(0);
        }
    }
}
