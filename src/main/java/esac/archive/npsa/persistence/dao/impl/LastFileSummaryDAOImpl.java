/*
 * Maintains last_file_summary, a table of LastFileSummary rows filled from file_summary one bundle
 * at a time. Lookups by id or file path return one row or null; lookups by bundle, collection or
 * product logical identifier return lists; all of them use criteria queries through the inherited
 * executeCriteriaQuery. Writes bypass entity objects. deleteFileSummaries issues an HQL bulk
 * delete for one bundle, and the two copy methods run native INSERT ... SELECT statements on the
 * current session: one copies every row of the bundle, the other only rows at the highest version
 * of their bundle, collection or product.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.ILastFileSummaryDAO;
import esac.archive.npsa.persistence.model.LastFileSummary;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class LastFileSummaryDAOImpl extends AbstractHibernateDAOImpl implements ILastFileSummaryDAO {

	@Override
	public LastFileSummary getEmptyLastFileSummary() {
		return new LastFileSummary();
	}

	@Override
	@SuppressWarnings(value={ "unchecked" })
	public LastFileSummary queryLastFileSummaryById(Long id) {
		if(id == null) {
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummaryById does not accept [null] as input");
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(LastFileSummary.class);
		criteria.add(Restrictions.eq("id", id));

		// Execute the query
		List<LastFileSummary> lastFileSummmaryList = (List<LastFileSummary>) this.executeCriteriaQuery(criteria);

		// Check and return
		if((lastFileSummmaryList == null) || lastFileSummmaryList.isEmpty()) {
			return null;
		} else {
			return lastFileSummmaryList.get(0);
		}
	}

	@Override
	@SuppressWarnings(value={ "unchecked" })
	public LastFileSummary queryLastFileSummaryByFilePath(String filePath) {
		if(filePath == null) {
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummaryByFilePath does not accept [null] as input");
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(LastFileSummary.class);
		// Exact match on filePath; if the same path appears in several rows, only the first is
		// returned.
		criteria.add(Restrictions.eq("filePath", filePath));

		// Execute the query
		List<LastFileSummary> lastFileSummaryList = (List<LastFileSummary>) this.executeCriteriaQuery(criteria);

		// Return
		if(lastFileSummaryList == null || lastFileSummaryList.size() == 0) {
			return null;
		} else {
			return lastFileSummaryList.get(0);
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public List<LastFileSummary> queryLastFileSummariesByBundleId(String bundleLogicalId) {
		if(bundleLogicalId == null) {
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummariesByBundleId does not accept [null] as input");
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(LastFileSummary.class);
		// The list comes straight from executeCriteriaQuery, with none of the null or empty checks
		// the single-row lookups apply.
		criteria.add(Restrictions.eq("bundleLogicalIdentifier", bundleLogicalId));

		// Execute the query
		return (List<LastFileSummary>) this.executeCriteriaQuery(criteria);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<LastFileSummary> queryLastFileSummariesByCollectionId(String collectionLogicalId) {
		if(collectionLogicalId == null) {
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummariesByCollectionId does not accept [null] as input");
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(LastFileSummary.class);
		// Same unchecked list return as the bundle query, but filtered on the collection logical
		// identifier.
		criteria.add(Restrictions.eq("collectionLogicalIdentifier", collectionLogicalId));

		// Execute the query
		return (List<LastFileSummary>) this.executeCriteriaQuery(criteria);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<LastFileSummary> queryLastFileSummariesByProductId(String productLogicalId) {
		if(productLogicalId == null) {
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummariesByProductId does not accept [null] as input");
		}

		// Define the criteria
		DetachedCriteria criteria = DetachedCriteria.forClass(LastFileSummary.class);
		criteria.add(Restrictions.eq("productLogicalIdentifier", productLogicalId));

		// Execute the query
		return (List<LastFileSummary>) this.executeCriteriaQuery(criteria);
	}
	
	@Override
	public void deleteFileSummaries(String bundleLogicalIdentifier) {
		if(bundleLogicalIdentifier == null) {
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.deleteFileSummaries does not accept [null] as input");
		}
		
		// An HQL bulk delete on the entity name; the bundle id is bound as a named parameter below
		// rather than concatenated into the string.
		String hqlDelete =  " delete " 
				+ LastFileSummary.class.getName()
				+ " where bundle_logical_identifier = :bundleLogicalIdentifier";
		
		Query deleteQuery = this.getCurrentSession().createQuery(hqlDelete);
		
		deleteQuery.setParameter("bundleLogicalIdentifier", bundleLogicalIdentifier);
		
		// executeUpdate runs the delete directly in the database and does not update
		// LastFileSummary objects already loaded in the session. The count of deleted rows is
		// discarded.
		deleteQuery.executeUpdate();
		
	}

	@Override
	public void copyFromFileSummary(String bundleLogicalIdentifier) {
		if(bundleLogicalIdentifier == null) {
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.copyFromFileSummary does not accept [null] as input");
		}
		
		// In this native SQL, Hibernate replaces {h-schema} with the configured default schema.
		// The columns are listed in the same order on both sides, and id is copied unchanged. If
		// the bundle's rows are still in last_file_summary, they get a second set with the same
		// ids unless deleteFileSummaries has run first.
		String sqlCopy = " INSERT INTO {h-schema}last_file_summary"
				+ " ( id, bundle_lidvid, bundle_logical_identifier, bundle_version_id, collection_lidvid, collection_logical_identifier, collection_version_id,"
				+ " distribution_path, file_creation_date, file_local_identifier, file_path, file_size, product_lidvid, product_logical_identifier, product_version_id )"
				+ " SELECT id, bundle_lidvid, bundle_logical_identifier, bundle_version_id, collection_lidvid, collection_logical_identifier, "
				+ " collection_version_id, distribution_path, file_creation_date, file_local_identifier, file_path, file_size, product_lidvid, "
				+ " product_logical_identifier, product_version_id"
				+ " FROM {h-schema}file_summary"
				+ " WHERE bundle_logical_identifier = :bundleLogicalIdentifier ";
		
		SQLQuery copyQuery = this.getCurrentSession().createSQLQuery(sqlCopy);
		
		copyQuery.setParameter("bundleLogicalIdentifier", bundleLogicalIdentifier);
		
		copyQuery.executeUpdate();
		
	}
	
	
	@Override
	public void copyLatestBundleVersionFromFileSummary(String bundleLogicalIdentifier) {
		if(bundleLogicalIdentifier == null) {
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.copyFromFileSummary does not accept [null] as input");
		}
		
		// Copy only the rows holding the highest version of their bundle, collection or product
		String sqlCopy = " INSERT INTO {h-schema}last_file_summary"
				+ " ( id, bundle_lidvid, bundle_logical_identifier, bundle_version_id, collection_lidvid, collection_logical_identifier, collection_version_id,"
				+ " distribution_path, file_creation_date, file_local_identifier, file_path, file_size, product_lidvid, product_logical_identifier, product_version_id )"
				+ " SELECT id, bundle_lidvid, bundle_logical_identifier, bundle_version_id, collection_lidvid, collection_logical_identifier, "
				+ " collection_version_id, distribution_path, file_creation_date, file_local_identifier, file_path, file_size, product_lidvid, "
				+ " product_logical_identifier, product_version_id"
				+ " FROM {h-schema}file_summary fs"
				+ " WHERE bundle_logical_identifier = :bundleLogicalIdentifier"
				+ " AND CASE WHEN collection_logical_identifier IS NULL THEN "
				+ "(SELECT max(CAST(string_to_array(fs2.bundle_version_id, '.') AS int[])) FROM {h-schema}file_summary fs2 WHERE fs.bundle_logical_identifier = fs2.bundle_logical_identifier) = CAST(string_to_array(fs.bundle_version_id, '.') AS int[])"
				+ " WHEN product_logical_identifier IS NULL THEN "
				+ "(SELECT max(CAST(string_to_array(fs2.collection_version_id, '.') AS int[])) FROM {h-schema}file_summary fs2 WHERE fs.collection_logical_identifier = fs2.collection_logical_identifier) = CAST(string_to_array(fs.collection_version_id, '.') AS int[])"
				+ " ELSE "
				+ "(SELECT max(CAST(string_to_array(fs2.product_version_id, '.') AS int[])) FROM {h-schema}file_summary fs2 WHERE fs.product_logical_identifier = fs2.product_logical_identifier) = CAST(string_to_array(fs.product_version_id, '.') AS int[])"
				+ "END";
		
		// Each row is checked against its own level. A row with no collection id is compared with
		// its bundle's versions, a row with a collection but no product id with its collection's
		// versions, and any other row with its product's versions. Versions are split on dots and
		// cast to integer arrays, which PostgreSQL compares element by element, so '1.10' becomes
		// {1,10} and beats '1.9' as {1,9}. Every version part must be an integer, or the cast
		// fails.
		SQLQuery copyQuery = this.getCurrentSession().createSQLQuery(sqlCopy);
		
		copyQuery.setParameter("bundleLogicalIdentifier", bundleLogicalIdentifier);
		
		// The insert runs as soon as executeUpdate is called, and this method removes none of the
		// bundle's existing last_file_summary rows.
		copyQuery.executeUpdate();
		
	}

	@SuppressWarnings("rawtypes")
	public Class getPersistentClass() {
		return LastFileSummary.class;
	}

}
