/*
 * Looks up one bundle by logical identifier and version, then prints it, each of its collections
 * and each observational product of every collection, formatted by daoToString. All reads share
 * one transaction on the session factory's current session, and that transaction is always rolled
 * back, so the walk commits nothing.
 */
package esac.archive.npsa.persistence.example;

import esac.archive.npsa.persistence.NpsaDaoServiceImpl;
import esac.archive.npsa.persistence.model.Bundle;
import esac.archive.npsa.persistence.model.Collection;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import org.hibernate.Transaction;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Example: starts the NPSA DAO service and prints a bundle, its collections and their observational products.
 * Usage: PrintBundle BUNDLE_LID BUNDLE_VERSION
 */
public class PrintBundle {

	public static void main(String[] args) throws Exception {
		// Exit code 2 signals wrong usage, before any Spring context starts.
		if (args.length != 2) {
			System.err.println("Usage: PrintBundle BUNDLE_LID BUNDLE_VERSION");
			System.exit(2);
		}
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(NpsaDaoServiceImpl.class)) {
			NpsaDaoServiceImpl daoService = context.getBean(NpsaDaoServiceImpl.class);
			// Begun before any query so every DAO call below runs inside it.
			Transaction transaction = daoService.getSessionFactory().getCurrentSession().beginTransaction();
			try {
				Bundle bundle = daoService.getBundleDAO().queryBundleById(args[0], args[1]);
				if (bundle == null) {
					System.out.println("No bundle found with LID " + args[0] + " and version " + args[1] + ".");
					// Returning here still runs the rollback and closes the context.
					return;
				}
				System.out.print(NpsaDaoServiceImpl.daoToString(bundle));
				for (Collection collection : daoService.getCollectionDAO().findByBundleId(args[0], args[1])) {
					System.out.print(NpsaDaoServiceImpl.daoToString(collection));
					for (ObservationalProduct product : daoService.getObservationalProductDAO()
							.findByCollectionId(collection.getId().getLogicalIdentifier(), collection.getId().getVersionId())) {
						System.out.print(NpsaDaoServiceImpl.daoToString(product));
					}
				}
			} finally {
				// Runs on every path, including exceptions, so nothing is committed.
				transaction.rollback();
			}
		}
	}
}
