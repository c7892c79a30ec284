/*
 * Adds observational_product_ground_based to the base product under joined inheritance, holding
 * airmass, exposure duration, filter, observer and telescope details. Its key columns repeat the
 * base product's, so each instance spans one row in each table. Equality is inherited, so
 * instances compare by id only.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity 
@Table(name="observational_product_ground_based") 
public class ObservationalProductGroundBased extends ObservationalProduct implements Serializable {
	
	private static final long serialVersionUID = 1984455062568226361L;
	/**
	 * Airmass is kept as text, so no numeric conversion or range check happens in this class.
	 */
	private String airmass;
	private Double exposureDuration;
	private String filterName;
	private String observerFullName;
	private String telescopeId;
	/**
	 * Nullable wrapper, so an empty product_oid column reads back as null rather than 0.
	 */
	private Integer productOid;
	
	@Column(name="airmass")
	public String getAirmass() {
		return airmass;
	}

	public void setAirmass(String airmass) {
		this.airmass = airmass;
	}

	/**
	 * Precision and scale describe a decimal column and matter only when the schema is generated
	 * from these mappings; the Java value is a Double.
	 */
	@Column(name="exposure_duration", precision=17, scale=17)
	public Double getExposureDuration() {
		return exposureDuration;
	}

	public void setExposureDuration(Double exposureDuration) {
		this.exposureDuration = exposureDuration;
	}

	@Column(name="filter_name")
	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	@Column(name="observer_full_name")
	public String getObserverFullName() {
		return observerFullName;
	}

	public void setObserverFullName(String observerFullName) {
		this.observerFullName = observerFullName;
	}

	@Column(name="telescope_id")
	public String getTelescopeId() {
		return telescopeId;
	}

	public void setTelescopeId(String telescopeId) {
		this.telescopeId = telescopeId;
	}

	@Column(name="product_oid")
	public Integer getProductOid() {
		return productOid;
	}

	public void setProductOid(Integer productOid) {
		this.productOid = productOid;
	}
	
}
