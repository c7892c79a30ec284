package esac.archive.npsa.persistence.dao.util;

import java.util.Calendar;

/**
 * 
 * Util class for converting dates to Julian dates.
 *
 */
public class JulianDateConverter {

	/** Julian date of the Unix epoch, 1970-01-01T00:00:00Z. */
	private static final double UNIX_EPOCH_JULIAN_DATE = 2440587.5;

	private static final double MILLISECONDS_PER_DAY = 86400000.0;

	private JulianDateConverter() {
		
	}

	/**
	 * 
	 * @param date
	 * @return
	 * 	the Julian date of the instant that the calendar holds (UTC)
	 */
	public static double dateToJulian(Calendar date) {
		return UNIX_EPOCH_JULIAN_DATE + date.getTimeInMillis() / MILLISECONDS_PER_DAY;
	}

}
