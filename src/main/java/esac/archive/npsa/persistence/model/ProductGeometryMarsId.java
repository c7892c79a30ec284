package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The embedded primary key class for the "product_geometry_mars" database table.
 * 
 */
@Embeddable
public class ProductGeometryMarsId implements Serializable {
	// Fields
	private static final long serialVersionUID = 8188407721861979113L;
	private String logicalIdentifier;
	private String versionId;

	/**
	 * Default constructor
	 */
	public ProductGeometryMarsId(){
		// default
	}

	/**
	 * Constructor
	 * @param logicalIdentifier
	 * @param versionId
	 */
	public ProductGeometryMarsId(String logicalIdentifier, String versionId) {
		this.logicalIdentifier = logicalIdentifier;
		this.versionId = versionId;
	}

	/**
	 * Gets the Logical Identifier of the Mars geometry info
	 * @return logicalIdentifier
	 */
	@Column(name = "logical_identifier", nullable = false)
	public String getLogicalIdentifier() {
		return this.logicalIdentifier;
	}

	/**
	 * Sets the Logical Identifier of the Mars geometry info
	 * @param logicalIdentifier
	 */
	public void setLogicalIdentifier(final String logicalIdentifier) {
		this.logicalIdentifier = logicalIdentifier;
	}

	/**
	 * Gets the VersionId of the Mars geometry info
	 * @return versionId
	 */
	@Column(name = "version_id", nullable = false)
	public String getVersionId() {
		return this.versionId;
	}

	/**
	 * Sets the VersionId of the Mars geometry info
	 * @param versionId
	 */
	public void setVersionId(final String versionId) {
		this.versionId = versionId;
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

		if (! (other instanceof ProductGeometryMarsId)){
			return false;
		}

		ProductGeometryMarsId castOther = (ProductGeometryMarsId) other;

		return ( (this.getLogicalIdentifier() == castOther.getLogicalIdentifier()) || (this.getLogicalIdentifier()!=null &&
				castOther.getLogicalIdentifier() != null && this.getLogicalIdentifier().equals(castOther.getLogicalIdentifier())) )
						&& ( this.getVersionId() == castOther.getVersionId() || (this.getVersionId()!=null &&
						castOther.getVersionId() != null && this.getVersionId().equals(castOther.getVersionId())) );
	}

	/**
	 * Overrides the method hashCode
	 */
	@Override
	public int hashCode(){
		int result = 17;
		result = 37*result + (getLogicalIdentifier() == null ? 0:this.getLogicalIdentifier().hashCode() );
		result = 37*result + (getVersionId() == null ? 0:this.getVersionId().hashCode() );
		return result;
	}

}
