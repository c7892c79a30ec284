/*
 * Stand-in for the ABSI persistence framework's IHibernateDAO, which no registry serves.
 * Written from its callers: the interface that every NPSA DAO interface extends.
 */
package esac.archive.absi.persistence.dao;

public interface IHibernateDAO {
}
