/*
 * Stand-in for the ABSI persistence framework's IDAOService, which no registry serves.
 * Written from its callers: the DAO service interface that INpsaDaoService extends.
 */
package esac.archive.absi.persistence;

public interface IDAOService {
}
