/*
 * Maps each row of the file_summary table to one object, identifying a file by a Long id that JPA
 * draws from the file_summary_seq database sequence when the object is persisted. The remaining
 * fields copy the bundle, collection and product identifiers and version strings, plus the file's
 * path, size and creation date, through plain getters and setters. Equality and hashing use only
 * the generated id.
 */
package esac.archive.npsa.persistence.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "file_summary")
public class FileSummary {
	/**
	 * allocationSize = 1 makes the provider take each id straight from the sequence, one value per
	 * persisted row. The id stays null until the object is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "file_summary_seq")
	@SequenceGenerator(name="file_summary_seq", sequenceName="file_summary_seq", allocationSize = 1)
	private Long id;
	@Column(name = "bundle_lidvid")
	private String bundleLidvid;
	@Column(name = "bundle_logical_identifier")
	private String bundleLogicalIdentifier;
	@Column(name = "bundle_version_id")
	private String bundleVersionId;
	/**
	 * The field name differs from the column name, so JPQL must say collectionLivId while native
	 * SQL says collection_lidvid; the same applies to productLivid and product_lidvid below.
	 */
	@Column(name = "collection_lidvid")
	private String collectionLivId;
	@Column(name = "collection_logical_identifier")
	private String collectionLogicalIdentifier;
	@Column(name = "collection_version_id")
	private String collectionVersionId;
	@Column(name = "distribution_path")
	private String distributionPath;
	@Column(name = "file_creation_date")
	private Date fileCreationDate;
	@Column(name = "file_local_identifier")
	private String fileLocalIdentifier;
	/**
	 * Long allows a size above the int range and keeps an unknown size as null rather than 0.
	 */
	@Column(name = "file_size")
	private Long fileSize;
	@Column(name = "file_path")
	private String filePath;
	@Column(name = "product_lidvid")
	private String productLivid;
	@Column(name = "product_logical_identifier")
	private String productLogicalIdentifier;
	@Column(name = "product_version_id")
	private String productVersionId;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getBundleLidvid() {
		return bundleLidvid;
	}
	public void setBundleLidvid(String bundleLidvid) {
		this.bundleLidvid = bundleLidvid;
	}
	public String getBundleLogicalIdentifier() {
		return bundleLogicalIdentifier;
	}
	public void setBundleLogicalIdentifier(String bundleLogicalIdentifier) {
		this.bundleLogicalIdentifier = bundleLogicalIdentifier;
	}
	public String getBundleVersionId() {
		return bundleVersionId;
	}
	public void setBundleVersionId(String bundleVersionId) {
		this.bundleVersionId = bundleVersionId;
	}
	public String getCollectionLivId() {
		return collectionLivId;
	}
	public void setCollectionLivId(String collectionLivId) {
		this.collectionLivId = collectionLivId;
	}
	public String getCollectionLogicalIdentifier() {
		return collectionLogicalIdentifier;
	}
	public void setCollectionLogicalIdentifier(String collectionLogicalIdentifier) {
		this.collectionLogicalIdentifier = collectionLogicalIdentifier;
	}
	public String getCollectionVersionId() {
		return collectionVersionId;
	}
	public void setCollectionVersionId(String collectionVersionId) {
		this.collectionVersionId = collectionVersionId;
	}
	public String getDistributionPath() {
		return distributionPath;
	}
	public void setDistributionPath(String distributionPath) {
		this.distributionPath = distributionPath;
	}
	public Date getFileCreationDate() {
		return fileCreationDate;
	}
	public void setFileCreationDate(Date fileCreationDate) {
		this.fileCreationDate = fileCreationDate;
	}
	public String getFileLocalIdentifier() {
		return fileLocalIdentifier;
	}
	public void setFileLocalIdentifier(String fileLocalIdentifier) {
		this.fileLocalIdentifier = fileLocalIdentifier;
	}
	public Long getFileSize() {
		return fileSize;
	}
	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getProductLivid() {
		return productLivid;
	}
	public void setProductLivid(String productLivid) {
		this.productLivid = productLivid;
	}
	public String getProductLogicalIdentifier() {
		return productLogicalIdentifier;
	}
	public void setProductLogicalIdentifier(String productLogicalIdentifier) {
		this.productLogicalIdentifier = productLogicalIdentifier;
	}
	public String getProductVersionId() {
		return productVersionId;
	}
	public void setProductVersionId(String productVersionId) {
		this.productVersionId = productVersionId;
	}
	
	
	/**
	 * Before persistence the id is null, so every new instance hashes to 31 * 1 + 0 = 31. Once the
	 * sequence assigns an id the hash changes, so an object added to a HashSet before persisting
	 * will not be found there afterwards.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof, unlike a getClass() comparison, also accepts subclasses of FileSummary, so a
		// subclass instance with the same id compares equal.
		if (!(obj instanceof FileSummary))
			return false;
		FileSummary other = (FileSummary) obj;
		// Two unsaved instances both have a null id and so compare equal, even when every other
		// field differs.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
}
