/*
 * Checks that DaoUtils orders versions numerically by major part, then minor part, so 1.2 < 1.10.
 * A missing minor part reads as 0, which makes 3 equal to 3.0 and splits 7 into {7, 0}.
 */
package esac.archive.npsa.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import esac.archive.npsa.persistence.dao.util.DaoUtils;

import org.junit.Test;

public class DaoUtilsTest {

	@Test
	public void comparesMajorThenMinorVersions() {
		assertEquals(1, DaoUtils.compareVersion("2.0", "1.9"));
		assertEquals(-1, DaoUtils.compareVersion("1.2", "1.10"));
		assertEquals(0, DaoUtils.compareVersion("3", "3.0"));
		assertEquals(0, DaoUtils.compareVersion("1.5", "1.5"));
		assertArrayEquals(new int[] { 7, 0 }, DaoUtils.splitMajorMinorVersion("7"));
		assertArrayEquals(new int[] { 7, 12 }, DaoUtils.splitMajorMinorVersion("7.12"));
	}
}
