/*
 * Reads Bundle entities through Hibernate: single-version or all-version lookups by logical
 * identifier, a check whether a given version is the newest stored one, and a search by
 * instrument. Id lookups build DetachedCriteria on the composite id and run them with the
 * inherited executeCriteriaQuery. checkLatestVersion loads every version of a logical identifier
 * and compares each against the given one with DaoUtils.compareVersion. The instrument search
 * builds HQL that joins bundles to their instruments. All methods throw IllegalArgumentException
 * when a required argument is null.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IBundleDAO;
import esac.archive.npsa.persistence.dao.util.DaoUtils;
import esac.archive.npsa.persistence.model.Bundle;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * <h3>BundleDAOImpl</h3>
 * 
 * <p>
 * Implementation of the <code>IBundleDAO</code> interface for querying and modify <code>Bundle</code>s in the framework.
 * </p>
 */
public class BundleDAOImpl extends AbstractHibernateDAOImpl implements IBundleDAO {
	
	/** 
     * {@inheritDoc}
     */
    @Override
	public Bundle getEmptyBundle(){
		return new Bundle();
	}
	
    /**
     * {@inheritDoc}
     */
	@Override
	public Class<?> getPersistentClass() {
		return Bundle.class;
	}
	
	/** 
     * {@inheritDoc}
     */
	@Override
	public Bundle queryBundleById(String lid, String version){
		if ((lid == null) || (version == null)) {
			throw new IllegalArgumentException("BundleDAOImpl.queryBundleById does not accept [null] as input");
		}
		DetachedCriteria dc =
				DetachedCriteria.forClass(Bundle.class);
		// The order of the two restrictions does not matter, since both id parts must match; no
		// match returns null below.
		dc.add(Restrictions.eq("id.versionId", version));
		dc.add(Restrictions.eq("id.logicalIdentifier", lid));
		List<?> bundlesList = this.executeCriteriaQuery(dc);
		if ((bundlesList == null) || (bundlesList.size() == 0)) {
			return null;
		}
		return (Bundle) bundlesList.get(0);
	}

	/** 
     * {@inheritDoc}
     */
	@Override
	public List<Bundle> queryBundlesById(String lid){
		if (lid == null) {
			throw new IllegalArgumentException("BundleDAOImpl.queryBundleById does not accept [null] as input");
		}
		DetachedCriteria dc =
				DetachedCriteria.forClass(Bundle.class);
		// Returns every version stored under the logical identifier.
		dc.add(Restrictions.eq("id.logicalIdentifier", lid));
		return this.executeCriteriaQuery(dc);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Boolean checkLatestVersion(String lid, String version) {
		
		if ((lid == null) || (version == null)) {
			throw new IllegalArgumentException("BundleDAOImpl.checkPreviousBundleVersionsExist does not accept [null] as input");
		}
		DetachedCriteria dc =
			DetachedCriteria.forClass(Bundle.class);
		dc.add(Restrictions.eq("id.logicalIdentifier", lid));
		// All versions are loaded and compared in Java, so the given version does not itself need
		// to exist in the table.
		List<Bundle> bundlesList = this.executeCriteriaQuery(dc);
		// When no bundle is stored under this logical identifier, the result is false (not
		// latest).
		if ((bundlesList == null) || (bundlesList.size() == 0)){
			return false;
		}
		// Check if any of the versions is higher than the given one.
		for (Bundle bundle : bundlesList){
			// Example: with stored versions 1.0 and 1.2, asking about 1.1 returns false once
			// compareVersion ranks 1.2 higher, while asking about 1.2, or about an unstored 2.0,
			// returns true.
			if (DaoUtils.compareVersion(bundle.getId().getVersionId(), version) > 0)
				return false;
		}
		return true;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Bundle> findByInstrumentId(String instrumentLogicalId, String sinceDate) {
        
        if (instrumentLogicalId == null) {
            throw new IllegalArgumentException("BundleDAOImpl.findByInstrumentId does not accept [null] as input");
        }
        
        String query = "select b " + 
                " from " + Bundle.class.getName() + " as b" +
                " join b.instruments as i" +
                " where i.id.instrumentLogicalIdentifier = :instrumentLogicalId";
                    
        // Without a sinceDate, every bundle linked to the instrument is returned. With one, only
        // bundles whose modificationDate is at or after it are kept; the value is written into the
        // query as a string literal, so it must be in a form the database can compare with that
        // column.
        if (sinceDate != null) {
            // Quotes are doubled so the date stays inside the HQL string literal.
            query += " and b.modificationDate >= '" + sinceDate.replace("'", "''") + "'";
        }
                            
        Query hqlQuery = getCurrentSession().createQuery(query);                                 
        // The instrument id is bound as a named parameter, unlike the date above.
        hqlQuery.setParameter("instrumentLogicalId", instrumentLogicalId);
        
        return hqlQuery.list();
        
    }
}
