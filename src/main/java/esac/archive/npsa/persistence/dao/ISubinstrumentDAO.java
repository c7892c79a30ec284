package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.Subinstrument;

/**
 * <h3>ISubinstrumentDAO</h3>
 * 
 * <p>
 * Interface for querying the persistent class Subinstruemnt
 * </p>
 */
public interface ISubinstrumentDAO extends IHibernateDAO {

  /**
   * <p>
   * Method to allows creation of a new instance of a Subinstrument object.
   * </p>
   * 
   * @return An empty Subinstrument object.
   */
  public Subinstrument getEmptySubinstrument();

  /**
   * <p>
   * Method to retrieve an <code>Subinstrument</code> from the database with the given
   * logicalIdentifier
   * </p>
   * 
   * @param logicalIdentifier
   *          The id of the <code>Subinstrument</code> to look for
   * @throws IllegalArgumentException
   *           If the given logicalIdentifier is null
   * @return The Subinstrument object with the given logicalIdentifier or null
   */
  public Subinstrument querySubinstrumentById(String logicalIdentifier);

  /**
   * <p>
   * Method to retrieve an <code>Subinstrument</code> from the database with the given name
   * </p>
   * 
   * @param name
   *          The name of the <code>Subinstrument</code> to look for
   * @throws IllegalArgumentException
   *           If the given name is null
   * @return The Subinstrument object with the given name or null
   */
  public Subinstrument querySubinstrumentByName(String name);

}
