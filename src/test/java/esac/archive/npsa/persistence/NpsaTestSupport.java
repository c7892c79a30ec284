package esac.archive.npsa.persistence;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.sql.DataSource;

import org.hibernate.Session;
import org.junit.After;
import org.junit.Before;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the service once, as its users do, and gives every test a database loaded from the shipped
 * schema and the test rows, inside a transaction of its own.
 */
public abstract class NpsaTestSupport {

	/**
	 * Static, so the Spring context is built once and shared by every test class in the same JVM.
	 */
	protected static AnnotationConfigApplicationContext context;
	protected static NpsaDaoServiceImpl service;

	@Before
	public void loadDatabaseAndBeginTransaction() throws Exception {
		if (context == null) {
			context = new AnnotationConfigApplicationContext(NpsaDaoServiceImpl.class);
			service = context.getBean(NpsaDaoServiceImpl.class);
		}
		// Drops the user's objects and reloads schema and rows before each test. Rows committed by
		// an earlier test cannot leak into the next one.
		execute("DROP OWNED BY CURRENT_USER;" + read("/npsa-schema.sql") + read("/npsa-fixture.sql"));
		session().beginTransaction();
	}

	@After
	public void endTransaction() {
		// A failed commit can leave no active transaction, so rollback runs only when one is
		// active. Rollback undoes only uncommitted changes; committed ones are cleared by the
		// reload.
		if (session().getTransaction().isActive()) {
			session().getTransaction().rollback();
		}
	}

	protected static Session session() {
		return service.getSessionFactory().getCurrentSession();
	}

	/** Commits the test's transaction and begins a new one, in a new session. */
	protected static void commitAndBegin() {
		session().getTransaction().commit();
		session().beginTransaction();
	}

	/** @return The first column of the first row that the SQL selects, outside the test's transaction. */
	protected static Object queryValue(String sql) throws Exception {
		// A separate connection sees only committed rows, so callers commit before checking.
		try (Connection connection = context.getBean(DataSource.class).getConnection();
				Statement statement = connection.createStatement(); ResultSet resultSet = statement.executeQuery(sql)) {
			return resultSet.next() ? resultSet.getObject(1) : null;
		}
	}

	/** @return The column's values in the table's rows, in order and joined by commas ("" for no row). */
	protected static String rows(String table, String column) throws Exception {
		// The table argument may carry a WHERE clause, as callers pass. Values are compared as
		// text after ::text, and coalesce gives "" when no row exists.
		return (String) queryValue("SELECT coalesce(string_agg(" + column + "::text, ',' ORDER BY " + column + "), '') FROM " + table);
	}

	private static void execute(String sql) throws Exception {
		try (Connection connection = context.getBean(DataSource.class).getConnection();
				Statement statement = connection.createStatement()) {
			statement.execute(sql);
		}
	}

	private static String read(String resource) throws Exception {
		try (InputStream in = NpsaTestSupport.class.getResourceAsStream(resource)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
