/*
 * Embeddable composite key made of a version id and a logical identifier, used by products and
 * their extension rows. Both parts are compared by value in equals and hashCode, so equal keys
 * behave as one in hash sets and in persistence-context lookups.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ObservationalProductId implements Serializable {

	private static final long serialVersionUID = -5295497955998039044L;
	
	private String versionId;
	private String logicalIdentifier;
	
	/**
	 * Embeddables need a no-argument constructor; it leaves both parts null.
	 */
	public ObservationalProductId() { }
	
	/**
	 * Mind the argument order: version first, then logical identifier.
	 */
	public ObservationalProductId(String versionId, String logicalIdentifier) {
		super();
		this.versionId = versionId;
		this.logicalIdentifier = logicalIdentifier;
	}

	@Column(name = "version_id", nullable = false)
	public String getVersionId() {
		return versionId;
	}
	
	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}
	

	@Column(name = "logical_identifier", nullable = false)
	public String getLogicalIdentifier() {
		return logicalIdentifier;
	}
	
	public void setLogicalIdentifier(String logicalIdentifier) {
		this.logicalIdentifier = logicalIdentifier;
	}

	@Override
	public boolean equals(Object other) {
		if ( this == other ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof ObservationalProductId) ) return false;
        ObservationalProductId castOther = ( ObservationalProductId ) other; 
        // Each part matches when both are null or both are equal strings; for example ("1.0", "a")
        // equals ("1.0", "a") but not ("1.0", null).
        return ( this.getVersionId()==castOther.getVersionId() || ( this.getVersionId()!=null && castOther.getVersionId()!=null && this.getVersionId().equals( castOther.getVersionId() ) ) ) 
        		&& ( this.getLogicalIdentifier()==castOther.getLogicalIdentifier() || ( this.getLogicalIdentifier()!=null && castOther.getLogicalIdentifier()!=null && this.getLogicalIdentifier().equals(castOther.getLogicalIdentifier() ) )  );
	}
	
	@Override
    public int hashCode() {
        int result = 17;
        // With both parts null the result is 17 * 37 = 629, then 629 * 37 = 23273; equal keys
        // always hash alike because both methods read the same two getters.
        result = 37 * result + ( getVersionId() == null ? 0 : this.getVersionId().hashCode() );
        result = 37 * result + ( getLogicalIdentifier() == null ? 0 : this.getLogicalIdentifier().hashCode() );
        return result; 
    }
}
