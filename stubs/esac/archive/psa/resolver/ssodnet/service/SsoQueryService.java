/*
 * Stand-in for the PSA's SsODNet resolver service. The SsODNet web service cannot be reached
 * from these machines, so this stand-in resolves nothing: it always answers an empty list and
 * EpnCoreDAOImpl keeps the target's own name and type.
 */
package esac.archive.psa.resolver.ssodnet.service;

import esac.archive.psa.resolver.ssodnet.exception.SsodnetException;
import esac.archive.psa.resolver.ssodnet.model.SolarSystemObject;

import java.util.Collections;
import java.util.List;

public class SsoQueryService {

	/**
	 * @param name The name of the solar system object
	 * @param type The type of the solar system object
	 * @return The objects resolved: none, in this stand-in
	 * @throws SsodnetException When the resolver fails
	 */
	public List<SolarSystemObject> queryByNameAndType(String name, String type) throws SsodnetException {
		return Collections.emptyList();
	}
}
