/*
 * Looks up and deletes ProductSummary rows through Hibernate criteria queries run by the inherited
 * executeCriteriaQuery. Each lookup builds a DetachedCriteria of equality restrictions and returns
 * the first row of the result, or null when nothing matches, so callers must handle a null result.
 * The delete path finds summaries by an ObservationalProduct's logical identifier and uses
 * DaoUtils.compareVersion to choose which versions to remove.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IProductSummaryDAO;
import esac.archive.npsa.persistence.dao.util.DaoUtils;
import esac.archive.npsa.persistence.model.ObservationalProduct;
import esac.archive.npsa.persistence.model.ProductSummary;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ProductSummaryDAOImpl extends AbstractHibernateDAOImpl implements IProductSummaryDAO {

	@Override
	public ProductSummary getEmptyProductSummary() {
		return new ProductSummary();
	}

	/**
	 * Returns the entity type this DAO works on.
	 */
	public Class<?> getPersistentClass() {
		return ProductSummary.class;
	}

	/**
	 * Looks up by the id property; a null id is rejected with IllegalArgumentException before any
	 * query is built.
	 */
	@Override
	public ProductSummary queryProductSummaryById(Long id) {
		if (id == null) {
			throw new IllegalArgumentException("ProductSummaryDAOImpl.queryFileById does not accept [null] as input");
		}

		DetachedCriteria criteria = DetachedCriteria.forClass(ProductSummary.class);
		criteria.add(Restrictions.eq("id", id));
		List<?> fileSummmaryList = executeCriteriaQuery(criteria);
		if (fileSummmaryList != null && !fileSummmaryList.isEmpty()) {
			return (ProductSummary) fileSummmaryList.get(0);
		}

		return null;
	}

	/**
	 * Logical identifier and version are always matched, while instrument and target are matched
	 * only when set, so a null there matches any value. If several rows match, only the first in
	 * the list is returned.
	 */
	@Override
	public ProductSummary queryProductSummaryByProductSummary(ProductSummary productSummary) {

		if (productSummary == null) {
			throw new IllegalArgumentException(
					"ProductSummaryDAOImpl.queryProductSummaryByProductLidVid does not accept [null] as input");
		}

		DetachedCriteria criteria = DetachedCriteria.forClass(ProductSummary.class);
		criteria.add(Restrictions.eq("productLogicalIdentifier", productSummary.getProductLogicalIdentifier()));
		criteria.add(Restrictions.eq("productVersionId", productSummary.getProductVersionId()));
		if(productSummary.getInstrumentId()!= null) {
			criteria.add(Restrictions.eq("instrumentId", productSummary.getInstrumentId()));
		}
		if (productSummary.getTargetId() != null) {
			criteria.add(Restrictions.eq("targetId", productSummary.getTargetId()));
		}

		List<?> productSummmaryList = executeCriteriaQuery(criteria);
		if (productSummmaryList != null && !productSummmaryList.isEmpty()) {
			return (ProductSummary) productSummmaryList.get(0);
		}

		return null;
	}

	/**
	 * Deletes every summary sharing the product's logical identifier whose version is equal to or
	 * newer than the product's. Example: for product version 2.1, a summary at 1.5 is kept while
	 * summaries at 2.1 and 3.0 are deleted.
	 */
	@Override
	public void deleteProductFromProductSummary(ObservationalProduct observationalProduct) {
		if(observationalProduct == null) {
			throw new IllegalArgumentException("ProductSummaryDAOImpl.deleteProductFromProductSummary does not accept [null] as input");
		}
		DetachedCriteria criteria = DetachedCriteria.forClass(ProductSummary.class);
		criteria.add(Restrictions.eq("productLogicalIdentifier", observationalProduct.getId().getLogicalIdentifier()));
		List<ProductSummary> productSummmaryList = executeCriteriaQuery(criteria);
		for(ProductSummary productSummary : productSummmaryList) {
			if(DaoUtils.compareVersion(productSummary.getProductVersionId(), observationalProduct.getId().getVersionId()) >= 0 ) {
				delete(productSummary);
			}
		}
	}

}
