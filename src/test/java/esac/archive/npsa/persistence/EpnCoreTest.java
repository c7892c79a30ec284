/*
 * Checks how the EPN core DAO builds, stores and reads EpnCore rows for an observational product.
 * populate builds a granule from bundle 1.0, collection data 1.0, the given product and date,
 * always as an image product, and setAccessMetadata then adds the access fields. Stored rows are
 * read back by granule uid after a commit. The two mapping tests check the translation of target
 * classes and processing levels without storing anything.
 */
package esac.archive.npsa.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import esac.archive.npsa.persistence.dao.IEpnCoreDAO;
import esac.archive.npsa.persistence.dao.util.EpnCoreUtils.DataProductType;
import esac.archive.npsa.persistence.model.Bundle;
import esac.archive.npsa.persistence.model.Collection;
import esac.archive.npsa.persistence.model.EpnCore;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import java.time.Instant;
import java.util.Date;

import org.junit.Test;

public class EpnCoreTest extends NpsaTestSupport {

	private static final String MEX = "urn:esa:psa:b:data:mex";

	/**
	 * Every product in these tests is read at version 1.0.
	 */
	private static ObservationalProduct product(String lid) {
		return service.getObservationalProductDAO().queryObservationalProductById(lid, "1.0");
	}

	private static EpnCore populate(ObservationalProduct product, Date date) {
		Bundle bundle = service.getBundleDAO().queryBundleById("urn:esa:psa:b", "1.0");
		Collection collection = service.getCollectionDAO().queryCollectionById("urn:esa:psa:b:data", "1.0");
		return service.getEpnCoreDAO().populateEpnCoreObject(bundle, collection, product, date, DataProductType.IMAGE);
	}

	@Test
	public void populatesStoresAndQueriesAGranule() throws Exception {
		ObservationalProduct product = product(MEX);
		// Start and stop are set on the managed product before populating, so the time span has
		// known values.
		product.setStartDateTime(Date.from(Instant.parse("2000-01-01T12:00:00Z")));
		product.setStopDateTime(Date.from(Instant.parse("2000-01-02T18:00:00Z")));
		Date date = Date.from(Instant.parse("2024-03-01T00:00:00Z"));
		IEpnCoreDAO epnCoreDao = service.getEpnCoreDAO();
		// The access URL is the given base with RESOURCE_CLASS=PRODUCT&ID= and the product lid
		// appended.
		EpnCore epnCore = epnCoreDao.setAccessMetadata("https://archive/data?", product, populate(product, date));
		// The granule is saved and committed so that the look-up below reads the stored row.
		session().save(epnCore);
		commitAndBegin();

		EpnCore stored = epnCoreDao.queryEpnCoreByGranuleUid(MEX);
		assertEquals(MEX, stored.getObsId());
		assertEquals("urn:esa:psa:b:data", stored.getGranuleGid());
		assertEquals("MARS EXPRESS", stored.getInstrumentHostName());
		assertEquals("HRSC", stored.getInstrumentName());
		assertEquals(2, stored.getTargetName().split("#").length);
		// Target names are joined with '#', and the classes follow the same order, so the expected
		// class string depends on which target comes first.
		assertEquals(stored.getTargetName().startsWith("Mars") ? "planet#interplanetary_medium" : "interplanetary_medium#planet", stored.getTargetClass());
		assertEquals(date, new Date(stored.getCreationDate().getTime()));
		assertEquals(date, new Date(stored.getModificationDate().getTime()));
		assertEquals(product.getProprietaryEndDate().getTime(), stored.getReleaseDate().getTime());
		// Times are Julian dates. 2000-01-01T12:00Z is 10957.5 days after the Unix epoch, whose
		// Julian date is 2440587.5, which gives 2451545.0. The stop time, 1.25 days later, gives
		// 2451546.25.
		assertEquals(2451545.0, stored.getTimeMin(), 1e-9);
		assertEquals(2451546.25, stored.getTimeMax(), 1e-9);
		assertEquals(Integer.valueOf(3), stored.getProcessingLevel());
		assertEquals("im", stored.getDataproductType());
		assertEquals("none", stored.getSpatialFrameType());
		assertEquals("https://archive/data?RESOURCE_CLASS=PRODUCT&ID=" + MEX, stored.getAccessUrl());
		assertEquals("application/x-pds-zip", stored.getAccessFormat());
		// The estimated size is the sum of the product's file sizes in kilobytes, using integer
		// division: 103072 / 1024 = 100.
		assertEquals(Integer.valueOf((2048 + 1024 + 100000) / 1024), stored.getAccessEstsize());
		assertNull(epnCoreDao.queryEpnCoreByGranuleUid("urn:esa:psa:b:data:vex"));
	}

