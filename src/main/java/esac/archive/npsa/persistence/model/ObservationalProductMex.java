/*
 * Adds observational_product_mex to the base product under joined inheritance, holding detector,
 * event type, resolution, scan mode, processing level, data product, kernel type and distribution
 * type values. Each instance reads and writes one row here plus one row in observational_product
 * with the same key.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity 
@Table(name="observational_product_mex") 
public class ObservationalProductMex extends ObservationalProduct implements Serializable {
	
	private static final long serialVersionUID = -2573482536265587518L;
	/**
	 * Identifier fields here are plain strings, and no lookup entity is mapped, so this class does
	 * not check values against any reference table.
	 */
	private String detectorId;
	private String eventType;
	private Double maximumResolution;
	private String mexScanModeId;
	/**
	 * Separate from the inherited processingLevel: this maps processing_level_id in this table,
	 * and the inherited one maps processing_level in the base table.
	 */
	private String processingLevelId;
	private String standardDataProductId;
	private String kernelTypeId;
	private String distributionType;
	
	/**
	 * Lets the provider create instances when loading rows.
	 */
	public ObservationalProductMex() { }

	@Column(name="detector_id")
	public String getDetectorId() {
		return detectorId;
	}

	public void setDetectorId(String detectorId) {
		this.detectorId = detectorId;
	}

	@Column(name="event_type")
	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	/**
	 * Precision and scale matter only for a generated schema; the value is held as a nullable
	 * Double.
	 */
	@Column(name="maximum_resolution", precision=17, scale=17)
	public Double getMaximumResolution() {
		return maximumResolution;
	}

	public void setMaximumResolution(Double maximumResolution) {
		this.maximumResolution = maximumResolution;
	}

	@Column(name="mex_scan_mode_id")
	public String getMexScanModeId() {
		return mexScanModeId;
	}

	public void setMexScanModeId(String mexScanModeId) {
		this.mexScanModeId = mexScanModeId;
	}

	@Column(name="processing_level_id")
	public String getProcessingLevelId() {
		return processingLevelId;
	}

	public void setProcessingLevelId(String processingLevelId) {
		this.processingLevelId = processingLevelId;
	}

	@Column(name="standard_data_product_id")
	public String getStandardDataProductId() {
		return standardDataProductId;
	}

	public void setStandardDataProductId(String standardDataProductId) {
		this.standardDataProductId = standardDataProductId;
	}

	@Column(name="kernel_type_id")
	public String getKernelTypeId() {
		return kernelTypeId;
	}

	public void setKernelTypeId(String kernelTypeId) {
		this.kernelTypeId = kernelTypeId;
	}

	@Column(name="distribution_type")
	public String getDistributionType() {
		return distributionType;
	}

	public void setDistributionType(String distributionType) {
		this.distributionType = distributionType;
	}
	
}
