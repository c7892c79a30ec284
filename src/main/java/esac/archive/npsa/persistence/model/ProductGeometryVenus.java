package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * The persistent class for the "product_geometry_venus" database table.
 * 
 */
@Entity
@Table(name = "product_geometry_venus")
public class ProductGeometryVenus implements Serializable {

	// Fields
	private static final long serialVersionUID = 6609247752492485329L;
	private ProductGeometryVenusId id;

	private ObservationalProduct observationalProduct;
	// GEOMETRY -----------------------------------------------------------------------------------
	// Instruments --------------------------------------------------------------------------------
	//// Multilined -------------------------------------------------------------------------------
	private Serializable multilinedFootprint;
	//// Footprint --------------------------------------------------------------------------------
	private Serializable footprint;
	//// Footprint Mercator projection --------------------------------------------------------------------------------
	private Serializable footprintMercator;
	//// Footprint Stereographic North Pole projection --------------------------------------------------------------------------------
	private Serializable footprintStereographicNorthPole;
	//// Footprint Orthographic projection --------------------------------------------------------------------------------
	private Serializable footprintOrthographic;
	//// Footprint Transverse Mercator projection --------------------------------------------------------------------------------
	private Serializable footprintTransverseMercator;
	//// Footprint Sinusoidal projection --------------------------------------------------------------------------------
	private Serializable footprintSinusoidal;
	//// Geography ----------------------------------------------------------------------------------------------------------------
	//// Multilined -------------------------------------------------------------------------------
	private Serializable multilinedFootprintGeography;
	//// Footprint --------------------------------------------------------------------------------
	private Serializable footprintGeography;

	/**
	 * Default constructor
	 */
	public ProductGeometryVenus() {
		// default
	}

