/*
 * Stand-in for the ABSI persistence framework's IGenericDAO, which no registry serves.
 * Written from its callers: the type that NpsaDaoServiceImpl.getGenericDAO() returns.
 */
package esac.archive.absi.persistence.dao;

public interface IGenericDAO extends IHibernateDAO {
}
