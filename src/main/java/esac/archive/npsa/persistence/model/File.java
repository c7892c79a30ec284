/*
 * JPA entity for a row of table file, keyed by its path string, with optional type and size
 * columns. Its simple name matches java.io.File, so code using both must qualify one.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="file")
public class File implements Serializable {

	private static final long serialVersionUID = -3125796094416209467L;
	private String path;
	private String type;
	/**
	 * Boxed Long so a missing size maps to null rather than zero.
	 */
	private Long size;

	public File() { }

	@Id
	@Column(name="path", nullable=false)
	public String getPath() {
		return this.path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	@Column(name="type")
	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Column(name="size")
	public Long getSize() {
		return this.size;
	}

	public void setSize(Long size) {
		this.size = size;
	}
}
