/*
 * Checks the file, file summary, last file summary and product summary DAOs against the loaded
 * rows. The query-by-example methods take an object from a getEmpty method, and its set fields act
 * as filters. Each test therefore adds criteria step by step and expects the match to disappear
 * once a field contradicts the row. The last file summary tests copy rows out of file_summary and
 * read them after a commit, because rows sees only committed data.
 */
package esac.archive.npsa.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import esac.archive.npsa.persistence.dao.IFileSummaryDAO;
import esac.archive.npsa.persistence.dao.ILastFileSummaryDAO;
import esac.archive.npsa.persistence.dao.IProductSummaryDAO;
import esac.archive.npsa.persistence.model.FileSummary;
import esac.archive.npsa.persistence.model.ProductSummary;
import esac.archive.npsa.persistence.model.ProductSummaryEM16;

import org.junit.Test;

public class FilesAndSummariesTest extends NpsaTestSupport {

	private static final String MEX = "urn:esa:psa:b:data:mex";
	private static final String P = "urn:esa:psa:b:data:p";

	@Test
	public void looksUpFiles() {
		assertEquals(Long.valueOf(2048), service.getFileDAO().queryFileByPath("data/mex.img").getSize());
		assertNull(service.getFileDAO().queryFileByPath("data/none.img"));
		// The postcard of mex is browse/mex.png. p has no postcard file, so its look-up gives
		// null.
		assertEquals("browse/mex.png", service.getFileDAO().getPostcardPath(MEX, "1.0"));
		assertNull(service.getFileDAO().getPostcardPath(P, "1.0"));
		// The estimated size adds the sizes of the three mex files: 2048 + 1024 + 100000 = 103072.
		assertEquals(Long.valueOf(2048 + 1024 + 100000), service.getFileDAO().getEstimatedObservationalProductFilesSize(MEX, "1.0"));
	}

	@Test
	public void looksUpFileSummariesWithTheOptionalCriteria() {
		IFileSummaryDAO fileSummaryDao = service.getFileSummaryDAO();
		assertEquals("data/p10.dat", fileSummaryDao.queryFileSummaryById(5L).getFilePath());
		assertNull(fileSummaryDao.queryFileSummaryById(99L));

		// An empty summary has no criteria set, so the file path and bundle lidvid alone select
		// row 4.
		FileSummary wanted = fileSummaryDao.getEmptyFileSummary();
		wanted.setFilePath("data/collection.csv");
		wanted.setBundleLidvid("urn:esa:psa:b::1.1");
		assertEquals(Long.valueOf(4), fileSummaryDao.queryFileSummaryByFileSummary(wanted).getId());
		// Collection data 1.0 rules row 4 out, and so does product p 1.1 combined with collection
		// 1.1: each field that is set narrows the match.
		wanted.setCollectionLivId("urn:esa:psa:b:data::1.0");
		assertNull(fileSummaryDao.queryFileSummaryByFileSummary(wanted));
		wanted.setCollectionLivId("urn:esa:psa:b:data::1.1");
		wanted.setProductLivid("urn:esa:psa:b:data:p::1.1");
		assertNull(fileSummaryDao.queryFileSummaryByFileSummary(wanted));

		wanted = fileSummaryDao.getEmptyFileSummary();
		wanted.setFilePath("data/p20.dat");
		wanted.setBundleLogicalIdentifier("urn:esa:psa:b");
		// This look-up filters only on the file path and the bundle lid, with no version.
		assertEquals(Long.valueOf(7), fileSummaryDao.queryFileSummaryByFilePathBundleLid(wanted).getId());
	}

	@Test
	public void copiesQueriesAndDeletesLastFileSummaries() throws Exception {
		ILastFileSummaryDAO lastFileSummaryDao = service.getLastFileSummaryDAO();
		// Copies the file summaries of bundle b, rows 1 to 7; row 8 is not among them.
		lastFileSummaryDao.copyFromFileSummary("urn:esa:psa:b");
		commitAndBegin();
		assertEquals("1,2,3,4,5,6,7", rows("last_file_summary", "id"));
		assertEquals("data/p11.dat", lastFileSummaryDao.queryLastFileSummaryById(6L).getFilePath());
		assertEquals(Long.valueOf(5), lastFileSummaryDao.queryLastFileSummaryByFilePath("data/p10.dat").getId());
		assertNull(lastFileSummaryDao.queryLastFileSummaryByFilePath("bundle_other.xml"));
		// Seven rows belong to the bundle, five to its data collection and three to product p, one
		// for each of its versions.
		assertEquals(7, lastFileSummaryDao.queryLastFileSummariesByBundleId("urn:esa:psa:b").size());
		assertEquals(5, lastFileSummaryDao.queryLastFileSummariesByCollectionId("urn:esa:psa:b:data").size());
		assertEquals(3, lastFileSummaryDao.queryLastFileSummariesByProductId(P).size());

		// Deleting by bundle lid empties the table again.
		lastFileSummaryDao.deleteFileSummaries("urn:esa:psa:b");
		commitAndBegin();
		assertEquals("", rows("last_file_summary", "id"));
	}

