/*
 * JPA entity for a subinstrument row keyed by a caller-assigned logical identifier string, plus a
 * name column. Its key column is plain logical_identifier, without the type prefix that Instrument
 * and Target use.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="subinstrument")
public class Subinstrument implements Serializable {

	private static final long serialVersionUID = 2944071182651310559L;
	private String logicalIdentifier;
	private String name;

	public Subinstrument() { }

	@Id
	@Column(name="logical_identifier", nullable=false)
	public String getLogicalIdentifier() {
		return this.logicalIdentifier;
	}

	public void setLogicalIdentifier(String logicalIdentifier) {
		this.logicalIdentifier = logicalIdentifier;
	}

	@Column(name="name")
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
