/*
 * Stand-in for the ABSI persistence framework's generic DAO, which no registry serves.
 * It is the "genericDAO" bean that NpsaDaoServiceImpl.getGenericDAO() hands out.
 */
package esac.archive.absi.persistence.dao.impl;

import esac.archive.absi.persistence.dao.IGenericDAO;

public class GenericDAOImpl extends AbstractHibernateDAOImpl implements IGenericDAO {

	@Override
	public Class<?> getPersistentClass() {
		return Object.class;
	}
}
