/*
 * JPA entity for a collection row keyed by the composite ObservationalProductId, linked
 * many-to-many to the bundles that contain it through bundle_collection. Its simple name matches
 * java.util.Collection, so code using both must qualify one of them.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name="collection")
public class Collection implements Serializable {

	private static final long serialVersionUID = 4412793830196618731L;
	private ObservationalProductId id;
	/**
	 * Empty by default so an unsaved collection never returns null.
	 */
	private Set<Bundle> bundles = new HashSet<Bundle>(0);

	public Collection() { }

	@EmbeddedId
	public ObservationalProductId getId() {
		return this.id;
	}

	public void setId(ObservationalProductId id) {
		this.id = id;
	}

	/**
	 * Two key columns per side, as in the bundle link; loaded lazily on first access within an
	 * open session.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "bundle_collection", joinColumns = {
			@JoinColumn(name = "collection_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "collection_version_id", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "bundle_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "bundle_version_id", nullable = false, updatable = false) })
	public Set<Bundle> getBundles() {
		return this.bundles;
	}

	public void setBundles(Set<Bundle> bundles) {
		this.bundles = bundles;
	}
}
