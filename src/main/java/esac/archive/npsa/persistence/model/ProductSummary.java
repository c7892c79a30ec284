/*
 * Maps one row of the product_summary table to a Java object through JPA. The row carries
 * descriptive metadata grouped as bundle, collection, instrument and mission, product, and target
 * fields. The identifier annotation sits on a field, so the persistence provider reads and writes
 * the fields directly. The public getters and setters contain no logic and serve only application
 * code. Identity comes from a database sequence, and equality and hashing depend only on that
 * identifier, so two instances loaded for the same row compare equal even when their other fields
 * differ.
 */
package esac.archive.npsa.persistence.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * With JOINED inheritance, a subclass instance is stored as one row here plus one row in the
 * subclass's own table, both with the same primary key. Loading a subclass instance through this
 * type therefore joins the two tables.
 */
@Entity
@Table(name = "product_summary")
@Inheritance(strategy = InheritanceType.JOINED)
public class ProductSummary {
    
    /**
     * Each insert draws the next value from product_summary_seq. An allocationSize of 1 makes the
     * provider ask the database for every new id instead of handing out a pre-fetched block, which
     * costs one sequence call per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "product_summary_seq")
    @SequenceGenerator(name="product_summary_seq", sequenceName="product_summary_seq", allocationSize=1)
    private Long id;
    
    /**
     * Each field maps to the snake_case column named in its annotation, not to the field name.
     * Renaming a Java field leaves the stored column unchanged, but changing a name attribute
     * requires the table column to change with it.
     */
    @Column(name = "bundle_description")
    private String bundleDescription;
    
    @Column(name = "bundle_distribution_path")
    private String bundleDistributionPath;
    
    @Column(name = "bundle_logical_identifier")
    private String bundleLogicalIdentifier;
    
    /**
     * Dates are held as mutable java.util.Date objects. The setters store the caller's reference
     * and the getters hand that same reference back, so modifying a passed-in or returned Date
     * changes this entity's state without calling a setter.
     */
    @Column(name = "bundle_modification_date")
    private Date bundleModificationDate;
    
    @Column(name = "bundle_publication_date")
    private Date bundlePublicationDate;
    
    @Column(name = "bundle_title")
    private String bundleTitle;
    
    @Column(name = "bundle_type")
    private String bundleType;
    
    @Column(name = "bundle_version_id")
    private String bundleVersionId;
    
    /**
     * Collection-level columns are mapped the same way as the bundle columns above, one field per
     * named column.
     */
    @Column(name = "collection_distribution_path")
    private String collectionDistributionPath;
    
    @Column(name = "collection_model_version")
    private String collectionModelVersion;
    
    @Column(name = "collection_logical_identifier")
    private String collectionLogicalIdentifier;
    
    @Column(name = "collection_title")
    private String collectionTitle;
    
    @Column(name = "collection_version_id")
    private String collectionVersionId;
    
    
    /**
     * instrumentFullName, declared further down, is a separate column from instrumentName; nothing
     * in this class derives one from the other.
     */
    @Column(name = "instrument_id")
    private String instrumentId;
    
    @Column(name = "instrument_host_name")
    private String instrumentHostName;
    
    @Column(name = "instrument_name")
    private String instrumentName;
    
    @Column(name = "instrument_type")
    private String instrumentType;
    
    @Column(name = "mission_name")
    private String missionName;
    
    
    /**
     * productLogicalIdentifier and productIdentifierShort are independent columns, and no code
     * here keeps them consistent with each other.
     */
    @Column(name = "product_class")
    private String productClass;
    
    @Column(name = "product_distribution_path")
    private String productDistributionPath;
    
    @Column(name = "product_download_path")
    private String productDownloadPath;
    
    @Column(name = "product_logical_identifier")
    private String productLogicalIdentifier;
    
    @Column(name = "product_identifier_short")
    private String productIdentifierShort;
    
