package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.Publication;

/**
 * <h3>IPublicationDAO</h3>
 * 
 * <p>
 * Interface for querying and modifying the persistent class Publication
 * </p>
 */
public interface IPublicationDAO extends IHibernateDAO {
  
  /**
   * <p>
   * Method to allows creation of a new instance of a Publication object.
   * </p>
   * 
   * @return An empty Publication object.
   */
  public Publication getEmptyPublication();

  /**
   * <p>
   * Method to retrieve a <code>Publication</code> from the database with the given
   * logicalIdentifier
   * </p>
   * 
   * @param logicalIdentifier
   *          The id of the <code>Publication</code> to look for
   * @throws IllegalArgumentException
   *           If the given logicalIdentifier is null
   * @return The Publication object with the given logicalIdentifier or null
   */
  public Publication queryPublicationById(String logicalIdentifier);

}
