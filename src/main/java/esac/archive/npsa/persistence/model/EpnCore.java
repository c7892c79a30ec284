/*
 * Maps each row of the epn_core table to one object keyed by the caller-assigned granule_uid
 * string, with mostly paired min/max columns, a few text and date columns, and plain getters and
 * setters that store and return values without any checks. JPA reads and writes the annotated
 * fields directly because @Id sits on a field, so the accessor names play no part in the mapping.
 * Numeric columns use wrapper types, so a SQL NULL comes back as null rather than 0. Equality and
 * hashing depend only on granuleUid, matching the primary key.
 */
package esac.archive.npsa.persistence.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "epn_core")
public class EpnCore {

	/**
	 * No generator is declared, so the caller must set granuleUid before persisting. Because
	 * hashCode and equals read only this field, changing it while the object sits in a HashSet or
	 * HashMap leaves it under the old hash bucket, where lookups no longer find it.
	 */
	@Id
	@Column(name = "granule_uid", nullable = false)
	private String granuleUid;

	/**
	 * nullable = false only declares a NOT NULL column in the mapping; the setter still accepts
	 * null, so a missing value surfaces when the row is written, not when it is set.
	 */
	@Column(name = "granule_gid", nullable = false)
	private String granuleGid;
	 
	@Column(name = "obs_id", nullable = false)
	private String obsId;
	
	@Column(name = "dataproduct_type", nullable = false)
	private String dataproductType;
	
	@Column(name = "target_name", nullable = false)
	private String targetName;
	
	@Column(name = "target_class", nullable = false)
	private String targetClass;

	/**
	 * Each range is stored as two independent nullable columns; nothing here requires timeMin to
	 * be at most timeMax, and either end may be null on its own.
	 */
	@Column(name = "time_min")
	private Double timeMin;

	@Column(name = "time_max")
	private Double timeMax;

	@Column(name = "time_sampling_step_min")
	private Double timeSamplingStepMin;

	@Column(name = "time_sampling_step_max")
	private Double timeSamplingStepMax;

	@Column(name = "time_exp_min")
	private Double timeExpMin;

	@Column(name = "time_exp_max")
	private Double timeExpMax;

	@Column(name = "spectral_range_min")
	private Double spectralRangeMin;

	@Column(name = "spectral_range_max")
	private Double spectralRangeMax;

	/**
	 * The field name differs from the column name, so JPQL queries must use spectralSampingStepMin
	 * while native SQL uses spectral_sampling_step_min.
	 */
	@Column(name = "spectral_sampling_step_min")
	private Double spectralSampingStepMin;

	@Column(name = "spectral_sampling_step_max")
	private Double spectralSampingStepMax;

	@Column(name = "spectral_resolution_min")
	private Double spectralResolutionMin;

	@Column(name = "spectral_resolution_max")
	private Double spectralResolutionMax;
	
	/**
	 * The c1, c2 and c3 bounds follow the same min/max pattern, with one nullable Double per end
	 * and no ordering check between them.
	 */
	@Column(name = "c1min")
	private Double c1min;

	@Column(name = "c1max")
	private Double c1max;
	 
	@Column(name = "c2min")
	private Double c2min;

	@Column(name = "c2max")
	private Double c2max;
	 
	@Column(name = "c3min")
	private Double c3min;

	@Column(name = "c3max")
	private Double c3max;
	 
	/**
	 * The getter and setter for this field are getsRegion and setsRegion; since the mapping uses
	 * field access, these names do not affect persistence, but JPQL refers to the property as
	 * sRegion.
	 */
	@Column(name = "s_region")
	private String sRegion;
	 
	@Column(name = "c1_resol_min")
	private Double c1ResolMin;

	@Column(name = "c1_resol_max")
	private Double c1ResolMax;
	 
	@Column(name = "c2_resol_min")
	private Double c2ResolMin;

	@Column(name = "c2_resol_max")
	private Double c2ResolMax;
	 
	@Column(name = "c3_resol_min")
	private Double c3ResolMin;

	@Column(name = "c3_resol_max")
	private Double c3ResolMax;

	/**
	 * This is the only column among the coordinate and angle groups declared NOT NULL; every other
	 * column from time_min through phase_max may be null.
	 */
	@Column(name = "spatial_frame_type", nullable = false)
	private String spatialFrameType;

	@Column(name = "incidence_min")
	private Double incidenceMin;

	@Column(name = "incidence_max")
	private Double incidenceMax;

	@Column(name = "emergence_min")
	private Double emergenceMin;

	@Column(name = "emergence_max")
	private Double emergenceMax;

	@Column(name = "phase_min")
	private Double phaseMin;

	@Column(name = "phase_max")
	private Double phaseMax;
	 
	@Column(name = "instrument_host_name")
	private String instrumentHostName;

	@Column(name = "instrument_name")
	private String instrumentName;

	@Column(name = "measurement_type")
	private String measurementType;

