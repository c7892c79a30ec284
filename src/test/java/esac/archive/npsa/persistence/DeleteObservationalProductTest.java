/*
 * Checks deleteObservationalProduct and deleteAuxiliaryProductFromFileSummary against the loaded
 * rows. Deletions run in the test's transaction and are committed with commitAndBegin before any
 * table check, because queryValue and rows read over a separate connection that cannot see
 * uncommitted changes. Each refused deletion is followed by a commit and a row count, which shows
 * that the refusal left all ten products in place.
 */
package esac.archive.npsa.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import esac.archive.npsa.persistence.dao.IObservationalProductDAO;
import esac.archive.npsa.persistence.dao.exception.ForbiddenDeletionRequestException;
import esac.archive.npsa.persistence.model.File;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class DeleteObservationalProductTest extends NpsaTestSupport {

	private static final String P = "urn:esa:psa:b:data:p";

	@Test
	public void deletesTheVersionAndNewerOnesWithTheirFilesAndSummaries() throws Exception {
		// Adds EM16 rows for three versions of p, so the test can show that the extension rows of
		// the deleted versions go too.
		session().createSQLQuery("INSERT INTO observational_product_em16 (logical_identifier, version_id) VALUES"
				+ " ('" + P + "', '1.0'), ('" + P + "', '1.1'), ('" + P + "', '2.0')").executeUpdate();
		IObservationalProductDAO productDao = service.getObservationalProductDAO();
		// Deleting version 1.1 also removes every newer version, here 2.0. The call returns the
		// File rows that the removed versions owned: data/p11.dat and data/p20.dat.
		Set<File> deleted = productDao.deleteObservationalProduct(productDao.queryObservationalProductById(P, "1.1"));
		Set<String> paths = new TreeSet<String>();
		for (File file : deleted) {
			paths.add(file.getPath());
		}
		assertEquals("[data/p11.dat, data/p20.dat]", paths.toString());
		commitAndBegin();

		// Only version 1.0 of p survives, and the product table drops from ten rows to eight.
		assertEquals("1.0", rows("observational_product WHERE logical_identifier = '" + P + "'", "version_id"));
		assertEquals(8L, queryValue("SELECT count(*) FROM observational_product"));
		assertEquals("browse/mex.LBL,browse/mex.png,data/mex.img,data/p10.dat", rows("file", "path"));
		assertEquals("browse/mex.LBL,browse/mex.png,data/mex.img,data/p10.dat", rows("observational_product_file", "file_path"));
		// Summary rows of the removed versions go as well: product summaries 2 and 3, and file
		// summaries 6 and 7.
		assertEquals("1,4", rows("product_summary", "id"));
		assertEquals("1,2,3,4,5,8", rows("file_summary", "id"));
		assertEquals("1.0", rows("observational_product_em16 WHERE logical_identifier = '" + P + "'", "version_id"));
	}

	@Test
	public void refusesAPublicProduct() throws Exception {
		try {
			service.getObservationalProductDAO().deleteObservationalProduct(
					service.getObservationalProductDAO().queryObservationalProductById("urn:esa:psa:b:data:em16", "1.0"));
			fail();
		} catch (ForbiddenDeletionRequestException e) {
			assertTrue(e.getMessage(), e.getMessage().endsWith("because the product is already public."));
		}
		commitAndBegin();
		assertEquals(10L, queryValue("SELECT count(*) FROM observational_product"));
	}

	@Test
	public void refusesAProductThatReferencesAuxiliaryProducts() throws Exception {
		try {
			service.getObservationalProductDAO().deleteObservationalProduct(
					service.getObservationalProductDAO().queryObservationalProductById("urn:esa:psa:b:data:rosetta", "1.0"));
			fail();
		} catch (ForbiddenDeletionRequestException e) {
			// The rosetta product references auxiliary product a::1.0, and that reference blocks
			// the deletion. The message lists the referenced lidvids.
			assertTrue(e.getMessage(), e.getMessage().endsWith("referenced by another product."
					+ " Observational Product references the following auxiliary products: [urn:esa:psa:b:calib:a::1.0]."));
		}
		commitAndBegin();
		assertEquals(10L, queryValue("SELECT count(*) FROM observational_product"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesNull() throws Exception {
		service.getObservationalProductDAO().deleteObservationalProduct(null);
	}

	@Test
	public void deletesAnAuxiliaryProductFromTheFileSummaryFromItsVersionOn() throws Exception {
		// Adds file summary rows for a at versions 0.9, 1.0 and 1.2. Deleting from version 1.0 on
		// removes 21 and 22 and keeps 20, which is older.
		session().createSQLQuery("INSERT INTO file_summary (id, product_logical_identifier, product_version_id) VALUES"
				+ " (20, 'urn:esa:psa:b:calib:a', '0.9'), (21, 'urn:esa:psa:b:calib:a', '1.0'), (22, 'urn:esa:psa:b:calib:a', '1.2')").executeUpdate();
		service.getFileSummaryDAO().deleteAuxiliaryProductFromFileSummary(
				service.getAuxiliaryProductDAO().queryAuxiliaryProductById("urn:esa:psa:b:calib:a", "1.0"));
		commitAndBegin();
		assertEquals("20", rows("file_summary WHERE id >= 20", "id"));
	}
}