	@Test
	public void copiesOnlyTheLatestBundleCollectionAndProductVersions() throws Exception {
		// Copies only the rows of the highest bundle, collection and product versions: rows 2, 4
		// and 7.
		service.getLastFileSummaryDAO().copyLatestBundleVersionFromFileSummary("urn:esa:psa:b");
		commitAndBegin();
		assertEquals("2,4,7", rows("last_file_summary", "id"));

		// Versions are major.minor: 1.10 comes after 1.9
		session().createSQLQuery("INSERT INTO file_summary (id, bundle_logical_identifier, bundle_version_id, collection_logical_identifier,"
				+ " collection_version_id, product_logical_identifier, product_version_id) VALUES"
				+ " (20, 'j9b', '1.9', NULL, NULL, NULL, NULL), (21, 'j9b', '1.9', 'j9b:c', '1.9', NULL, NULL), (22, 'j9b', '1.9', 'j9b:c', '1.9', 'j9b:c:p', '1.9'),"
				+ " (23, 'j9b', '1.10', NULL, NULL, NULL, NULL), (24, 'j9b', '1.10', 'j9b:c', '1.10', NULL, NULL), (25, 'j9b', '1.10', 'j9b:c', '1.10', 'j9b:c:p', '1.10')").executeUpdate();
		// Only the 1.10 rows are added, and the earlier copy of bundle b stays, so copying one
		// bundle leaves the rows of other bundles alone.
		service.getLastFileSummaryDAO().copyLatestBundleVersionFromFileSummary("j9b");
		commitAndBegin();
		assertEquals("2,4,7,23,24,25", rows("last_file_summary", "id"));
	}

	@Test
	public void looksUpProductSummariesWithTheOptionalCriteria() {
		IProductSummaryDAO productSummaryDao = service.getProductSummaryDAO();
		assertEquals("1.1", productSummaryDao.queryProductSummaryById(2L).getProductVersionId());
		ProductSummary wanted = productSummaryDao.getEmptyProductSummary();
		// Lid, version and target select product summary 3. Adding instrument OMEGA leaves no
		// match.
		wanted.setProductLogicalIdentifier(P);
		wanted.setProductVersionId("2.0");
		wanted.setTargetId("Mars");
		assertEquals(Long.valueOf(3), productSummaryDao.queryProductSummaryByProductSummary(wanted).getId());
		wanted.setInstrumentId("OMEGA");
		assertNull(productSummaryDao.queryProductSummaryByProductSummary(wanted));
	}

	@Test
	public void queriesAndUpdatesEm16ProductSummaries() throws Exception {
		ProductSummaryEM16 summary = service.getProductSummaryEM16DAO().queryProductSummaryEM16ById(4L);
		assertEquals("em16_root", summary.getDatasetRootName());
		ProductSummaryEM16 wanted = service.getProductSummaryEM16DAO().getEmptyProductSummaryEM16();
		wanted.setProductLogicalIdentifier("urn:esa:psa:b:data:em16");
		wanted.setProductVersionId("1.0");
		// Query by example returns the same summary as the look-up by id 4. Id 3 has no EM16 row,
		// so its look-up gives null.
		assertEquals(summary, service.getProductSummaryEM16DAO().queryProductSummaryByProductSummaryEM16(wanted));
		assertNull(service.getProductSummaryEM16DAO().queryProductSummaryEM16ById(3L));

		// The commit ends the session that loaded summary, so the change reaches the table only
		// through updateProductSummaryEM16. The change is then committed so that the separate
		// connection sees it.
		commitAndBegin();
		summary.setDatasetVersion("2");
		service.getProductSummaryEM16DAO().updateProductSummaryEM16(summary);
		commitAndBegin();
		assertEquals("2", queryValue("SELECT dataset_version FROM product_summary_em16 WHERE id = 4"));
	}
}
