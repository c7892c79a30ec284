/*
 * Maps each row of the observational_product_vex table to an entity that extends
 * ObservationalProduct, adding sixteen columns held as private fields. Every getter carries the
 * @Column mapping for its field, and every setter stores its argument unchanged with no checks, so
 * callers and the persistence provider see exactly what was set. Numeric columns use boxed Double
 * and Float so a database NULL can be held as null instead of failing conversion to a primitive.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the observational_product_vex database table.
 * 
 */
@Entity
@Table(name = "observational_product_vex")
public class ObservationalProductVex extends ObservationalProduct implements Serializable{
	/**
	 * Fixed explicitly so instances serialized with this value stay readable after recompiles;
	 * changing it makes previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 8244901453500643588L;
	/**
	 * Fields carry no annotations; each column's mapping sits on the matching getter below, and a
	 * new column should follow the same placement so all mappings stay in one style.
	 */
	private Double subSpacecraftLatitude;
	private Double subSpacecraftLongitude;
	private Double spacecraftAltitude;
	private String detectorId;
	private String standardDataProductId;
	private String vexChannelId;
	private Double maximumResolution;
	private String observationType;
	private String recordType;
	private String kernelTypeId;
	private String spacecraftPointingMode;
	private Float frameParameter2;
	private String instCmprsName;
	private String vexScanModeId;
	private String frameParameter;
	private String vexScienceCaseId;

	@Column(name = "sub_spacecraft_latitude", precision = 17, scale = 17)
	public Double getSubSpacecraftLatitude() {
		return this.subSpacecraftLatitude;
	}

	/**
	 * Accepts null, which clears the value, and makes no range check, so a latitude outside any
	 * expected range is stored as given.
	 */
	public void setSubSpacecraftLatitude(Double subSpacecraftLatitude) {
		this.subSpacecraftLatitude = subSpacecraftLatitude;
	}

	@Column(name = "sub_spacecraft_longitude", precision = 17, scale = 17)
	public Double getSubSpacecraftLongitude() {
		return this.subSpacecraftLongitude;
	}

	public void setSubSpacecraftLongitude(Double subSpacecraftLongitude) {
		this.subSpacecraftLongitude = subSpacecraftLongitude;
	}

	@Column(name = "spacecraft_altitude", precision = 17, scale = 17)
	public Double getSpacecraftAltitude() {
		return this.spacecraftAltitude;
	}

	public void setSpacecraftAltitude(Double spacecraftAltitude) {
		this.spacecraftAltitude = spacecraftAltitude;
	}

	/**
	 * String columns are passed through as-is; an empty string and null stay distinct here and are
	 * written as such.
	 */
	@Column(name = "detector_id")
	public String getDetectorId() {
		return this.detectorId;
	}

	public void setDetectorId(String detectorId) {
		this.detectorId = detectorId;
	}

	@Column(name = "standard_data_product_id")
	public String getStandardDataProductId() {
		return this.standardDataProductId;
	}

	public void setStandardDataProductId(String standardDataProductId) {
		this.standardDataProductId = standardDataProductId;
	}

	@Column(name = "vex_channel_id")
	public String getVexChannelId() {
		return this.vexChannelId;
	}

	public void setVexChannelId(String vexChannelId) {
		this.vexChannelId = vexChannelId;
	}

	/**
	 * Shares the boxed Double type and null handling of the spacecraft geometry columns above, so
	 * a missing resolution reads back as null rather than zero.
	 */
	@Column(name = "maximum_resolution", precision = 17, scale = 17)
	public Double getMaximumResolution() {
		return this.maximumResolution;
	}

	public void setMaximumResolution(Double maximumResolution) {
		this.maximumResolution = maximumResolution;
	}

	@Column(name = "observation_type")
	public String getObservationType() {
		return this.observationType;
	}

	public void setObservationType(String observationType) {
		this.observationType = observationType;
	}

	@Column(name = "record_type")
	public String getRecordType() {
		return this.recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	@Column(name = "kernel_type_id")
	public String getKernelTypeId() {
		return this.kernelTypeId;
	}

	public void setKernelTypeId(String kernelTypeId) {
		this.kernelTypeId = kernelTypeId;
	}

	@Column(name = "spacecraft_pointing_mode")
	public String getSpacecraftPointingMode() {
		return this.spacecraftPointingMode;
	}

	public void setSpacecraftPointingMode(String spacecraftPointingMode) {
		this.spacecraftPointingMode = spacecraftPointingMode;
	}

	@Column(name = "frame_parameter2", precision = 8, scale = 8)
	public Float getFrameParameter2() {
		return this.frameParameter2;
	}

	public void setFrameParameter2(Float frameParameter2) {
		this.frameParameter2 = frameParameter2;
	}

	@Column(name = "inst_cmprs_name")
	public String getInstCmprsName() {
		return this.instCmprsName;
	}

	public void setInstCmprsName(String instCmprsName) {
		this.instCmprsName = instCmprsName;
	}

	@Column(name = "vex_scan_mode_id")
	public String getVexScanModeId() {
		return this.vexScanModeId;
	}

	public void setVexScanModeId(String vexScanModeId) {
		this.vexScanModeId = vexScanModeId;
	}

	/**
	 * Stored as text, unlike frameParameter2, which is a Float column, so values cannot be copied
	 * between the two frame parameters without conversion.
	 */
	@Column(name = "frame_parameter")
	public String getFrameParameter() {
		return this.frameParameter;
	}

	public void setFrameParameter(String frameParameter) {
		this.frameParameter = frameParameter;
	}

	@Column(name = "vex_science_case_id")
	public String getVexScienceCaseId() {
		return this.vexScienceCaseId;
	}

	/**
	 * Like every setter here, it only assigns the field, so any trimming or validation of
	 * identifiers must happen before the call.
	 */
	public void setVexScienceCaseId(String vexScienceCaseId) {
		this.vexScienceCaseId = vexScienceCaseId;
	}

}
