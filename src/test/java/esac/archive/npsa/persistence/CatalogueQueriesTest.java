/*
 * Checks the read queries of the bundle, collection, observational product and auxiliary product
 * DAOs against the rows that NpsaTestSupport loads before each test, and checks that auxiliary
 * product deletion is refused. Every test reads through the shared service inside the transaction
 * that the support class begins and rolls back, so nothing here is written. Results are compared
 * as lidvid strings built by versions. Because versions sorts them, the order in which the DAO
 * returns rows does not matter.
 */
package esac.archive.npsa.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import esac.archive.npsa.persistence.dao.IBundleDAO;
import esac.archive.npsa.persistence.dao.exception.ForbiddenDeletionRequestException;
import esac.archive.npsa.persistence.model.AuxiliaryProduct;
import esac.archive.npsa.persistence.model.Bundle;
import esac.archive.npsa.persistence.model.Collection;
import esac.archive.npsa.persistence.model.ObservationalProduct;
import esac.archive.npsa.persistence.model.ObservationalProductGiotto;
import esac.archive.npsa.persistence.model.ObservationalProductId;
import esac.archive.npsa.persistence.model.ObservationalProductMex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import javax.persistence.PersistenceException;

import org.junit.Test;

public class CatalogueQueriesTest extends NpsaTestSupport {

	/**
	 * Instrument lid linked to the bundle rows of urn:esa:psa:b: version 1.0 names it first, and
	 * both versions are found by it.
	 */
	private static final String HRSC = "urn:esa:psa:context:instrument:hrsc.mex";

	/** @return The lidvids of the rows, sorted; a row found twice is listed twice. */
	private static <T> List<String> versions(List<T> rows, Function<T, ObservationalProductId> id) {
		List<String> versions = new ArrayList<String>();
		for (T row : rows) {
			// The id function is applied to each row, so one helper serves both Bundle::getId and
			// Collection::getId. The '::' join gives the lidvid form, e.g. urn:esa:psa:b::1.1,
			// which also appears in the DAO's deletion messages.
			versions.add(id.apply(row).getLogicalIdentifier() + "::" + id.apply(row).getVersionId());
		}
		// Sorting makes the joined string independent of the order in which the query returns
		// rows.
		Collections.sort(versions);
		return versions;
	}

	@Test
	public void queriesBundles() {
		IBundleDAO bundleDao = service.getBundleDAO();
		// A lid plus a version picks one row. An unknown version gives null rather than an
		// exception, while queryBundlesById returns every stored version, two here.
		Bundle bundle = bundleDao.queryBundleById("urn:esa:psa:b", "1.0");
		assertEquals(HRSC, bundle.getInstruments().iterator().next().getInstrumentLogicalIdentifier());
		assertNull(bundleDao.queryBundleById("urn:esa:psa:b", "9.0"));
		assertEquals(2, bundleDao.queryBundlesById("urn:esa:psa:b").size());
		// A null date applies no modification filter, so both bundle versions linked to the
		// instrument come back.
		assertEquals("[urn:esa:psa:b::1.0, urn:esa:psa:b::1.1]", versions(bundleDao.findByInstrumentId(HRSC, null), Bundle::getId).toString());
		// 1.1 is the highest stored version of this lid, so it is reported as the latest.
		assertTrue(bundleDao.checkLatestVersion("urn:esa:psa:b", "1.1"));
	}

	@Test
	public void findByInstrumentIdKeepsOnlyBundlesModifiedSinceTheDate() {
		IBundleDAO bundleDao = service.getBundleDAO();
		// The date works as a lower bound on modification: 2021-06-01 drops 1.0 and keeps 1.1, and
		// no loaded bundle passes 2022-01-01.
		assertEquals("[urn:esa:psa:b::1.1]", versions(bundleDao.findByInstrumentId(HRSC, "2021-06-01"), Bundle::getId).toString());
		assertTrue(bundleDao.findByInstrumentId(HRSC, "2022-01-01").isEmpty());
		// The date argument carries a quote and an or-clause. The whole string must stay one date
		// value, so the call either finds nothing or is rejected by the database as a malformed
		// date; in neither case may the result widen.
		try {
			assertTrue(bundleDao.findByInstrumentId(HRSC, "2022-01-01' or '1'='1").isEmpty());
		} catch (PersistenceException refusedAsADate) {
			// the quote stayed inside the date literal
		}
	}

	@Test
	public void checkLatestVersionIsFalseWhenAHigherVersionOrNoneExists() {
		IBundleDAO bundleDao = service.getBundleDAO();
		// A version lower than the stored 1.1 is not the latest, and a lid with no rows at all
		// gives false.
		assertFalse(bundleDao.checkLatestVersion("urn:esa:psa:b", "1.0"));
		assertFalse(bundleDao.checkLatestVersion("urn:esa:psa:unknown", "1.0"));
		// Versions compare as major.minor numbers, not as text: 1.10 has minor 10 > 1, so it
		// counts as the latest even though no 1.10 row is stored.
		assertTrue(bundleDao.checkLatestVersion("urn:esa:psa:b", "1.10"));
	}

