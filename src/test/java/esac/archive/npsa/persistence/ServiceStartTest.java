/*
 * Checks that the started service is the one the provider hands out, that every interface getter
 * whose name matches the DAO pattern returns a bean, and that one bundle lists with its
 * modification date.
 */
package esac.archive.npsa.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import esac.archive.absi.persistence.DAOServiceProvider;
import esac.archive.npsa.persistence.model.Bundle;

import java.lang.reflect.Method;

import org.junit.Test;

public class ServiceStartTest extends NpsaTestSupport {

	@Test
	public void startsTheServiceWithEveryDaoAndHandsItOut() throws Exception {
		assertSame(service, DAOServiceProvider.getDaoService());
		assertNotNull(service.getGenericDAO());
		assertNotNull(service.getSessionFactory());
		int daos = 0;
		for (Method getter : INpsaDaoService.class.getMethods()) {
			// The pattern matches any public getter on the interface, inherited ones included,
			// whose name starts with get and ends with DAO.
			if (getter.getName().matches("get\\w+DAO")) {
				assertNotNull(getter.getName(), getter.invoke(service));
				daos++;
			}
		}
		// Adding or removing a matching getter requires changing this count.
		assertEquals(26, daos);

		Bundle bundle = service.getBundleDAO().queryBundleById("urn:esa:psa:b", "1.1");
		String listed = NpsaDaoServiceImpl.daoToString(bundle);
		assertTrue(listed, listed.contains("DAO Object: Bundle") && listed.contains("getModificationDate: 2021-06-01"));
	}
}