	/**
	 * Integer rather than int lets an absent processing level round-trip as null instead of being
	 * stored as 0.
	 */
	@Column(name = "processing_level")
	private Integer processingLevel;

	/**
	 * TemporalType.TIMESTAMP keeps both the date and the time of day of the java.util.Date. The
	 * same mapping and the NOT NULL declaration apply to all three date fields.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creation_date", nullable = false, length = 13)
	private Date creationDate;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "modification_date", nullable = false, length = 13)
	private Date modificationDate;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "release_date", nullable = false, length = 13)
	private Date releaseDate;

	@Column(name = "service_title", nullable = false)
	private String serviceTitle;

	@Column(name = "access_url")
	private String accessUrl;

	@Column(name = "access_format")
	private String accessFormat;

	/**
	 * Nullable Integer, so an unknown size stays null rather than 0.
	 */
	@Column(name = "access_estsize")
	private Integer accessEstsize;

	public String getGranuleUid() {
		return granuleUid;
	}

	public void setGranuleUid(String granuleUid) {
		this.granuleUid = granuleUid;
	}

	public String getGranuleGid() {
		return granuleGid;
	}

	public void setGranuleGid(String granuleGid) {
		this.granuleGid = granuleGid;
	}

	public String getObsId() {
		return obsId;
	}

	public void setObsId(String obsId) {
		this.obsId = obsId;
	}

	public String getDataproductType() {
		return dataproductType;
	}