	@Test
	public void queriesCollections() {
		assertEquals("1.1", service.getCollectionDAO().queryCollectionById("urn:esa:psa:b:data", "1.1").getId().getVersionId());
		assertNull(service.getCollectionDAO().queryCollectionById("urn:esa:psa:b:data", "2.0"));
		assertEquals(2, service.getCollectionDAO().queryCollectionsById("urn:esa:psa:b:data").size());
		// Without a version, findByBundleId returns the collections of every version of the
		// bundle: three rows across data and document.
		assertEquals("[urn:esa:psa:b:data::1.0, urn:esa:psa:b:data::1.1, urn:esa:psa:b:document::1.0]",
				versions(service.getCollectionDAO().findByBundleId("urn:esa:psa:b"), Collection::getId).toString());
		// Given bundle version 1.1, only the collections linked to that version are returned.
		assertEquals(2, service.getCollectionDAO().findByBundleId("urn:esa:psa:b", "1.1").size());
	}

	@Test
	public void queriesObservationalProductsWithTheirMissionTables() {
		// The product comes back as its mission subclass, so mission columns such as the detector
		// id are readable after a cast. Its files, targets and subinstrument are reachable from
		// the same object.
		ObservationalProduct mex = service.getObservationalProductDAO().queryObservationalProductById("urn:esa:psa:b:data:mex", "1.0");
		assertTrue(mex instanceof ObservationalProductMex);
		assertEquals("HRSC-ND", ((ObservationalProductMex) mex).getDetectorId());
		assertEquals(3, mex.getFiles().size());
		assertEquals(2, mex.getTargets().size());
		assertEquals("SRS", mex.getSubinstrument().getName());
		assertEquals(1, service.getObservationalProductDAO().queryObservationalProductById("urn:esa:psa:b:data:rosetta", "1.0").getAuxiliaryProducts().size());
		// p has three stored versions, and collection data 1.0 holds ten products in all.
		assertEquals(3, service.getObservationalProductDAO().queryObservationalProductsById("urn:esa:psa:b:data:p").size());
		assertEquals(10, service.getObservationalProductDAO().findByCollectionId("urn:esa:psa:b:data", "1.0").size());
		assertTrue(service.getObservationalProductDAO().queryObservationalProductById("urn:esa:psa:b:data:giotto", "1.0") instanceof ObservationalProductGiotto);

		// Each mission DAO reads its own subclass. Asking the Mex DAO for the Vex product gives
		// null rather than a row of the wrong type.
		assertEquals("urn:esa:psa:b:data:giotto", service.getObservationalProductGiottoDAO().queryObservationalProductGiottoById("urn:esa:psa:b:data:giotto", "1.0").getId().getLogicalIdentifier());
		assertEquals("NOT", service.getObservationalProductGroundBasedDAO().queryObservationalProductGroundBasedById("urn:esa:psa:b:data:gb", "1.0").getTelescopeId());
		assertEquals("HRSC-ND", service.getObservationalProductMexDAO().queryObservationalProductMexById("urn:esa:psa:b:data:mex", "1.0").getDetectorId());
		assertEquals("OSIRIS", service.getObservationalProductRosettaDAO().queryObservationalProductRosettaById("urn:esa:psa:b:data:rosetta", "1.0").getDetectorId());
		assertEquals("CLEAR", service.getObservationalProductSmart1DAO().queryObservationalProductSmart1ById("urn:esa:psa:b:data:smart1", "1.0").getFilterName());
		assertEquals("UV", service.getObservationalProductVexDAO().queryObservationalProductVexById("urn:esa:psa:b:data:vex", "1.0").getVexChannelId());
		assertNull(service.getObservationalProductMexDAO().queryObservationalProductMexById("urn:esa:psa:b:data:vex", "1.0"));

		// The EM16 extension is optional: it is present with its columns for the em16 product and
		// null for the mex product.
		ObservationalProduct em16 = service.getObservationalProductDAO().queryObservationalProductById("urn:esa:psa:b:data:em16", "1.0");
		assertEquals(-40.25, em16.getObservationalProductEM16().getSubSpacecraftLongitude(), 0.0);
		assertNull(mex.getObservationalProductEM16());
	}

	@Test
	public void queriesAuxiliaryProductsAndRefusesTheirDeletion() {
		// The auxiliary product belongs to one collection, and only version 1.0 of it exists.
		// findByCollectionId lists it for data 1.0 but not for data 1.1.
		AuxiliaryProduct auxiliaryProduct = service.getAuxiliaryProductDAO().queryAuxiliaryProductById("urn:esa:psa:b:calib:a", "1.0");
		assertEquals(1, auxiliaryProduct.getCollections().size());
		assertNull(service.getAuxiliaryProductDAO().queryAuxiliaryProductById("urn:esa:psa:b:calib:a", "2.0"));
		assertEquals(1, service.getAuxiliaryProductDAO().queryAuxiliaryProductsById("urn:esa:psa:b:calib:a").size());
		assertEquals(1, service.getAuxiliaryProductDAO().findByCollectionId("urn:esa:psa:b:data", "1.0").size());
		assertTrue(service.getAuxiliaryProductDAO().findByCollectionId("urn:esa:psa:b:data", "1.1").isEmpty());
		// Deletion is refused with ForbiddenDeletionRequestException, whose message names the
		// product's lidvid. fail() marks the test failed if the call returns normally.
		try {
			service.getAuxiliaryProductDAO().deleteAuxiliaryProduct(auxiliaryProduct);
			fail();
		} catch (ForbiddenDeletionRequestException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("[urn:esa:psa:b:calib:a::1.0]") && e.getMessage().contains("is not supported. Requested product"));
		}
	}

	/**
	 * A null product is refused with IllegalArgumentException.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void deleteAuxiliaryProductRefusesNull() throws Exception {
		service.getAuxiliaryProductDAO().deleteAuxiliaryProduct(null);
	}
}