	@Test
	public void updatesTheStoredGranuleInsteadOfAddingOne() throws Exception {
		Date created = Date.from(Instant.parse("2024-03-01T00:00:00Z"));
		// The first save sets both the creation date and the modification date to created.
		session().save(populate(product(MEX), created));
		commitAndBegin();

		Date modified = Date.from(Instant.parse("2024-04-01T00:00:00Z"));
		EpnCore epnCore = populate(product(MEX), modified);
		// A granule for the same uid with a later date updates the existing row. One row remains,
		// the creation date stays that of the first save, and only the modification date moves.
		session().saveOrUpdate(epnCore);
		commitAndBegin();
		assertEquals(1L, queryValue("SELECT count(*) FROM epn_core"));
		EpnCore stored = service.getEpnCoreDAO().queryEpnCoreByGranuleUid(MEX);
		assertEquals(created, new Date(stored.getCreationDate().getTime()));
		assertEquals(modified, new Date(stored.getModificationDate().getTime()));
	}

	@Test
	public void mapsTargetTypesToEpnTapClasses() {
		// A product without targets gets "unspecified" as both its target name and its class.
		EpnCore noTarget = populate(product("urn:esa:psa:b:data:vex"), new Date());
		assertEquals("unspecified", noTarget.getTargetName());
		assertEquals("unspecified", noTarget.getTargetClass());

		ObservationalProduct product = product(MEX);
		// These changes touch managed entities inside the test's transaction, which is rolled back
		// afterwards. With Mars typed Galaxy and the dust removed, the single remaining target
		// maps to class sky.
		service.getTargetDAO().queryTargetByName("Mars").setType("Galaxy");
		product.getTargets().remove(service.getTargetDAO().queryTargetByName("Interplanetary Dust"));
		EpnCore galaxy = populate(product, new Date());
		assertEquals("Mars", galaxy.getTargetName());
		assertEquals("sky", galaxy.getTargetClass());
	}

	@Test
	public void mapsPdsProcessingLevelsToEpnTapOnes() {
		ObservationalProduct product = product("urn:esa:psa:b:data:vex");
		String[] pdsLevels = { "1", "1a", "1b", "2", "3", "4" };
		// Expected EPN-TAP level for the PDS level at the same index: 1a folds into 1, 1b into 2,
		// 2 maps to 3, 3 maps to 5, and 4 has no mapping, so it gives null.
		Integer[] epnTapLevels = { 1, 1, 2, 3, 5, null };
		for (int i = 0; i < pdsLevels.length; i++) {
			product.setProcessingLevel(pdsLevels[i]);
			assertEquals(pdsLevels[i], epnTapLevels[i], populate(product, new Date()).getProcessingLevel());
		}
	}

	@Test
	public void populateRefusesEachMissingArgument() {
		Bundle bundle = service.getBundleDAO().queryBundleById("urn:esa:psa:b", "1.0");
		Collection collection = service.getCollectionDAO().queryCollectionById("urn:esa:psa:b:data", "1.0");
		// Each row nulls one of the five arguments in turn, and each call must throw
		// IllegalArgumentException.
		Object[][] calls = {
			{ null, collection, product(MEX), new Date(), DataProductType.IMAGE },
			{ bundle, null, product(MEX), new Date(), DataProductType.IMAGE },
			{ bundle, collection, null, new Date(), DataProductType.IMAGE },
			{ bundle, collection, product(MEX), null, DataProductType.IMAGE },
			{ bundle, collection, product(MEX), new Date(), null } };
		for (Object[] call : calls) {
			try {
				service.getEpnCoreDAO().populateEpnCoreObject((Bundle) call[0], (Collection) call[1], (ObservationalProduct) call[2], (Date) call[3], (DataProductType) call[4]);
				fail();
			} catch (IllegalArgumentException expected) {
				// refused
			}
		}
	}
}
