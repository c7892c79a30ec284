/*
 * Extends the product summary entity with a dataset root name, a dataset version and
 * sub-spacecraft latitude and longitude, stored in product_summary_em16. Under the parent's JOINED
 * strategy, saving an instance writes the inherited fields to product_summary and these four
 * fields to this table. Both rows share the id drawn from the parent's sequence. Equality and
 * hashing are inherited, so they still depend on that id alone.
 */
package esac.archive.npsa.persistence.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "product_summary_em16")
public class ProductSummaryEM16 extends ProductSummary {
    
    @Column(name = "dataset_root_name")
    private String datasetRootName;

    @Column(name = "dataset_version")
    private String datasetVersion;
    
    /**
     * A boxed Double lets a missing coordinate be held as null instead of 0.0.
     */
    @Column(name = "subspacecraft_latitude")
    private Double subSpacecraftLatitude;

    @Column(name = "subspacecraft_longitude")
    private Double subSpacecraftLongitude;

    public String getDatasetRootName() {
        return datasetRootName;
    }

    public void setDatasetRootName(String datasetRootName) {
        this.datasetRootName = datasetRootName;
    }

    public String getDatasetVersion() {
        return datasetVersion;
    }

    public void setDatasetVersion(String datasetVersion) {
        this.datasetVersion = datasetVersion;
    }

    public Double getSubSpacecraftLatitude() {
        return subSpacecraftLatitude;
    }

    public void setSubSpacecraftLatitude(Double subSpacecraftLatitude) {
        this.subSpacecraftLatitude = subSpacecraftLatitude;
    }

    public Double getSubSpacecraftLongitude() {
        return subSpacecraftLongitude;
    }

    public void setSubSpacecraftLongitude(Double subSpacecraftLongitude) {
        this.subSpacecraftLongitude = subSpacecraftLongitude;
    }
}
