/*
 * Stand-in for the PSA's SsODNet resolver exception, thrown when a query to SsODNet fails.
 * Written from its caller, EpnCoreDAOImpl.
 */
package esac.archive.psa.resolver.ssodnet.exception;

public class SsodnetException extends Exception {

	private static final long serialVersionUID = 1L;
}
