/*
 * JPA entity for a target row: a caller-assigned logical identifier key plus name and type
 * columns, all strings.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="target")
public class Target implements Serializable {

	private static final long serialVersionUID = 8015247319968220743L;
	private String targetLogicalIdentifier;
	private String name;
	private String type;

	public Target() { }

	/**
	 * Getter-level annotations select property access, so the provider loads values through these
	 * setters.
	 */
	@Id
	@Column(name="target_logical_identifier", nullable=false)
	public String getTargetLogicalIdentifier() {
		return this.targetLogicalIdentifier;
	}

	public void setTargetLogicalIdentifier(String targetLogicalIdentifier) {
		this.targetLogicalIdentifier = targetLogicalIdentifier;
	}

	@Column(name="name")
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * This mapping imposes no fixed set of values on the type column.
	 */
	@Column(name="type")
	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
