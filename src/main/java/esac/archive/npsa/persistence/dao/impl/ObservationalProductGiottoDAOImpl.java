/*
 * Hibernate data access for Giotto observational products. It creates empty instances, names the
 * mapped entity class, and fetches one product by logical identifier and version through the
 * inherited executeCriteriaQuery.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductGiottoDAO;
import esac.archive.npsa.persistence.model.ObservationalProductGiotto;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationalProductGiottoDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductGiottoDAO {
    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductGiotto getEmptyObservationalProductGiotto() {
        // Returns a new instance that is not attached to any session.
        return new ObservationalProductGiotto();
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> getPersistentClass() {
        return ObservationalProductGiotto.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProductGiotto queryObservationalProductGiottoById(String lid, String version) {
        // Both key parts are required; a null in either throws IllegalArgumentException before any
        // criteria are built.
        if ((lid == null) || (version == null)) {
            throw new IllegalArgumentException("ObservationalProductGiottoDAOImpl.queryObservationalProductGiottoById does not accept [null] as input");
        }
        DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProductGiotto.class);

        criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
        criteria.add(Restrictions.eq("id.versionId", version));

        // The filter uses both identifier components; a null or empty result gives null, otherwise
        // only the first row is returned.
        List<?> observationalProductsList = executeCriteriaQuery(criteria);
        if (observationalProductsList == null || observationalProductsList.size() == 0) {
            return null;
        } else {
            return (ObservationalProductGiotto) observationalProductsList.get(0);
        }
    }
}