	/**
	 * Get the Id of the Venus geometry info
	 * @return id
	 */
	@EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name="logicalIdentifier", column=@Column(name="logical_identifier", nullable=false) ),
        @AttributeOverride(name="versionId", column=@Column(name="version_id", nullable=false) ) })
	public ProductGeometryVenusId getId(){
		return this.id;
	}

	/**
	 * Set the Id of the Venus geometry Info
	 * @param id
	 */
	public void setId(ProductGeometryVenusId id){
		this.id = id;
	}

	/**
	 * Get the ObservationalProduct of the Venus geometry info
	 * @return observationalProduct
	 */
	@OneToOne(fetch=FetchType.LAZY)
	public ObservationalProduct getObservationalProduct() {
		return this.observationalProduct;
	}

	/**
	 * Set the ObservationalProduct of the Venus geometry info
	 * @param observationalProduct ObservationalProduct
	 */
	public void setObservationalProduct(ObservationalProduct observationalProduct) {
		this.observationalProduct = observationalProduct;
	}

	/**
	 * Get the MultilinedFootprint of the Venus geometry info
	 * @return multilinedFootprint
	 */
	@Column(name = "multilined_footprint")
	@Type(type = "jts_geometry")
	public Serializable getMultilinedFootprint() {
		return this.multilinedFootprint;
	}

	/**
	 * Set the MultilinedFootprint of the Venus geometry info
	 * @param multilinedFootprint
	 */
	public void setMultilinedFootprint(final Serializable multilinedFootprint) {
		this.multilinedFootprint = multilinedFootprint;
	}

	/**
	 * Get the Footprint
	 * @return footprint
	 */
	@Column(name = "footprint")
	@Type(type = "jts_geometry")
	public Serializable getFootprint() {
		return this.footprint;
	}

	/**
	 * Set the Footprint
	 * @param fp
	 */
	public void setFootprint(final Serializable fp) {
		this.footprint = fp;
	}

	/**
	 * Get the FootprintMercator
	 * @return footprintMercator
	 */
	@Column(name = "footprint_mercator")
	@Type(type = "jts_geometry")
	public Serializable getFootprintMercator() {
		return this.footprintMercator;
	}

	/**
	 * Set the Footprint Mercator
	 * @param fp
	 */
	public void setFootprintMercator(final Serializable fp) {
		this.footprintMercator = fp;
	}

	/**
	 * Get the FootprintStereographicNorthPole
	 * @return footprintStereographicNorthPole
	 */
	@Column(name = "footprint_stereographic_north_pole")
	@Type(type = "jts_geometry")
	public Serializable getFootprintStereographicNorthPole() {
		return this.footprintStereographicNorthPole;
	}

	/**
	 * Set the Footprint Stereographic North Pole
	 * @param fp
	 */
	public void setFootprintStereographicNorthPole(final Serializable fp) {
		this.footprintStereographicNorthPole = fp;
	}
	
	/**
	 * Get the FootprintOrthographic
	 * @return footprintOrthographic
	 */
	@Column(name = "footprint_orthographic")
	@Type(type = "jts_geometry")
	public Serializable getFootprintOrthographic() {
		return this.footprintOrthographic;
	}

	/**
	 * Set the Footprint Orthographic
	 * @param fp
	 */
	public void setFootprintOrthographic(final Serializable fp) {
		this.footprintOrthographic = fp;
	}

	/**
	 * Get the FootprintTransverseMercator
	 * @return footprintTransverseMercator
	 */
	@Column(name = "footprint_transverse_mercator")
	@Type(type = "jts_geometry")
	public Serializable getFootprintTransverseMercator() {
		return this.footprintTransverseMercator;
	}

	/**
	 * Set the Footprint Transverse Mercator
	 * @param fp
	 */
	public void setFootprintTransverseMercator(final Serializable fp) {
		this.footprintTransverseMercator = fp;
	}

	/**
	 * Get the FootprintSinusoidal
	 * @return footprintSinusoidal
	 */
	@Column(name = "footprint_sinusoidal")
	@Type(type = "jts_geometry")
	public Serializable getFootprintSinusoidal() {
		return this.footprintSinusoidal;
	}

	/**
	 * Set the Footprint Sinusoidal
	 * @param fp
	 */
	public void setFootprintSinusoidal(final Serializable fp) {
		this.footprintSinusoidal = fp;
	}

	/**
	 * Get the MultilinedFootprint Geography of the Venus geometry info
	 * @return multilinedFootprintGeography
	 */
	@Column(name = "multilined_footprint_geography")
	@Type(type = "jts_geometry")
	public Serializable getMultilinedFootprintGeography() {
		return this.multilinedFootprintGeography;
	}
	
	/**
	 * Set the MultilinedFootprint Geography of the Venus geometry info
	 * @param multilinedFootprintGeography
	 */
	public void setMultilinedFootprintGeography(final Serializable multilinedFootprintGeography) {
		this.multilinedFootprintGeography = multilinedFootprintGeography;
	}

	/**
	 * Get the Footprint Geography
	 * @return footprintGeography
	 */
	@Column(name = "footprint_geography")
	@Type(type = "jts_geometry")
	public Serializable getFootprintGeography() {
		return this.footprintGeography;
	}

	/**
	 * Set the Footprint Geography
	 * @param fp
	 */
	public void setFootprintGeography(final Serializable fp) {
		this.footprintGeography = fp;
	}
	
	/**
	 * Overrides the method equals
	 */
	@Override
	public boolean equals(Object other){
		if (this == other){
			return true;
		}
		if (other == null){
			return false;
		}
		if (! (other instanceof ProductGeometryVenus)){
			return false;
		}
		ProductGeometryVenus castOther = (ProductGeometryVenus) other;
		return ( this.getId() == castOther.getId() ) || ( this.getId()!= null && castOther.getId() != null
				&& this.getId().equals(castOther.getId()) );
	}
	
	/**
	 * Overrides the method hashCode
	 */
	@Override
	public int hashCode(){
		int result = 17;
		result = 37 *result + ( this.getId() == null ? 0: this.getId().hashCode() );
		return result;
	}

}
