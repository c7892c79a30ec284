/*
 * JPA entity for table publication whose only mapped column is the string key publication_id,
 * which callers must set before saving, as no generator is declared.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="publication")
public class Publication implements Serializable {

	private static final long serialVersionUID = -1508334562275046389L;
	private String publicationId;

	public Publication() { }

	@Id
	@Column(name="publication_id", nullable=false)
	public String getPublicationId() {
		return this.publicationId;
	}

	public void setPublicationId(String publicationId) {
		this.publicationId = publicationId;
	}
}
