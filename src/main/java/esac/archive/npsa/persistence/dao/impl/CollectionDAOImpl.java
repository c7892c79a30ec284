/*
 * Reads Collection entities through Hibernate, either by their own composite id or by the bundle
 * they belong to. Id lookups use DetachedCriteria on id.logicalIdentifier and id.versionId, run
 * through the inherited executeCriteriaQuery, and return null when a single version is not found.
 * The bundle lookups use HQL that joins each collection to its bundles relation, with the bundle
 * id bound as named parameters. Every method throws IllegalArgumentException when a required
 * argument is null.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.ICollectionDAO;
import esac.archive.npsa.persistence.model.Collection;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * <h3>CollectionDAOImpl</h3>
 * 
 * <p>
 * Implementation of the <code>ICollectionDAO</code> interface for querying and modifying <code>Collection</code>s in the framework.
 * </p>
 */
public class CollectionDAOImpl extends AbstractHibernateDAOImpl implements ICollectionDAO {
	
	/** 
     * {@inheritDoc}
     */
    @Override
	public Collection getEmptyCollection(){
		return new Collection();
	}
	
    /**
     * {@inheritDoc}
     */
	@Override
	public Class<?> getPersistentClass() {
		return Collection.class;
	}


	/** 
     * {@inheritDoc}
     */
	@Override
	public Collection queryCollectionById(String lid, String version){
		if ((lid == null) || (version == null)) {
			throw new IllegalArgumentException("CollectionDAOImpl.queryCollectionById does not accept [null] as input");
		}
		DetachedCriteria dc = DetachedCriteria.forClass(Collection.class);
		dc.add(Restrictions.eq("id.logicalIdentifier", lid));
		dc.add(Restrictions.eq("id.versionId", version));
			
		// Both id parts must match; a null or empty result list becomes null, otherwise the first
		// row is returned.
		List<?> collectionsList = this.executeCriteriaQuery(dc);
		if ((collectionsList == null) || (collectionsList.size() == 0)) {
			return null;
		}
		return (Collection) collectionsList.get(0);
	}
	
	/** 
     * {@inheritDoc}
     */
	@Override
	public List<Collection> queryCollectionsById(String lid){
		if (lid == null) {
			throw new IllegalArgumentException("CollectionDAOImpl.queryCollectionById does not accept [null] as input");
		}
		DetachedCriteria dc = DetachedCriteria.forClass(Collection.class);
		// Only the logical identifier is restricted, so all versions of the collection are
		// returned.
		dc.add(Restrictions.eq("id.logicalIdentifier", lid)); 
		return this.executeCriteriaQuery(dc);
	}

	/** 
     * {@inheritDoc}
     */
	@Override
	public List<Collection> findByBundleId(String bundleLogicalId) {
		if (bundleLogicalId == null){
			throw new IllegalArgumentException("CollectionDAOImpl.queryCollectionById does not accept [null] as input");
		}
		// distinct is needed because the join yields one row per matching bundle: a collection
		// linked to bundle versions 1.0 and 2.0 of the same logical identifier would otherwise
		// appear twice.
		Query hqlQuery = 
			getCurrentSession()
				.createQuery(
						"select distinct c " +
						" from " + Collection.class.getName() + " as c" +
						" join c.bundles as b" + 
						" where b.id.logicalIdentifier = :bundleLogicalId") ;
		hqlQuery.setParameter("bundleLogicalId", bundleLogicalId);
		return hqlQuery.list();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public List<Collection> findByBundleId(String bundleLogicalId, String bundleVersionId) {
		if ((bundleLogicalId == null) || (bundleVersionId == null)) {
			throw new IllegalArgumentException("CollectionDAOImpl.queryCollectionById does not accept [null] as input");
		}
		// Fixing the bundle version as well narrows the join to that one bundle version, so the
		// result holds the collections of exactly that version and no distinct is applied.
		Query hqlQuery = getCurrentSession().createQuery(
				"select c " +
				" from " + Collection.class.getName() + " as c" +
				" join c.bundles as b" + 
				" where b.id.logicalIdentifier = :bundleLogicalId" + 
				" and b.id.versionId = :bundleVersionId");
		hqlQuery.setParameter("bundleLogicalId", bundleLogicalId);
		hqlQuery.setParameter("bundleVersionId", bundleVersionId);
		return hqlQuery.list();		
	}
}
