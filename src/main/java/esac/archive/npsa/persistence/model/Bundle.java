/*
 * JPA entity for a bundle row, keyed by logical identifier and version through
 * ObservationalProductId, with a modification date and a lazily loaded many-to-many set of
 * instruments via bundle_instrument. Mapping annotations are on the getters, so access goes
 * through these getters and setters.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="bundle")
public class Bundle implements Serializable {

	private static final long serialVersionUID = -6184357406216314861L;
	private ObservationalProductId id;
	/**
	 * Mapped with TemporalType.DATE, so only the calendar date is stored; any time of day set here
	 * is dropped on write.
	 */
	private Date modificationDate;
	private Set<Instrument> instruments = new HashSet<Instrument>(0);

	public Bundle() { }

	@EmbeddedId
	public ObservationalProductId getId() {
		return this.id;
	}

	public void setId(ObservationalProductId id) {
		this.id = id;
	}

	@Temporal(TemporalType.DATE)
	@Column(name="modification_date")
	public Date getModificationDate() {
		return this.modificationDate;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	/**
	 * The bundle side of the join table takes two columns for its composite key, the instrument
	 * side only one because Instrument has a single string key.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "bundle_instrument", joinColumns = {
			@JoinColumn(name = "bundle_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "bundle_version_id", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "instrument_logical_identifier", nullable = false, updatable = false) })
	public Set<Instrument> getInstruments() {
		return this.instruments;
	}

	public void setInstruments(Set<Instrument> instruments) {
		this.instruments = instruments;
	}
}
