/*
 * Stand-in for the PSA's SsODNet resolver model: a solar system object resolved by SsODNet.
 * Written from its caller, EpnCoreDAOImpl.
 */
package esac.archive.psa.resolver.ssodnet.model;

public class SolarSystemObject {

	private String id;
	private String type;

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}
}
