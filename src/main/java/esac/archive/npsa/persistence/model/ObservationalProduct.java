/*
 * Maps the root record of an archived observational product onto the observational_product table
 * with JPA, keyed by a composite of version id and logical identifier. Mission-specific entities
 * extend it under joined inheritance, so one subclass instance combines this table's row with a
 * row from its own table that has the same key. Files, auxiliary products, collections and targets
 * are reached through lazily loaded many-to-many join tables that carry both key columns. An
 * optional one-to-one extension row in observational_product_em16 shares the same primary key.
 * Equality and hashing depend only on the id, so set the id before putting instances into
 * hash-based sets.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The mapping annotations sit on the getters because the id is annotated there, so the provider
 * reads and writes state through these accessors; a new mapped property needs its annotation on
 * its getter, not on its field.
 */
@Entity
@Table(name="observational_product")
@Inheritance(strategy=InheritanceType.JOINED)
public class ObservationalProduct  implements Serializable {


	private static final long serialVersionUID = 3794895209044163173L;
	/**
	 * Composite key, and the only input to equals and hashCode below.
	 */
	private ObservationalProductId id;
     private String title;
     private String productClass;
     /**
      * Start and stop are nullable, while title, productClass, purpose and modificationDate are
      * declared non-null columns and need values before the row is written.
      */
     private Date startDateTime;
     private Date stopDateTime;
     private String purpose;
     private String processingLevel;
     private Date modificationDate;
     private String fullMetadata;
     private String distributionPath;
     private Date proprietaryEndDate;
     private Subinstrument subinstrument;
     /**
      * Each association starts as an empty set, so code can add to it on a new, unsaved product
      * without a null check.
      */
     private Set<File> files = new HashSet<File>(0);
     private Set<AuxiliaryProduct> auxiliaryProducts = new HashSet<AuxiliaryProduct>(0);
     private Set<Collection> collections = new HashSet<Collection>(0);
     private Set<Target> targets = new HashSet<Target>(0);
     /**
      * Optional extension row sharing this product's key; its mapping is on the getter further
      * down.
      */
     private ObservationalProductEM16 observationalProductEM16;


    /**
     * JPA needs a no-argument constructor to build instances for loaded rows; every field keeps
     * its declared default until the provider fills it.
     */
    public ObservationalProduct() {
    }



	/**
	 * The overrides pin the two key parts to non-null version_id and logical_identifier columns,
	 * and every join table below refers back to these same two columns.
	 */
	@EmbeddedId
    @AttributeOverrides( {
        @AttributeOverride(name="versionId", column=@Column(name="version_id", nullable=false) ), 
        @AttributeOverride(name="logicalIdentifier", column=@Column(name="logical_identifier", nullable=false) ) } )
    public ObservationalProductId getId() {
        return this.id;
    }
    
    public void setId(ObservationalProductId id) {
        this.id = id;
    }
    
    @Column(name="title", nullable=false)
    public String getTitle() {
        return this.title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    @Column(name="product_class", nullable=false)
    public String getProductClass() {
        return this.productClass;
    }
    
    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    /**
     * TIMESTAMP keeps the time of day, unlike the DATE-only columns for modification and
     * proprietary end dates.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="start_date_time", nullable=true, length=29)
    public Date getStartDateTime() {
        return this.startDateTime;
    }
    
    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="stop_date_time", nullable=true, length=29)
    public Date getStopDateTime() {
        return this.stopDateTime;
    }
    
    public void setStopDateTime(Date stopDateTime) {
        this.stopDateTime = stopDateTime;
    }
    
    @Column(name="purpose", nullable=false)
    public String getPurpose() {
        return this.purpose;
    }
    
    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    @Column(name="processing_level")      
    public String getProcessingLevel() {
        return this.processingLevel;
    }
    
    public void setProcessingLevel(String processingLevel) {
        this.processingLevel = processingLevel;
    }

    /**
     * DATE keeps only the calendar day, so any time of day set on this value is not stored.
     */
    @Temporal(TemporalType.DATE)
    @Column(name="modification_date", nullable=false, length=13)
    public Date getModificationDate() {
        return this.modificationDate;
    }
    
    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }
    
    
    @Column(name="full_metadata")
    public String getFullMetadata() {
        return this.fullMetadata;
    }
    
    public void setFullMetadata(String fullMetadata) {
        this.fullMetadata = fullMetadata;
    }
    
    @Column(name="distribution_path")
    public String getDistributionPath() {
        return this.distributionPath;
    }
    
    public void setDistributionPath(String distributionPath) {
        this.distributionPath = distributionPath;
    }

