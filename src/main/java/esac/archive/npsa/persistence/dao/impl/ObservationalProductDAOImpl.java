/*
 * Hibernate data access for observational products: lookups by key, by logical identifier or by
 * collection, native SQL for footprint geometry, and deletion of a product with its files and
 * summary entries. Criteria lookups go through the inherited executeCriteriaQuery, while HQL and
 * SQL statements run on the inherited current session. In both footprint methods the dataset
 * identifier prefix MEX or VEX picks the Mars or Venus target, and insertFootprints rewrites the
 * footprint column of that target's table from its multilined_footprint column. Deletion refuses
 * public products and products that reference auxiliary products, then removes each qualifying
 * version of the same logical identifier.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.DAOServiceProvider;
import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.INpsaDaoService;
import esac.archive.npsa.persistence.NpsaDaoServiceImpl;
import esac.archive.npsa.persistence.dao.IFileSummaryDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductDAO;
import esac.archive.npsa.persistence.dao.IProductSummaryDAO;
import esac.archive.npsa.persistence.dao.exception.ForbiddenDeletionRequestException;
import esac.archive.npsa.persistence.dao.util.DaoUtils;
import esac.archive.npsa.persistence.model.AuxiliaryProduct;
import esac.archive.npsa.persistence.model.File;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationalProductDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductDAO {
    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProduct getEmptyObservationalProduct() {
        // Returns a new instance that is not attached to any session.
        return new ObservationalProduct();
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> getPersistentClass() {
        return ObservationalProduct.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservationalProduct queryObservationalProductById(String lid, String version) {
        // Both key parts are required; a null in either throws IllegalArgumentException before any
        // query is built.
        if ((lid == null) || (version == null)) {
            throw new IllegalArgumentException("ObservationalProductDAOImpl.queryObservationalProductById does not accept [null] as input");
        }
        DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProduct.class);

        criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
        criteria.add(Restrictions.eq("id.versionId", version));

        // The filter uses both identifier components; a null or empty result gives null, otherwise
        // the first row is returned.
        List<?> observationalProductsList = executeCriteriaQuery(criteria);
        if (observationalProductsList == null || observationalProductsList.size() == 0) {
            return null;
        } else {
            return (ObservationalProduct) observationalProductsList.get(0);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ObservationalProduct> queryObservationalProductsById(String lid) {
        if ((lid == null)) {
            throw new IllegalArgumentException("ObservationalProductDAOImpl.queryObservationalProductsById does not accept [null] as input");
        }
        DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProduct.class);

        // Only the logical identifier is filtered, so every stored version of the product comes
        // back, in whatever order the query yields.
        criteria.add(Restrictions.eq("id.logicalIdentifier", lid));

        return executeCriteriaQuery(criteria);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ObservationalProduct> findByCollectionId(String logicalId, String verisonId) {
        if ((logicalId == null) || (verisonId == null)) {
            throw new IllegalArgumentException("ObservationalProductDAOImpl.findByCollectionId does not accept [null] as input");
        }

        // The HQL joins each product to its collections and keeps those whose collection matches
        // both the logical identifier and the version; both values are bound as named parameters.
        final Query hqlQuery =
            getCurrentSession().createQuery("select op " + " from " + ObservationalProduct.class.getName() + " as op" + " join op.collections as c" + " where c.id.logicalIdentifier = :collectionLogicalId"
                + " and c.id.versionId = :collectionVersionId");
        hqlQuery.setParameter("collectionLogicalId", logicalId);
        hqlQuery.setParameter("collectionVersionId", verisonId);

        return hqlQuery.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean insertMultilineFootprint(String footprintLinesAsSql, String productId, int release, int revision, Timestamp time, String datasetId) {
        // Create the SQL string to be executed
        String targetName = new String("");
        // The target name comes from the dataset prefix: "MEX…" gives MARS, "VEX…" gives VENUS,
        // and any other prefix keeps the initial value. A null datasetId throws
        // NullPointerException here.
        if (datasetId.startsWith("MEX")) {
            targetName = "MARS";
        } else if (datasetId.startsWith("VEX")) {
            targetName = "VENUS";
        }
        // Hibernate replaces {h-schema} with the default schema. Release and revision are
        // concatenated as numbers while the other values are bound, so release 2 and revision 1
        // give "'DATA', 2, 1, :productId".
        StringBuffer sqlSentence = new StringBuffer("SELECT {h-schema}ingest_product_geometry_pds3 (:datasetId, 'DATA', ");
        sqlSentence.append(release + ", " + revision + ", :productId," + " {h-schema}ST_GeomFromText(:footprint");
        sqlSentence.append(", 949901) , :targetName )");

        Query query = getCurrentSession().createSQLQuery(sqlSentence.toString());
        query.setParameter("datasetId", datasetId);
        query.setParameter("productId", productId);
        // The caller passes only the inner line list, which is wrapped here as WKT: "(0 0,1 1),(2
        // 2,3 3)" becomes "MULTILINESTRING((0 0,1 1),(2 2,3 3))".
        query.setParameter("footprint", "MULTILINESTRING(" + footprintLinesAsSql + ")");
        query.setParameter("targetName", targetName);
        query.setCacheable(false);
        List<?> data = query.list();

        // A single returned row is taken as the function's Boolean result; any other row count
        // reports false.
        if (data.size() == 1) {
            return (Boolean) data.get(0);
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void insertFootprints(String datasetId, double precision) throws SQLException {
        // Determine the target
        StringBuffer sqlSentence = new StringBuffer("UPDATE {h-schema}");
        // The table is chosen by prefix; an unknown prefix throws SQLException before any
        // statement is built or run.
        if (datasetId.startsWith("MEX")) {
            sqlSentence.append("product_geometry_mars ");
        } else if (datasetId.startsWith("VEX")) {
            sqlSentence.append("product_geometry_venus ");
        } else {
            throw new SQLException("Target not recognised from datasetId [" + datasetId + "].");
        }

        // Now create the query
        sqlSentence.append("SET footprint={h-schema}ST_Simplify({h-schema}ST_ConvexHull(multilined_footprint), ");
        // The statement has no WHERE clause, so it recomputes footprint for every row of the
        // chosen table as the simplified convex hull of multilined_footprint. A precision of 0.5
        // ends the SQL with "…multilined_footprint), 0.5);".
        sqlSentence.append(precision);
        sqlSentence.append(");");

        // We execute the statement
        SQLQuery query = getCurrentSession().createSQLQuery(sqlSentence.toString());
        // The count of updated rows is not used.
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<File> deleteObservationalProduct(ObservationalProduct observationalProduct) throws ForbiddenDeletionRequestException {
        INpsaDaoService daoService;
        daoService = (NpsaDaoServiceImpl) DAOServiceProvider.getDaoService();
        if (observationalProduct == null) {
            throw new IllegalArgumentException("ObservationalProductDAOImpl.deleteObservationalProduct does not accept [null] as input");
        }
        // A product whose proprietary end date has already passed is refused as PUBLIC_PRODUCT. A
        // null end date throws NullPointerException.
        if (observationalProduct.getProprietaryEndDate().before(Calendar.getInstance(TimeZone.getTimeZone("UTF")).getTime())) {
            throw new ForbiddenDeletionRequestException(observationalProduct.getId().getLogicalIdentifier(), observationalProduct.getId().getVersionId(),
                ForbiddenDeletionRequestException.ForbiddenDeletionExceptionType.PUBLIC_PRODUCT);
        }
        // Any referenced auxiliary product blocks deletion. The message lists each one as logical
        // id::version, for example "[A::1,B::2].".
        if ((observationalProduct.getAuxiliaryProducts().isEmpty()) == false) {
            StringBuilder auxProductsList = new StringBuilder();
            auxProductsList.append("Observational Product references the following auxiliary products: [");
            for (AuxiliaryProduct auxProduct : observationalProduct.getAuxiliaryProducts()) {
                auxProductsList.append(auxProduct.getId().getLogicalIdentifier());
                auxProductsList.append("::");
                auxProductsList.append(auxProduct.getId().getVersionId());
                auxProductsList.append(",");
            }
            // Drops the trailing separator left by the loop so the list closes cleanly with "].".
            if (auxProductsList.toString().endsWith(",")) {
                auxProductsList.deleteCharAt(auxProductsList.lastIndexOf(","));
            }
            auxProductsList.append("].");
            throw new ForbiddenDeletionRequestException(observationalProduct.getId().getLogicalIdentifier(), observationalProduct.getId().getVersionId(),
                ForbiddenDeletionRequestException.ForbiddenDeletionExceptionType.REFERENCED_PRODUCT, auxProductsList.toString());
        }
        Set<File> productFiles = new HashSet<File>();
        // Look for this product
        DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProduct.class);
        // Every version of the same logical identifier is fetched, and the version filter is
        // applied in Java below.
        criteria.add(Restrictions.eq("id.logicalIdentifier", observationalProduct.getId().getLogicalIdentifier()));
        List<ObservationalProduct> observationalProductsList = executeCriteriaQuery(criteria);
        // If nothing is stored under that identifier, the method deletes nothing and returns the
        // empty set.
        if ((observationalProductsList == null) || (observationalProductsList.isEmpty() == true)) {
            return productFiles;
        }
        for (ObservationalProduct existingProduct : observationalProductsList) {
            // Only versions for which DaoUtils.compareVersion returns zero or more against the
            // requested version are removed, and the others are left untouched.
            if (DaoUtils.compareVersion(existingProduct.getId().getVersionId(), observationalProduct.getId().getVersionId()) >= 0) {
                // The files are collected before their rows are deleted, so the returned set still
                // holds them afterwards.
                productFiles.addAll(existingProduct.getFiles());
                for (File productFile : existingProduct.getFiles()) {
                    delete(productFile);
                }
                // The product summary and file summary entries are removed before the product
                // entity itself is deleted.
                IProductSummaryDAO productSummaryDao = daoService.getProductSummaryDAO();
                productSummaryDao.deleteProductFromProductSummary(existingProduct);
                IFileSummaryDAO fileSummaryDao = daoService.getFileSummaryDAO();
                fileSummaryDao.deleteObservationalProductFromFileSummary(existingProduct);
                delete(existingProduct);
            }
        }
        // Returns the files of every removed version, or an empty set when no version qualified.
        return productFiles;
    }
}
