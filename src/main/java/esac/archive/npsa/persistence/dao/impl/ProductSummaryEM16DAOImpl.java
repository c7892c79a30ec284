/*
 * Reads and updates ProductSummaryEM16 rows through criteria queries run by the inherited
 * executeCriteriaQuery. Lookups build equality restrictions and return the first row of the
 * result, or null when none match. The update hands the entity to the inherited update call after
 * a null check. The lookups follow the same pattern as those for ProductSummary, applied to the
 * ProductSummaryEM16 entity.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IProductSummaryEM16DAO;
import esac.archive.npsa.persistence.model.ProductSummaryEM16;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ProductSummaryEM16DAOImpl extends AbstractHibernateDAOImpl implements IProductSummaryEM16DAO {

	@Override
	public ProductSummaryEM16 getEmptyProductSummaryEM16() {
		return new ProductSummaryEM16();
	}

	public Class<?> getPersistentClass() {
		return ProductSummaryEM16.class;
	}

	/**
	 * A null id is rejected with IllegalArgumentException before any query is built.
	 */
	@Override
	public ProductSummaryEM16 queryProductSummaryEM16ById(Long id) {
		if (id == null) {
			throw new IllegalArgumentException("ProductSummaryEM16DAOImpl.queryProductSummaryEM16ById does not accept [null] as input");
		}

		DetachedCriteria criteria = DetachedCriteria.forClass(ProductSummaryEM16.class);
		criteria.add(Restrictions.eq("id", id));
		List<?> fileSummmaryList = executeCriteriaQuery(criteria);
		if (fileSummmaryList != null && !fileSummmaryList.isEmpty()) {
			return (ProductSummaryEM16) fileSummmaryList.get(0);
		}

		return null;
	}

	/**
	 * Always matches logical identifier and version; instrument and target restrictions are added
	 * only when non-null, so leaving them null widens the match. Only the first of several matches
	 * is returned.
	 */
	@Override
	public ProductSummaryEM16 queryProductSummaryByProductSummaryEM16(ProductSummaryEM16 productSummaryEM16) {

		if (productSummaryEM16 == null) {
			throw new IllegalArgumentException("ProductSummaryEM16DAOImpl.queryProductSummaryByProductSummaryEM16 does not accept [null] as input");
		}

		DetachedCriteria criteria = DetachedCriteria.forClass(ProductSummaryEM16.class);
		criteria.add(Restrictions.eq("productLogicalIdentifier", productSummaryEM16.getProductLogicalIdentifier()));
		criteria.add(Restrictions.eq("productVersionId", productSummaryEM16.getProductVersionId()));
		if(productSummaryEM16.getInstrumentId()!= null) {
			criteria.add(Restrictions.eq("instrumentId", productSummaryEM16.getInstrumentId()));
		}
		if (productSummaryEM16.getTargetId() != null) {
			criteria.add(Restrictions.eq("targetId", productSummaryEM16.getTargetId()));
		}

		List<?> productSummmaryList = executeCriteriaQuery(criteria);
		if (productSummmaryList != null && !productSummmaryList.isEmpty()) {
			return (ProductSummaryEM16) productSummmaryList.get(0);
		}

		return null;
	}

	/**
	 * Rejects null before delegating, so the inherited update is never called with null.
	 */
	@Override
	public void updateProductSummaryEM16(ProductSummaryEM16 productSummaryEM16) {
		if (productSummaryEM16 == null) {
			throw new IllegalArgumentException("ProductSummaryEM16DAOImpl.updateProductSummaryEM16 does not accept [null] as input");
		}
		update(productSummaryEM16);
	}

}
