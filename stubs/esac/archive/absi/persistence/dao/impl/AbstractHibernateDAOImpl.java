/*
 * Stand-in for the ABSI persistence framework's AbstractHibernateDAOImpl, which no registry serves.
 * Written from its callers, the NPSA DAO implementations: it works on the current session of the
 * Hibernate SessionFactory that Spring injects, inside the caller's transaction.
 */
package esac.archive.absi.persistence.dao.impl;

import esac.archive.absi.persistence.dao.IHibernateDAO;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractHibernateDAOImpl implements IHibernateDAO {

	private SessionFactory sessionFactory;

	@Autowired
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * @return The class of the objects this DAO looks after.
	 */
	public abstract Class<?> getPersistentClass();

	/**
	 * @return The session bound to the caller's transaction.
	 */
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * Run the criteria in the current session.
	 * 
	 * @param criteria The criteria to run
	 * @return The objects found
	 */
	@SuppressWarnings("rawtypes")
	protected List executeCriteriaQuery(DetachedCriteria criteria) {
		return criteria.getExecutableCriteria(getCurrentSession()).list();
	}

	/**
	 * @param object The persistent object to delete
	 */
	protected void delete(Object object) {
		getCurrentSession().delete(object);
	}

	/**
	 * @param object The persistent object to update
	 */
	protected void update(Object object) {
		getCurrentSession().update(object);
	}
}