	public void setDataproductType(String dataproductType) {
		this.dataproductType = dataproductType;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getTargetClass() {
		return targetClass;
	}

	public void setTargetClass(String targetClass) {
		this.targetClass = targetClass;
	}

	public Double getTimeMin() {
		return timeMin;
	}

	public void setTimeMin(Double timeMin) {
		this.timeMin = timeMin;
	}

	public Double getTimeMax() {
		return timeMax;
	}

	public void setTimeMax(Double timeMax) {
		this.timeMax = timeMax;
	}

	public Double getTimeSamplingStepMin() {
		return timeSamplingStepMin;
	}

	public void setTimeSamplingStepMin(Double timeSamplingStepMin) {
		this.timeSamplingStepMin = timeSamplingStepMin;
	}

	public Double getTimeSamplingStepMax() {
		return timeSamplingStepMax;
	}

	public void setTimeSamplingStepMax(Double timeSamplingStepMax) {
		this.timeSamplingStepMax = timeSamplingStepMax;
	}

	public Double getTimeExpMin() {
		return timeExpMin;
	}

	public void setTimeExpMin(Double timeExpMin) {
		this.timeExpMin = timeExpMin;
	}

	public Double getTimeExpMax() {
		return timeExpMax;
	}

	public void setTimeExpMax(Double timeExpMax) {
		this.timeExpMax = timeExpMax;
	}

	public Double getSpectralRangeMin() {
		return spectralRangeMin;
	}

	public void setSpectralRangeMin(Double spectralRangeMin) {
		this.spectralRangeMin = spectralRangeMin;
	}

	public Double getSpectralRangeMax() {
		return spectralRangeMax;
	}

	public void setSpectralRangeMax(Double spectralRangeMax) {
		this.spectralRangeMax = spectralRangeMax;
	}

	public Double getSpectralSampingStepMin() {
		return spectralSampingStepMin;
	}

	public void setSpectralSampingStepMin(Double spectralSampingStepMin) {
		this.spectralSampingStepMin = spectralSampingStepMin;
	}

	public Double getSpectralSampingStepMax() {
		return spectralSampingStepMax;
	}

	public void setSpectralSampingStepMax(Double spectralSampingStepMax) {
		this.spectralSampingStepMax = spectralSampingStepMax;
	}

	public Double getSpectralResolutionMin() {
		return spectralResolutionMin;
	}

	public void setSpectralResolutionMin(Double spectralResolutionMin) {
		this.spectralResolutionMin = spectralResolutionMin;
	}

	public Double getSpectralResolutionMax() {
		return spectralResolutionMax;
	}

	public void setSpectralResolutionMax(Double spectralResolutionMax) {
		this.spectralResolutionMax = spectralResolutionMax;
	}

	public Double getC1min() {
		return c1min;
	}

	public void setC1min(Double c1min) {
		this.c1min = c1min;
	}

	public Double getC1max() {
		return c1max;
	}

	public void setC1max(Double c1max) {
		this.c1max = c1max;
	}

	public Double getC2min() {
		return c2min;
	}

	public void setC2min(Double c2min) {
		this.c2min = c2min;
	}

	public Double getC2max() {
		return c2max;
	}

	public void setC2max(Double c2max) {
		this.c2max = c2max;
	}

	public Double getC3min() {
		return c3min;
	}

	public void setC3min(Double c3min) {
		this.c3min = c3min;
	}

	public Double getC3max() {
		return c3max;
	}

	public void setC3max(Double c3max) {
		this.c3max = c3max;
	}

	public String getsRegion() {
		return sRegion;
	}

	public void setsRegion(String sRegion) {
		this.sRegion = sRegion;
	}

	public Double getC1ResolMin() {
		return c1ResolMin;
	}

	public void setC1ResolMin(Double c1ResolMin) {
		this.c1ResolMin = c1ResolMin;
	}

	public Double getC1ResolMax() {
		return c1ResolMax;
	}

	public void setC1ResolMax(Double c1ResolMax) {
		this.c1ResolMax = c1ResolMax;
	}

	public Double getC2ResolMin() {
		return c2ResolMin;
	}

	public void setC2ResolMin(Double c2ResolMin) {
		this.c2ResolMin = c2ResolMin;
	}

	public Double getC2ResolMax() {
		return c2ResolMax;
	}

	public void setC2ResolMax(Double c2ResolMax) {
		this.c2ResolMax = c2ResolMax;
	}

	public Double getC3ResolMin() {
		return c3ResolMin;
	}

	public void setC3ResolMin(Double c3ResolMin) {
		this.c3ResolMin = c3ResolMin;
	}

	public Double getC3ResolMax() {
		return c3ResolMax;
	}

	public void setC3ResolMax(Double c3ResolMax) {
		this.c3ResolMax = c3ResolMax;
	}

	public String getSpatialFrameType() {
		return spatialFrameType;
	}

	public void setSpatialFrameType(String spatialFrameType) {
		this.spatialFrameType = spatialFrameType;
	}

	public Double getIncidenceMin() {
		return incidenceMin;
	}

	public void setIncidenceMin(Double incidenceMin) {
		this.incidenceMin = incidenceMin;
	}

	public Double getIncidenceMax() {
		return incidenceMax;
	}

	public void setIncidenceMax(Double incidenceMax) {
		this.incidenceMax = incidenceMax;
	}

	public Double getEmergenceMin() {
		return emergenceMin;
	}

	public void setEmergenceMin(Double emergenceMin) {
		this.emergenceMin = emergenceMin;
	}

	public Double getEmergenceMax() {
		return emergenceMax;
	}

	public void setEmergenceMax(Double emergenceMax) {
		this.emergenceMax = emergenceMax;
	}

	public Double getPhaseMin() {
		return phaseMin;
	}

	public void setPhaseMin(Double phaseMin) {
		this.phaseMin = phaseMin;
	}

	public Double getPhaseMax() {
		return phaseMax;
	}

	public void setPhaseMax(Double phaseMax) {
		this.phaseMax = phaseMax;
	}

	public String getInstrumentHostName() {
		return instrumentHostName;
	}

	public void setInstrumentHostName(String instrumentHostName) {
		this.instrumentHostName = instrumentHostName;
	}

	public String getInstrumentName() {
		return instrumentName;
	}

	public void setInstrumentName(String instrumentName) {
		this.instrumentName = instrumentName;
	}

	public String getMeasurementType() {
		return measurementType;
	}

	public void setMeasurementType(String measurementType) {
		this.measurementType = measurementType;
	}

	public Integer getProcessingLevel() {
		return processingLevel;
	}

	public void setProcessingLevel(Integer processingLevel) {
		this.processingLevel = processingLevel;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	public Date getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(Date releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getServiceTitle() {
		return serviceTitle;
	}

	public void setServiceTitle(String serviceTitle) {
		this.serviceTitle = serviceTitle;
	}

	public String getAccessUrl() {
		return accessUrl;
	}

	public void setAccessUrl(String accessUrl) {
		this.accessUrl = accessUrl;
	}

	public String getAccessFormat() {
		return accessFormat;
	}

	public void setAccessFormat(String accessFormat) {
		this.accessFormat = accessFormat;
	}

	public Integer getAccessEstsize() {
		return accessEstsize;
	}

	public void setAccessEstsize(Integer accessEstsize) {
		this.accessEstsize = accessEstsize;
	}
	
	/**
	 * Uses only granuleUid, so two instances with the same key always hash alike whatever their
	 * other fields hold. Example: a null granuleUid gives 31 * 1 + 0 = 31, and a non-null one
	 * gives 31 plus the string's hash.
	 */
	@Override
	public int hashCode() {
	    final int prime = 31;
	    int result = 1;
	    result = prime * result + ((granuleUid == null) ? 0 : granuleUid.hashCode());
	    return result;
	}

	@Override
	public boolean equals(Object obj) {
	    if (this == obj)
	        return true;
	    if (obj == null)
	        return false;
	    // Comparing getClass() means an instance of any subclass never equals a plain EpnCore,
	    // even when both carry the same granuleUid.
	    if (getClass() != obj.getClass())
	        return false;
	    EpnCore other = (EpnCore) obj;
	    // Two instances whose granuleUid are both null count as equal, so several unsaved objects
	    // with no key collapse to one entry in a hash-based collection.
	    if (granuleUid == null) {
	        if (other.granuleUid != null)
	            return false;
	    } else if (!granuleUid.equals(other.granuleUid))
	        return false;
	    return true;
	}
}
