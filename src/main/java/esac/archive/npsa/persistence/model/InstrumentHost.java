/*
 * JPA entity for an instrument_host row, keyed by its logical identifier string and carrying a
 * name; Instrument points to it through its instrument_host column.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="instrument_host")
public class InstrumentHost implements Serializable {

	private static final long serialVersionUID = 5528716631249907412L;
	private String instrumentHostLogicalIdentifier;
	private String name;

	public InstrumentHost() { }

	/**
	 * The key is assigned by the caller, since no generation strategy is declared.
	 */
	@Id
	@Column(name="instrument_host_logical_identifier", nullable=false)
	public String getInstrumentHostLogicalIdentifier() {
		return this.instrumentHostLogicalIdentifier;
	}

	public void setInstrumentHostLogicalIdentifier(String instrumentHostLogicalIdentifier) {
		this.instrumentHostLogicalIdentifier = instrumentHostLogicalIdentifier;
	}

	@Column(name="name")
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
