/*
 * Adds observational_product_smart1 to the base product under joined inheritance, holding
 * detector, image type, processing level, data quality, filter and file layout details. Each
 * instance spans a row here and a row in observational_product with the same key, and the
 * inherited equals compares ids only.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * No constructor is declared, so the implicit public no-argument one lets the provider create
 * instances.
 */
@Entity 
@Table(name="observational_product_smart1") 
public class ObservationalProductSmart1 extends ObservationalProduct implements Serializable {
	
	private static final long serialVersionUID = -8455838871349375323L;
	private String detectorId;
	private String imageObservationType;
	/**
	 * Processing level appears as a text description here and as an integer id below, besides the
	 * base table's processing_level, and nothing in this class keeps them consistent.
	 */
	private String processingLevelDesc;
	private String dataQualityId;
	private String filterName;
	private String fileName;
	/**
	 * Record size and counts are nullable Integers, so an empty column reads back as null rather
	 * than 0.
	 */
	private Integer recordBytes;
	private Integer fileRecords;
	private Integer labelRecords;
	/**
	 * An Integer here, whereas the Rosetta and Mex entities map their processing_level_id columns
	 * as Strings.
	 */
	private Integer processingLevelId;
	
	@Column(name="detector_id")
	public String getDetectorId() {
		return detectorId;
	}

	public void setDetectorId(String detectorId) {
		this.detectorId = detectorId;
	}

	@Column(name="image_observation_type")
	public String getImageObservationType() {
		return imageObservationType;
	}

	public void setImageObservationType(String imageObservationType) {
		this.imageObservationType = imageObservationType;
	}

	@Column(name="processing_level_desc")
	public String getProcessingLevelDesc() {
		return processingLevelDesc;
	}

	public void setProcessingLevelDesc(String processingLevelDesc) {
		this.processingLevelDesc = processingLevelDesc;
	}

	@Column(name="data_quality_id")
	public String getDataQualityId() {
		return dataQualityId;
	}

	public void setDataQualityId(String dataQualityId) {
		this.dataQualityId = dataQualityId;
	}

	@Column(name="filter_name")
	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	/**
	 * Length 80 sizes the column only in a generated schema, and this class does not trim longer
	 * strings.
	 */
	@Column(name="file_name", length=80)
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Column(name="record_bytes")
	public Integer getRecordBytes() {
		return recordBytes;
	}

	public void setRecordBytes(Integer recordBytes) {
		this.recordBytes = recordBytes;
	}

	@Column(name="file_records")
	public Integer getFileRecords() {
		return fileRecords;
	}

	public void setFileRecords(Integer fileRecords) {
		this.fileRecords = fileRecords;
	}

	@Column(name="label_records")
	public Integer getLabelRecords() {
		return labelRecords;
	}

	public void setLabelRecords(Integer labelRecords) {
		this.labelRecords = labelRecords;
	}

	@Column(name="processing_level_id")
	public Integer getProcessingLevelId() {
		return processingLevelId;
	}

	public void setProcessingLevelId(Integer processingLevelId) {
		this.processingLevelId = processingLevelId;
	}

}