    @Temporal(TemporalType.DATE)
    @Column(name="proprietary_end_date", length=13)
    public Date getProprietaryEndDate() {
        return this.proprietaryEndDate;
    }
    
    public void setProprietaryEndDate(Date proprietaryEndDate) {
        this.proprietaryEndDate = proprietaryEndDate;
    }
    
    /**
     * Lazy fetching lets the subinstrument row load on first access instead of with the product,
     * and the foreign key is the subinstrument column.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="subinstrument")
    public Subinstrument getSubinstrument() {
        return this.subinstrument;
    }
    
    public void setSubinstrument(Subinstrument subinstrument) {
        this.subinstrument = subinstrument;
    }



	/**
	 * Each link row holds this product's two key columns plus the file's file_path, so a linked
	 * file is identified by its path alone.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "observational_product_file", joinColumns = {
			@JoinColumn(name = "observational_product_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "observational_product_version_id", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "file_path", nullable = false, updatable = false), })
	public Set<File> getFiles() {
		return this.files;
	}

	public void setFiles(Set<File> files) {
		this.files = files;
	}

    
    /**
	 * @return the auxiliaryProducts
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "observational_product_auxiliary_product", joinColumns = {
			@JoinColumn(name = "observational_product_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "observational_product_version_id", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "auxiliary_product_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "auxiliary_product_version_id", nullable = false, updatable = false) })
	public Set<AuxiliaryProduct> getAuxiliaryProducts() {
		return auxiliaryProducts;
	}

	/**
	 * @param auxiliaryProducts
	 *            the auxiliaryProducts to set
	 */
	public void setAuxiliaryProducts(Set<AuxiliaryProduct> auxiliaryProducts) {
		this.auxiliaryProducts = auxiliaryProducts;
	}

	
	    /**
	     * No mappedBy is given, so changes to this set are written to
	     * collection_observational_product, whose link rows carry both key pairs.
	     */
	    @ManyToMany(fetch=FetchType.LAZY)
        @JoinTable(name="collection_observational_product", joinColumns={@JoinColumn(name="observational_product_logical_identifier", nullable=false, updatable=false), @JoinColumn(name="observational_product_version_id", nullable=false, updatable=false) }, inverseJoinColumns={@JoinColumn(name="collection_logical_identifier", nullable=false, updatable=false), @JoinColumn(name="collection_version_id", nullable=false, updatable=false) })
	    public Set<Collection> getCollections() {
	        return this.collections;
	    }
	    
	    public void setCollections(Set<Collection> collections) {
	        this.collections = collections;
	    }



/**
 * Targets are linked by a single target_id column, unlike collections and auxiliary products,
 * which use logical identifier and version pairs.
 */
@ManyToMany(fetch = FetchType.LAZY)
@JoinTable(name = "observational_product_target", joinColumns = {
		@JoinColumn(name = "observational_product_logical_identifier", nullable = false, updatable = false),
		@JoinColumn(name = "observational_product_version_id", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "target_id", nullable = false, updatable = false) })
public Set<Target> getTargets() {
	return this.targets;
}

public void setTargets(Set<Target> targets) {
	this.targets = targets;
}


	
	/**
	 * @return the observationalProductEM16
	 */
	@OneToOne(cascade = CascadeType.REMOVE)
	@PrimaryKeyJoinColumn
	public ObservationalProductEM16 getObservationalProductEM16() {
		// The extension row is joined on this product's primary key, and CascadeType.REMOVE
		// deletes it when the product is removed; persist is not cascaded, so a new extension row
		// must be persisted separately.
		return observationalProductEM16;
	}

	/**
	 * @param observationalProductEM16 the observationalProductEM16 to set
	 */
	public void setObservationalProductEM16(
			ObservationalProductEM16 observationalProductEM16) {
		this.observationalProductEM16 = observationalProductEM16;
	}

	/**
	 * The instanceof test lets a subclass instance equal a base instance or another subclass with
	 * the same id, so products compare by key alone whatever their mission table.
	 */
	@Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof ObservationalProduct) ) return false;
        ObservationalProduct castOther = ( ObservationalProduct ) other; 
         
        // The == branch makes two products whose ids are both null equal; otherwise
        // ObservationalProductId.equals compares both key parts.
        return ( this.getId()==castOther.getId() ) || ( this.getId()!=null && castOther.getId()!=null && this.getId().equals(castOther.getId()) );
    }
    
    @Override
    public int hashCode() {
                
        int result = 17;
        // A null id gives 37 * 17 = 629, and otherwise 629 plus the id's hash, which stays
        // consistent with equals.
        result = 37 * result + ( getId() == null ? 0 : this.getId().hashCode() );
        return result;
    }

	

}
