/*
 * Subtype of ObservationalProduct mapped to table observational_product_giotto, adding no fields
 * beyond the inherited ones.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="observational_product_giotto")
public class ObservationalProductGiotto extends ObservationalProduct implements Serializable {

	private static final long serialVersionUID = -6913357950327419018L;

	public ObservationalProductGiotto() { }
}
