/*
 * Hibernate data access for Rosetta observational products. It creates empty instances, names the
 * mapped entity class, and retrieves one product by logical identifier and version through the
 * inherited executeCriteriaQuery.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductRosettaDAO;
import esac.archive.npsa.persistence.model.ObservationalProductRosetta;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationalProductRosettaDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductRosettaDAO {
    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductRosetta getEmptyObservationalProductRosetta() {
        // Returns a new instance that is not attached to any session.
        return new ObservationalProductRosetta();
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> getPersistentClass() {
        return ObservationalProductRosetta.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductRosetta queryObservationalProductRosettaById(String lid, String version) {
        // A null in either key part throws IllegalArgumentException before the criteria are built.
        if ((lid == null) || (version == null)) {
            throw new IllegalArgumentException("ObservationalProductRosettaDAOImpl.queryObservationalProductRosettaById does not accept [null] as input");
        }
        DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProductRosetta.class);

        criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
        criteria.add(Restrictions.eq("id.versionId", version));

        // Filters on both identifier components; an empty or null result gives null, otherwise
        // only the first row is returned.
        List<?> observationalProductsList = executeCriteriaQuery(criteria);
        if (observationalProductsList == null || observationalProductsList.size() == 0) {
            return null;
        } else {
            return (ObservationalProductRosetta) observationalProductsList.get(0);
        }
    }
}
