/*
 * JPA entity for an auxiliary_product row, keyed by the composite ObservationalProductId and
 * linked many-to-many to the collections that include it. Annotations sit on the getters, so the
 * provider reads and writes state through these accessors.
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
@Table(name="auxiliary_product")
public class AuxiliaryProduct implements Serializable {

	private static final long serialVersionUID = 1627491338604217759L;
	private ObservationalProductId id;
	/**
	 * Starts as an empty set so a new, unsaved product never returns null here.
	 */
	private Set<Collection> collections = new HashSet<Collection>(0);

	public AuxiliaryProduct() { }

	@EmbeddedId
	public ObservationalProductId getId() {
		return this.id;
	}

	public void setId(ObservationalProductId id) {
		this.id = id;
	}

	/**
	 * Each side of the join table takes two columns, logical identifier and version, matching the
	 * composite keys; the set loads lazily, on first read within an open session.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "collection_auxiliary_product", joinColumns = {
			@JoinColumn(name = "auxiliary_product_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "auxiliary_product_version_id", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "collection_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "collection_version_id", nullable = false, updatable = false) })
	public Set<Collection> getCollections() {
		return this.collections;
	}

	public void setCollections(Set<Collection> collections) {
		this.collections = collections;
	}
}
