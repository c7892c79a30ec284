/*
 * JPA entity for an instrument row keyed by its logical identifier string, with a name and a
 * many-to-one link to its host. Bundle refers to instruments by this single key through its
 * bundle_instrument join table.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="instrument")
public class Instrument implements Serializable {

	private static final long serialVersionUID = 7203146519783305672L;
	private String instrumentLogicalIdentifier;
	private String instrumentName;
	private InstrumentHost instrumentHost;

	public Instrument() { }

	@Id
	@Column(name="instrument_logical_identifier", nullable=false)
	public String getInstrumentLogicalIdentifier() {
		return this.instrumentLogicalIdentifier;
	}

	public void setInstrumentLogicalIdentifier(String instrumentLogicalIdentifier) {
		this.instrumentLogicalIdentifier = instrumentLogicalIdentifier;
	}

	@Column(name="instrument_name")
	public String getInstrumentName() {
		return this.instrumentName;
	}

	public void setInstrumentName(String instrumentName) {
		this.instrumentName = instrumentName;
	}

	/**
	 * Column instrument_host holds the host's key; with lazy fetch this getter may return an
	 * uninitialized proxy that needs an open session to read more than its id.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="instrument_host")
	public InstrumentHost getInstrumentHost() {
		return this.instrumentHost;
	}

	public void setInstrumentHost(InstrumentHost instrumentHost) {
		this.instrumentHost = instrumentHost;
	}
}
