/*
 * Compares version strings numerically, major first and minor only on a tie, so 2.10 sorts after
 * 2.9, unlike a plain string comparison.
 */
package esac.archive.npsa.persistence.dao.util;

/**
 * 
 * Util class for comparing "major.minor" product version identifiers.
 *
 */
public class DaoUtils {

	private DaoUtils() {
		
	}

	/**
	 * 
	 * @param version1
	 * @param version2
	 * @return
	 * 	-1 if version1 < version2, 0 if version1 == version2, 1 if version1 > version2
	 */
	public static int compareVersion(String version1, String version2) {
		int[] majorMinorVersion1 = splitMajorMinorVersion(version1);
		int[] majorMinorVersion2 = splitMajorMinorVersion(version2);

		return compareVersion(majorMinorVersion1, majorMinorVersion2);

	}

	/**
	 * Both arrays need at least two elements. The minor part decides only when the majors are
	 * equal, e.g. [2,1] against [2,3] gives a negative result.
	 */
	public static int compareVersion(int[] majorMinorVersion1, int[] majorMinorVersion2) {
		int majorComparison = Integer.compare(majorMinorVersion1[0], majorMinorVersion2[0]);
		if(majorComparison != 0) {
			return majorComparison;
		}else {
			return Integer.compare(majorMinorVersion1[1], majorMinorVersion2[1]);
		}
	}

	/**
	 * A string with no dot becomes [major, 0], so "3" compares equal to "3.0". Otherwise only the
	 * first two dot-separated parts are parsed, so "1.2.9" reads as [1, 2]. Non-numeric parts
	 * throw NumberFormatException.
	 */
	public static int[] splitMajorMinorVersion(String versionId) {
		int[] majorMinorVersion = new int[2];
		if(!versionId.contains(".")) {
			majorMinorVersion[0] = Integer.parseInt(versionId);
			majorMinorVersion[1] = 0;
			return majorMinorVersion;
		}
		String[] majorMinorString = versionId.split("\\.");
		majorMinorVersion[0] = Integer.parseInt(majorMinorString[0]);
		majorMinorVersion[1] = Integer.parseInt(majorMinorString[1]);
		return majorMinorVersion;
	}

}
