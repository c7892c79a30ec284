package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.Target;

/**
 * <h3>ITargetDAO</h3>
 * 
 * <p>
 * Interface for querying the persistent class Target
 * </p>
 */
public interface ITargetDAO extends IHibernateDAO {

  /**
   * <p>
   * Method to allows creation of a new instance of a Target object.
   * </p>
   * 
   * @return An empty Target object.
   */
  public Target getEmptyTarget();

  /**
   * <p>
   * Method to retrieve an <code>Target</code> from the database with the given name
   * </p>
   * 
   * @param name
   *          The name of the <code>Target</code> to look for
   * @throws IllegalArgumentException
   *           If the given name is null
   * @return The Target object with the given name or null
   */
  public Target queryTargetByName(String name);

  /**
   * <p>
   * Method to retrieve a <code>Target</code> from the database with the given logical identifier
   * </p>
   * @param logicalIdentifier
   *          The id of the <code>Target</code> to look for
   *          
   * @throws
   *          IllegalArgumentException
   *          If the given logicalIdentifier is null
   *          
   * @return  The Target object with the given logicalIdentifier or null
   */
  public Target queryTargetByLogicalIdentifier(String logicalIdentifier);
}
