/*
 * Checks storing multiline footprints and deriving polygon footprints from them. A MEX dataset
 * lands in product_geometry_mars and a VEX one in product_geometry_venus, while a Rosetta one is
 * refused with false. insertFootprints then fills the footprint column of one dataset's rows from
 * its stored lines.
 */
package esac.archive.npsa.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import esac.archive.npsa.persistence.dao.IObservationalProductDAO;
import esac.archive.npsa.persistence.model.ProductGeometryMars;
import esac.archive.npsa.persistence.model.ProductGeometryVenus;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.junit.Test;
import org.locationtech.jts.geom.Geometry;

public class FootprintTest extends NpsaTestSupport {

	/**
	 * Two lines that share the origin; their points are (0 0), (4 0), (4 3) and (1 2).
	 */
	private static final String LINES = "(0 0, 4 0, 4 3), (0 0, 1 2)";

	@Test
	public void storesMultilinedFootprintsAndTheirSimplifiedHulls() throws Exception {
		IObservationalProductDAO productDao = service.getObservationalProductDAO();
		Timestamp now = new Timestamp(System.currentTimeMillis());
		// The version numbers 1 and 2 are stored as version id 1.2, and 3 and 0 as 3.0.
		assertTrue(productDao.insertMultilineFootprint(LINES, "HRSC_1", 1, 2, now, "MEX-M-HRSC-3-RDR-V2.0"));
		assertTrue(productDao.insertMultilineFootprint("(5 5, 6 6)", "VMC_1", 3, 0, now, "VEX-V-VMC-3-RDR-V1.0"));
		assertFalse(productDao.insertMultilineFootprint(LINES, "OSIRIS_1", 1, 0, now, "RO-C-OSIRIS-3-V1.0"));
		productDao.insertFootprints("MEX-M-HRSC-3-RDR-V2.0", 0.0);
		commitAndBegin();

		assertEquals("MULTILINESTRING((0 0,4 0,4 3),(0 0,1 2))",
				queryValue("SELECT ST_AsText(multilined_footprint) FROM product_geometry_mars WHERE logical_identifier = 'HRSC_1' AND version_id = '1.2'"));
		// The footprint is the convex hull of all the points. (1 2) lies above the line from (0 0)
		// to (4 3), so it is a corner of the hull. Only the MEX dataset was processed, so the
		// Venus footprint stays null.
		assertEquals("POLYGON((0 0,1 2,4 3,4 0,0 0))", queryValue("SELECT ST_AsText(footprint) FROM product_geometry_mars"));
		assertNull(queryValue("SELECT footprint FROM product_geometry_venus"));

		ProductGeometryMars mars = service.getProductGeometryMarsDAO().queryProductGeometryMarsById("HRSC_1", "1.2");
		assertEquals("POLYGON ((0 0, 1 2, 4 3, 4 0, 0 0))", ((Geometry) mars.getFootprint()).toText());
		// With 0.0 as the second argument, the stored footprint equals the exact hull of the
		// lines.
		assertTrue(((Geometry) mars.getFootprint()).equalsExact(((Geometry) mars.getMultilinedFootprint()).convexHull()));
		assertNull(mars.getFootprintMercator());
		ProductGeometryVenus venus = service.getProductGeometryVenusDAO().queryProductGeometryVenusById("VMC_1", "3.0");
		assertEquals("MULTILINESTRING ((5 5, 6 6))", ((Geometry) venus.getMultilinedFootprint()).toText());
		assertNull(service.getProductGeometryMarsDAO().queryProductGeometryMarsById("HRSC_1", "1.0"));
	}

	/**
	 * insertFootprints throws SQLException for the Rosetta dataset.
	 */
	@Test(expected = SQLException.class)
	public void insertFootprintsRefusesADatasetOfAnotherTarget() throws Exception {
		service.getObservationalProductDAO().insertFootprints("RO-C-OSIRIS-3-V1.0", 0.0);
	}
}
