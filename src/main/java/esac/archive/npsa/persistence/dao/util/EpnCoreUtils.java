/*
 * Holds two enumerations, one of target classes and one of data product types, the second carrying
 * a short acronym per constant.
 */
package esac.archive.npsa.persistence.dao.util;

public class EpnCoreUtils {
	
	public static enum TargetClass{
		ASTEROID, 
		DWARF_PLANET, 
		PLANET, 
		SATELLITE, 
		COMET, 
		EXOPLANET, 
		INTERPLANETARY_MEDIUM, 
		RING, SAMPLE, 
		SKY,
		SPACECRAFT,
		SPACEJUNK,
		STAR,
		CALIBRATION
	}

	/**
	 * Every constant supplies a short lowercase acronym, two letters except UNKNOWN's "unk";
	 * getAcronym returns it unchanged.
	 */
	public static enum DataProductType {

		IMAGE("im"),
		MAP("ma"),
		SPECTRUM("sp"),
		DYNAMIC_SPECTRUM("ds"),
		SPECTRAL_CUBE("sc"),
		PROFILE("pr"),
		VOLUME("vo"),
		MOVIE("mo"),
		CUBE("cu"),
		TIME_SERIES("ts"),
		CATALOGUE("ca"),
		CATALOGUE_ITEM("ci"),
		UNKNOWN("unk");

		private DataProductType(String acronym) {
			this.acronym = acronym;
		}

		private String acronym;

		public String getAcronym(){
			return this.acronym;
		}

	}

}