    @Column(name = "product_modification_date")
    private Date productModificationDate;
    
    @Column(name = "product_postcard_path")
    private String productPostcardPath;
    
    @Column(name = "product_processing_level")
    private String productProcessingLevel;
    
    @Column(name = "product_proprietary_end_date")
    private Date productProprietaryEndDate;
    
    @Column(name = "product_purpose")
    private String productPurpose;
    
    /**
     * Start and stop times are stored as given, with no ordering check between them in this class.
     */
    @Column(name = "product_start_time")
    private Date productStartTime;
    
    @Column(name = "product_stop_time")
    private Date productStopTime;
    
    @Column(name = "product_title")
    private String productTitle;
    
    @Column(name = "product_version_id")
    private String productVersionId;
    
    @Column(name = "subinstrument_name")
    private String subinstrumentName;
    
    
    @Column(name = "target_id")
    private String targetId;
    
    @Column(name = "instrument_full_name")
    private String instrumentFullName;

    @Column(name = "target_type")
    private String targetType;

    /**
     * The accessors below only return or assign their field. Because the provider uses field
     * access, they run when application code calls them but not when entities are loaded from or
     * flushed to the database.
     */
    public Long getId() {
        return id;
    }

    /**
     * Assigning a different id also changes hashCode and equals. Set it before the instance goes
     * into a hash-based collection, or the instance will sit in the wrong bucket.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getBundleDescription() {
        return bundleDescription;
    }

    public void setBundleDescription(String bundleDescription) {
        this.bundleDescription = bundleDescription;
    }

    public String getBundleDistributionPath() {
        return bundleDistributionPath;
    }

    public void setBundleDistributionPath(String bundleDistributionPath) {
        this.bundleDistributionPath = bundleDistributionPath;
    }

    public String getBundleLogicalIdentifier() {
        return bundleLogicalIdentifier;
    }

    public void setBundleLogicalIdentifier(String bundleLogicalIdentifier) {
        this.bundleLogicalIdentifier = bundleLogicalIdentifier;
    }

    public Date getBundleModificationDate() {
        return bundleModificationDate;
    }

    public void setBundleModificationDate(Date bundleModificationDate) {
        this.bundleModificationDate = bundleModificationDate;
    }

    public Date getBundlePublicationDate() {
        return bundlePublicationDate;
    }

    public void setBundlePublicationDate(Date bundlePublicationDate) {
        this.bundlePublicationDate = bundlePublicationDate;
    }

    public String getBundleTitle() {
        return bundleTitle;
    }

    public void setBundleTitle(String bundleTitle) {
        this.bundleTitle = bundleTitle;
    }

    public String getBundleType() {
        return bundleType;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public String getBundleVersionId() {
        return bundleVersionId;
    }

    public void setBundleVersionId(String bundleVersionId) {
        this.bundleVersionId = bundleVersionId;
    }

    public String getCollectionDistributionPath() {
        return collectionDistributionPath;
    }

    public void setCollectionDistributionPath(String collectionDistributionPath) {
        this.collectionDistributionPath = collectionDistributionPath;
    }

    public String getCollectionModelVersion() {
        return collectionModelVersion;
    }

    public void setCollectionModelVersion(String collectionModelVersion) {
        this.collectionModelVersion = collectionModelVersion;
    }

    public String getCollectionLogicalIdentifier() {
        return collectionLogicalIdentifier;
    }

    public void setCollectionLogicalIdentifier(String collectionLogicalIdentifier) {
        this.collectionLogicalIdentifier = collectionLogicalIdentifier;
    }

    public String getCollectionTitle() {
        return collectionTitle;
    }

    public void setCollectionTitle(String collectionTitle) {
        this.collectionTitle = collectionTitle;
    }

    public String getCollectionVersionId() {
        return collectionVersionId;
    }

    public void setCollectionVersionId(String collectionVersionId) {
        this.collectionVersionId = collectionVersionId;
    }

    public String getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(String instrumentId) {
        this.instrumentId = instrumentId;
    }

    public String getInstrumentHostName() {
        return instrumentHostName;
    }

    public void setInstrumentHostName(String instrumentHostName) {
        this.instrumentHostName = instrumentHostName;
    }

    public String getInstrumentName() {
        return instrumentName;
    }

    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    public String getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
    }

    public String getMissionName() {
        return missionName;
    }

    public void setMissionName(String missionName) {
        this.missionName = missionName;
    }

    public String getProductClass() {
        return productClass;
    }

    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    public String getProductDistributionPath() {
        return productDistributionPath;
    }

    public void setProductDistributionPath(String productDistributionPath) {
        this.productDistributionPath = productDistributionPath;
    }

    public String getProductDownloadPath() {
        return productDownloadPath;
    }

    public void setProductDownloadPath(String productDownloadPath) {
        this.productDownloadPath = productDownloadPath;
    }

    public String getProductLogicalIdentifier() {
        return productLogicalIdentifier;
    }

    public void setProductLogicalIdentifier(String productLogicalIdentifier) {
        this.productLogicalIdentifier = productLogicalIdentifier;
    }

    public String getProductIdentifierShort() {
        return productIdentifierShort;
    }

    public void setProductIdentifierShort(String productIdentifierShort) {
        this.productIdentifierShort = productIdentifierShort;
    }

    public Date getProductModificationDate() {
        return productModificationDate;
    }

    public void setProductModificationDate(Date productModificationDate) {
        this.productModificationDate = productModificationDate;
    }

    public String getProductPostcardPath() {
        return productPostcardPath;
    }

    public void setProductPostcardPath(String productPostcardPath) {
        this.productPostcardPath = productPostcardPath;
    }

    public String getProductProcessingLevel() {
        return productProcessingLevel;
    }

    public void setProductProcessingLevel(String productProcessingLevel) {
        this.productProcessingLevel = productProcessingLevel;
    }

    public Date getProductProprietaryEndDate() {
        return productProprietaryEndDate;
    }

    public void setProductProprietaryEndDate(Date productProprietaryEndDate) {
        this.productProprietaryEndDate = productProprietaryEndDate;
    }

    public String getProductPurpose() {
        return productPurpose;
    }

    public void setProductPurpose(String productPurpose) {
        this.productPurpose = productPurpose;
    }

    public Date getProductStartTime() {
        return productStartTime;
    }

    public void setProductStartTime(Date productStartTime) {
        this.productStartTime = productStartTime;
    }

    public Date getProductStopTime() {
        return productStopTime;
    }

    public void setProductStopTime(Date productStopTime) {
        this.productStopTime = productStopTime;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductVersionId() {
        return productVersionId;
    }

    public void setProductVersionId(String productVersionId) {
        this.productVersionId = productVersionId;
    }

    public String getSubinstrumentName() {
        return subinstrumentName;
    }

    public void setSubinstrumentName(String subinstrumentName) {
        this.subinstrumentName = subinstrumentName;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getInstrumentFullName() {
        return instrumentFullName;
    }

    public void setInstrumentFullName(String instrumentFullName) {
        this.instrumentFullName = instrumentFullName;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /**
     * The hash derives from id alone. A null id gives 31 * 1 + 0 = 31, and an id of 5 gives 31 * 1
     * + 5 = 36. Every unsaved instance therefore hashes to 31, and an instance's hash changes once
     * the sequence assigns its id.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * Two instances are equal when both ids are null or both ids are equal by value. All unsaved
     * instances with null ids therefore compare equal to each other. The instanceof check accepts
     * subclasses, and the subclass does not override this method. As a result, a
     * ProductSummaryEM16 and a ProductSummary with the same id compare equal in either order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ProductSummary))
            return false;
        ProductSummary other = (ProductSummary) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }
}
