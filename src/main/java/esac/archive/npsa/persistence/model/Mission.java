/*
 * JPA entity for a mission row: a caller-assigned logical identifier as primary key and a name
 * column, with no relation mappings of its own.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="mission")
public class Mission implements Serializable {

	private static final long serialVersionUID = -3830129765204414127L;
	private String missionLogicalIdentifier;
	private String name;

	public Mission() { }

	/**
	 * Annotations on the getter make the provider use property access for both fields.
	 */
	@Id
	@Column(name="mission_logical_identifier", nullable=false)
	public String getMissionLogicalIdentifier() {
		return this.missionLogicalIdentifier;
	}

	public void setMissionLogicalIdentifier(String missionLogicalIdentifier) {
		this.missionLogicalIdentifier = missionLogicalIdentifier;
	}

	@Column(name="name")
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
