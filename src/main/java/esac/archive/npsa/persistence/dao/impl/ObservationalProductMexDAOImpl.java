/*
 * Hibernate data access for MEX observational products. It creates empty instances, names the
 * mapped entity class, and looks up one product by logical identifier and version through the
 * inherited criteria query.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductMexDAO;
import esac.archive.npsa.persistence.model.ObservationalProductMex;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationalProductMexDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductMexDAO {
    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductMex getEmptyObservationalProductMex() {
        // Returns a new instance that is not attached to any session.
        return new ObservationalProductMex();
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> getPersistentClass() {
        return ObservationalProductMex.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductMex queryObservationalProductMexById(String lid, String version) {
        // Both key parts are mandatory; a null in either throws IllegalArgumentException at once.
        if ((lid == null) || (version == null)) {
            throw new IllegalArgumentException("ObservationalProductMexDAOImpl.queryObservationalProductMexById does not accept [null] as input");
        }
        DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProductMex.class);

        criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
        criteria.add(Restrictions.eq("id.versionId", version));

        // Both identifier components must match; an empty or null result gives null, otherwise the
        // first row is returned.
        List<?> observationalProductsList = executeCriteriaQuery(criteria);
        if (observationalProductsList == null || observationalProductsList.size() == 0) {
            return null;
        } else {
            return (ObservationalProductMex) observationalProductsList.get(0);
        }
    }
}
