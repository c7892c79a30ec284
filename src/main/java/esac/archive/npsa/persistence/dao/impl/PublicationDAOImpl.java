/*
 * Looks up Publication entities by their string publicationId through a single equality criteria
 * query run by the inherited executeCriteriaQuery.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IPublicationDAO;
import esac.archive.npsa.persistence.model.Publication;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class PublicationDAOImpl extends AbstractHibernateDAOImpl implements IPublicationDAO {

	@Override
	public Publication getEmptyPublication() {
		return new Publication();
	}

	public Class<?> getPersistentClass() {
		return Publication.class;
	}

	/**
	 * Returns the first publication whose publicationId equals the argument, or null when the
	 * result is empty or null; a null argument throws IllegalArgumentException instead of
	 * querying.
	 */
	@Override
	public Publication queryPublicationById(String publicationId) {
		if (publicationId == null) {
			throw new IllegalArgumentException("PublicationDAOImpl.queryPublicationById does not accept [null] as input");
		}

		DetachedCriteria criteria = DetachedCriteria.forClass(Publication.class);
		criteria.add(Restrictions.eq("publicationId", publicationId));
		List<?> publicationsList = executeCriteriaQuery(criteria);
		if (publicationsList != null && !publicationsList.isEmpty()) {
			return (Publication) publicationsList.get(0);
		}

		return null;
	}

}
