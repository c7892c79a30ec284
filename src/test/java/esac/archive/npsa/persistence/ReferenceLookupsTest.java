/*
 * Checks the look-ups of reference rows (instruments, hosts, missions, targets, subinstruments,
 * publications and surface features), and checks that DAO look-ups refuse a null argument. A
 * look-up returns the matching row, or null when none exists, and related rows such as an
 * instrument's host are reachable from the result.
 */
package esac.archive.npsa.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ReferenceLookupsTest extends NpsaTestSupport {

	@Test
	public void findsTheReferenceRowAskedForOrNull() {
		assertEquals("HRSC", service.getInstrumentDAO().queryInstrumentById("urn:esa:psa:context:instrument:hrsc.mex").getInstrumentName());
		// The host is reached through the instrument row rather than through a separate look-up.
		assertEquals("VENUS EXPRESS", service.getInstrumentDAO().queryInstrumentById("urn:esa:psa:context:instrument:vmc.vex").getInstrumentHost().getName());
		assertNull(service.getInstrumentDAO().queryInstrumentById("urn:esa:psa:context:instrument:none"));

		assertEquals("urn:esa:psa:context:instrument_host:spacecraft.vex", service.getInstrumentHostDAO().queryInstrumentHostByName("VENUS EXPRESS").getInstrumentHostLogicalIdentifier());
		assertEquals("MARS EXPRESS", service.getInstrumentHostDAO().queryInstrumentHostByLogicalIdentifier("urn:esa:psa:context:instrument_host:spacecraft.mex").getName());
		// No loaded host row is named ROSETTA, so the name look-up gives null.
		assertNull(service.getInstrumentHostDAO().queryInstrumentHostByName("ROSETTA"));

		assertEquals("urn:esa:psa:context:investigation:mission.vex", service.getMissionDAO().queryMissionByName("Venus Express").getMissionLogicalIdentifier());
		assertEquals("Mars Express", service.getMissionDAO().queryMissionByLogicalIdentifier("urn:esa:psa:context:investigation:mission.mex").getName());
		assertNull(service.getMissionDAO().queryMissionByLogicalIdentifier("urn:esa:psa:context:investigation:mission.none"));

		assertEquals("Dust", service.getTargetDAO().queryTargetByName("Interplanetary Dust").getType());
		assertEquals("Mars", service.getTargetDAO().queryTargetByLogicalIdentifier("urn:nasa:pds:context:target:planet.mars").getName());
		assertNull(service.getTargetDAO().queryTargetByName("Venus"));

		assertEquals("ND", service.getSubinstrumentDAO().querySubinstrumentById("urn:esa:psa:sub:nd").getName());
		assertEquals("urn:esa:psa:sub:srs", service.getSubinstrumentDAO().querySubinstrumentByName("SRS").getLogicalIdentifier());
		assertNull(service.getSubinstrumentDAO().querySubinstrumentByName("NONE"));

		assertEquals("PUB-2", service.getPublicationDAO().queryPublicationById("PUB-2").getPublicationId());
		assertNull(service.getPublicationDAO().queryPublicationById("PUB-3"));
		// Feature ids are per table: Mars has id 2 but not 10, and Mercury has 10 but not 2.
		assertEquals(Integer.valueOf(2), service.getFeatureMarsDAO().queryFeatureMarsById(2).getId());
		assertNull(service.getFeatureMarsDAO().queryFeatureMarsById(10));
		assertEquals(Integer.valueOf(10), service.getFeatureMercuryDAO().queryFeatureMercuryById(10).getId());
		assertNull(service.getFeatureMercuryDAO().queryFeatureMercuryById(2));
	}

	@Test
	public void lookUpsRefuseNull() {
		// One call per DAO method, each passing null for one argument. The other arguments are
		// valid, so only the null can cause the refusal.
		Runnable[] lookUps = {
			() -> service.getInstrumentDAO().queryInstrumentById(null),
			() -> service.getInstrumentHostDAO().queryInstrumentHostByName(null),
			() -> service.getMissionDAO().queryMissionByLogicalIdentifier(null),
			() -> service.getTargetDAO().queryTargetByName(null),
			() -> service.getSubinstrumentDAO().querySubinstrumentById(null),
			() -> service.getPublicationDAO().queryPublicationById(null),
			() -> service.getFeatureMarsDAO().queryFeatureMarsById(null),
			() -> service.getFeatureMercuryDAO().queryFeatureMercuryById(null),
			() -> service.getBundleDAO().queryBundleById("urn:esa:psa:b", null),
			() -> service.getCollectionDAO().findByBundleId(null),
			() -> service.getObservationalProductDAO().queryObservationalProductById(null, "1.0"),
			() -> service.getAuxiliaryProductDAO().findByCollectionId("urn:esa:psa:b:data", null),
			() -> service.getFileDAO().queryFileByPath(null),
			() -> service.getFileSummaryDAO().queryFileSummaryById(null),
			() -> service.getLastFileSummaryDAO().queryLastFileSummariesByBundleId(null),
			() -> service.getProductSummaryDAO().queryProductSummaryByProductSummary(null),
			() -> service.getProductSummaryEM16DAO().updateProductSummaryEM16(null),
			() -> service.getEpnCoreDAO().queryEpnCoreByGranuleUid(null),
			() -> service.getProductGeometryMarsDAO().queryProductGeometryMarsById(null, "1.0"),
		};
		// Each call must throw IllegalArgumentException. The index in the failure message names
		// the look-up that accepted null, and any other exception ends the test.
		for (int i = 0; i < lookUps.length; i++) {
			try {
				lookUps[i].run();
				fail("look-up " + i + " accepted null");
			} catch (IllegalArgumentException expected) {
				// refused
			}
		}
	}
}
