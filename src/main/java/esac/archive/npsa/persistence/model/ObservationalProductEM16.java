/*
 * Maps an optional extension row for an observational product onto observational_product_em16,
 * holding sub-spacecraft latitude and longitude. Its key is the same version and logical
 * identifier pair as the product it extends. Because its annotations are on fields, the provider
 * accesses state directly through the fields.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@Table(name="observational_product_em16")
public class ObservationalProductEM16 implements Serializable {


	/**
	 * The id must be set to the owning product's id before persisting, because nothing in this
	 * class generates it or copies it from the product.
	 */
	@EmbeddedId
	@AttributeOverrides( {
        @AttributeOverride(name="versionId", column=@Column(name="version_id", nullable=false) ), 
        @AttributeOverride(name="logicalIdentifier", column=@Column(name="logical_identifier", nullable=false) ) } )
	private ObservationalProductId id;
	/**
	 * Lazily loaded back link joined on the shared primary key instead of a separate foreign key
	 * column; it has no getter or setter here.
	 */
	@OneToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn
	private ObservationalProduct observationalProduct;

	/**
	 * Both coordinates are nullable Double wrappers, so an empty column reads back as null rather
	 * than 0.
	 */
	@Column(name="subspacecraft_latitude")
	private Double subSpacecraftLatitude;
	@Column(name="subspacecraft_longitude")
	private Double subSpacecraftLongitude;

	/**
	 * @return the subSpacecraftLatitude
	 */
	public Double getSubSpacecraftLatitude() {
		return subSpacecraftLatitude;
	}

	/**
	 * @param subSpacecraftLatitude the subSpacecraftLatitude to set
	 */
	public void setSubSpacecraftLatitude(Double subSpacecraftLatitude) {
		this.subSpacecraftLatitude = subSpacecraftLatitude;
	}

	/**
	 * @return the subSpacecraftLongitude
	 */
	public Double getSubSpacecraftLongitude() {
		return subSpacecraftLongitude;
	}

	/**
	 * @param subSpacecraftLongitude the subSpacecraftLongitude to set
	 */
	public void setSubSpacecraftLongitude(Double subSpacecraftLongitude) {
		this.subSpacecraftLongitude = subSpacecraftLongitude;
	}

	public ObservationalProductId getId() {
		return this.id;
	}
	

	public void setId(ObservationalProductId id) {
		this.id = id;
	}
	

}
