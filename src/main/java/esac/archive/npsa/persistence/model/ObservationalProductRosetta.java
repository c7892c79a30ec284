/*
 * Adds observational_product_rosetta to the base product under joined inheritance, holding
 * detector, processing level, data quality, spacecraft geometry, kernel type and image observation
 * type values. Its key columns repeat the base product's, so each instance spans one row in each
 * table. A query on the base type can return instances of this class, and equality still compares
 * ids only.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity 
@Table(name="observational_product_rosetta") 
public class ObservationalProductRosetta extends ObservationalProduct implements Serializable {
	
	// Fields
	private static final long serialVersionUID = 2732099517432081078L;
	private String detectorId;
	private String processingLevelId;
	/**
	 * Data quality is a Long here, while the Smart1 entity maps a column of the same name as a
	 * String, so values from the two tables are not directly comparable.
	 */
	private Long dataQualityId;
	/**
	 * A single nullable Double; whatever the column holds is read as one number.
	 */
	private Double scTargetPositionVector;
	private Double spacecraftAltitude;
	private String standardDataProductId;
	/**
	 * These map sub_spacecraft_latitude and sub_spacecraft_longitude in this table, which are
	 * different columns from the subspacecraft_ ones in the EM16 extension row.
	 */
	private Double subSpacecraftLatitude;
	private Double subSpacecraftLongitude;
	private String kernelTypeId;
	/**
	 * Nullable wrapper, so an empty product_oid column reads back as null rather than 0.
	 */
	private Integer productOid;
	private String imageObservationType;
	
	/**
	 * Lets the provider create instances when loading rows.
	 */
	public ObservationalProductRosetta() { }

	@Column(name="detector_id")
	public String getDetectorId() {
		return detectorId;
	}

	public void setDetectorId(String detectorId) {
		this.detectorId = detectorId;
	}

	@Column(name="processing_level_id")
	public String getProcessingLevelId() {
		return processingLevelId;
	}

	public void setProcessingLevelId(String processingLevelId) {
		this.processingLevelId = processingLevelId;
	}

	@Column(name="data_quality_id")
	public Long getDataQualityId() {
		return dataQualityId;
	}

	public void setDataQualityId(Long dataQualityId) {
		this.dataQualityId = dataQualityId;
	}

	/**
	 * Precision and scale matter only for a generated schema, and the four geometry columns share
	 * the same settings.
	 */
	@Column(name="sc_target_position_vector", precision=17, scale=17)
	public Double getScTargetPositionVector() {
		return scTargetPositionVector;
	}

	public void setScTargetPositionVector(Double scTargetPositionVector) {
		this.scTargetPositionVector = scTargetPositionVector;
	}

	@Column(name="spacecraft_altitude", precision=17, scale=17)
	public Double getSpacecraftAltitude() {
		return spacecraftAltitude;
	}

	public void setSpacecraftAltitude(Double spacecraftAltitude) {
		this.spacecraftAltitude = spacecraftAltitude;
	}

	@Column(name="standard_data_product_id")
	public String getStandardDataProductId() {
		return standardDataProductId;
	}

	public void setStandardDataProductId(String standardDataProductId) {
		this.standardDataProductId = standardDataProductId;
	}

	@Column(name="sub_spacecraft_latitude", precision=17, scale=17)
	public Double getSubSpacecraftLatitude() {
		return subSpacecraftLatitude;
	}

	public void setSubSpacecraftLatitude(Double subSpacecraftLatitude) {
		this.subSpacecraftLatitude = subSpacecraftLatitude;
	}

	@Column(name="sub_spacecraft_longitude", precision=17, scale=17)
	public Double getSubSpacecraftLongitude() {
		return subSpacecraftLongitude;
	}

	public void setSubSpacecraftLongitude(Double subSpacecraftLongitude) {
		this.subSpacecraftLongitude = subSpacecraftLongitude;
	}

	@Column(name="kernel_type_id")
	public String getKernelTypeId() {
		return kernelTypeId;
	}

	public void setKernelTypeId(String kernelTypeId) {
		this.kernelTypeId = kernelTypeId;
	}

	@Column(name="product_oid")
	public Integer getProductOid() {
		return productOid;
	}

	public void setProductOid(Integer productOid) {
		this.productOid = productOid;
	}

	@Column(name="image_observation_type")
	public String getImageObservationType() {
		return imageObservationType;
	}

	public void setImageObservationType(String imageObservationType) {
		this.imageObservationType = imageObservationType;
	}

}
