/*
 * JPA entity mapping only the integer id column of table feature_mercury; callers set the id
 * themselves, since no generation strategy is declared.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="feature_mercury")
public class FeatureMercury implements Serializable {

	private static final long serialVersionUID = -774580212913612845L;
	private Integer id;

	public FeatureMercury() { }

	@Id
	@Column(name="id", nullable=false)
	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
