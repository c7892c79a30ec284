/*
 * Hands out DAO objects and the Hibernate session factory by looking each one up by a fixed bean
 * name in the injected Spring application context and casting it to the expected interface. The
 * bean definitions come from the imported XML configuration, so every name used below must exist
 * there. Each getter calls getBean on every call, so whether callers share one instance depends on
 * each bean's scope in that XML. A static reflection helper, daoToString, dumps an object's getter
 * values as text and does not use the context.
 */
package esac.archive.npsa.persistence;

import esac.archive.absi.persistence.dao.IGenericDAO;
import esac.archive.npsa.persistence.dao.IAuxiliaryProductDAO;
import esac.archive.npsa.persistence.dao.IBundleDAO;
import esac.archive.npsa.persistence.dao.ICollectionDAO;
import esac.archive.npsa.persistence.dao.IEpnCoreDAO;
import esac.archive.npsa.persistence.dao.IFeatureMarsDAO;
import esac.archive.npsa.persistence.dao.IFeatureMercuryDAO;
import esac.archive.npsa.persistence.dao.IFileDAO;
import esac.archive.npsa.persistence.dao.IFileSummaryDAO;
import esac.archive.npsa.persistence.dao.IInstrumentDAO;
import esac.archive.npsa.persistence.dao.IInstrumentHostDAO;
import esac.archive.npsa.persistence.dao.ILastFileSummaryDAO;
import esac.archive.npsa.persistence.dao.IMissionDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductGiottoDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductGroundBasedDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductMexDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductRosettaDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductSmart1DAO;
import esac.archive.npsa.persistence.dao.IObservationalProductVexDAO;
import esac.archive.npsa.persistence.dao.IProductGeometryMarsDAO;
import esac.archive.npsa.persistence.dao.IProductGeometryVenusDAO;
import esac.archive.npsa.persistence.dao.IProductSummaryDAO;
import esac.archive.npsa.persistence.dao.IProductSummaryEM16DAO;
import esac.archive.npsa.persistence.dao.IPublicationDAO;
import esac.archive.npsa.persistence.dao.ISubinstrumentDAO;
import esac.archive.npsa.persistence.dao.ITargetDAO;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ImportResource;

/**
 * The classpath*: prefix with the ** pattern gathers every spring-dao-config.xml across all
 * classpath roots, and the bean ids used by the getters below must be defined in one of them.
 */
@ImportResource("classpath*:**/spring-dao-config.xml")
public class NpsaDaoServiceImpl implements INpsaDaoService {

	/**
	 * Shared lookup source for every getter; it stays null until Spring injects it, so any getter
	 * called before injection fails with a NullPointerException.
	 */
	@Autowired
	protected ApplicationContext appContext;

	// ---------- DAO Stuff ---------- //
	public IGenericDAO getGenericDAO() {
		// getBean throws NoSuchBeanDefinitionException if the name is absent, and the cast throws
		// ClassCastException if the bean has another type; the same holds for every getter below.
		return (IGenericDAO) appContext.getBean("genericDAO");
	}

	public SessionFactory getSessionFactory() {
		// Bean id must match the session factory definition in the imported XML.
		return (SessionFactory) appContext.getBean("hibernateSessionFactory");
	}

	/**
	 * Get all of the objects "get*" value from a class with reflection.
	 * 
	 * @param dao
	 * @return
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 */
	public static String daoToString(Serializable dao)
			throws IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {

		// A null argument fails here with a NullPointerException before anything is appended.
		Class<?> daoClass = dao.getClass();
		// Only methods declared on the runtime class itself are scanned, not inherited ones, and
		// their order is not fixed, so the dump's line order can vary.
		Method[] methods = daoClass.getDeclaredMethods();

		StringBuffer sBuff = new StringBuffer();
		// Output is framed by dash lines, e.g. "\n-----\nDAO Object: Foo\ngetName: x\n-----\n" for
		// a class Foo whose only matching method returns "x".
		sBuff.append("\n-----\n");
		sBuff.append("DAO Object: " + dao.getClass().getSimpleName() + "\n");

		// Loop through every method in the class
		for (Method method : methods) {

			// Check the methods names that matches "get*"
			// and don't return void
			if ((method.getName()).matches("^get[A-Z].*")
					&& !method.getReturnType().equals(void.class)
					// Or take it too if the method is boolean type and is in
					// the format "is*"
					|| (method.getName()).matches("^is[A-Z].*")
					&& method.getReturnType().equals(boolean.class)) {

				// Reached when the name is get plus a capital letter with a non-void return, or is
				// plus a capital letter with a primitive boolean return, since && binds tighter
				// than ||; so getName passes, while getter fails (lowercase t) and isDone
				// returning Boolean fails.
				sBuff.append(method.getName());
				sBuff.append(": ");
				// Passing no arguments works only for zero-argument methods, so a matching method
				// with parameters makes invoke throw IllegalArgumentException; a null return is
				// appended as "null", and exceptions from the getter propagate wrapped in
				// InvocationTargetException.
				sBuff.append(method.invoke(dao, (Object[]) null));
				sBuff.append("\n");
			}
		}

		sBuff.append("-----\n");

		return sBuff.toString();

	}

	// ---------- DAOs ---------- //
	@Override
	public IAuxiliaryProductDAO getAuxiliaryProductDAO() {
		// Each DAO getter follows the same lookup-and-cast pattern, keyed by the lowerCamelCase
		// bean id shown.
		return (IAuxiliaryProductDAO) appContext.getBean("auxiliaryProductDAO");
	}

	@Override
	public IBundleDAO getBundleDAO() {
		return (IBundleDAO) appContext.getBean("bundleDAO");
	}

	@Override
	public ICollectionDAO getCollectionDAO() {
		return (ICollectionDAO) appContext.getBean("collectionDAO");
	}

	@Override
	public IEpnCoreDAO getEpnCoreDAO() {
		return (IEpnCoreDAO) appContext.getBean("epnCoreDAO");
	}

	@Override
	public IFeatureMarsDAO getFeatureMarsDAO() {
		return (IFeatureMarsDAO) appContext.getBean("featureMarsDAO");
	}

	@Override
	public IFeatureMercuryDAO getFeatureMercuryDAO() {
		return (IFeatureMercuryDAO) appContext.getBean("featureMercuryDAO");
	}

	@Override
	public IFileDAO getFileDAO() {
		return (IFileDAO) appContext.getBean("fileDAO");
	}

	@Override
	public IFileSummaryDAO getFileSummaryDAO() {
		return (IFileSummaryDAO) appContext.getBean("fileSummaryDAO");
	}
	
	@Override
	public ILastFileSummaryDAO getLastFileSummaryDAO() {
		return (ILastFileSummaryDAO) appContext.getBean("lastFileSummaryDAO");
	}

	@Override
	public IInstrumentDAO getInstrumentDAO() {
		return (IInstrumentDAO) appContext.getBean("instrumentDAO");
	}

	@Override
	public IInstrumentHostDAO getInstrumentHostDAO() {
		return (IInstrumentHostDAO) appContext.getBean("instrumentHostDAO");
	}

	@Override
	public IMissionDAO getMissionDAO() {
		return (IMissionDAO) appContext.getBean("missionDAO");
	}

	/**
	 * The observational product getters are final, so subclasses can override the other DAO
	 * getters but not these lookups.
	 */
	@Override
	public final IObservationalProductDAO getObservationalProductDAO() {
		return (IObservationalProductDAO) appContext.getBean("observationalProductDAO");
	}
	
	@Override
	public final IObservationalProductGiottoDAO getObservationalProductGiottoDAO() {
		return (IObservationalProductGiottoDAO) appContext.getBean("observationalProductGiottoDAO");
	}
	
	@Override
	public final IObservationalProductGroundBasedDAO getObservationalProductGroundBasedDAO() {
		return (IObservationalProductGroundBasedDAO) appContext.getBean("observationalProductGroundBasedDAO");
	}

	@Override
	public final IObservationalProductMexDAO getObservationalProductMexDAO() {
		return (IObservationalProductMexDAO) appContext.getBean("observationalProductMexDAO");
	}

	@Override
	public final IObservationalProductRosettaDAO getObservationalProductRosettaDAO() {
		return (IObservationalProductRosettaDAO) appContext.getBean("observationalProductRosettaDAO");
	}

	@Override
	public final IObservationalProductSmart1DAO getObservationalProductSmart1DAO() {
		return (IObservationalProductSmart1DAO) appContext.getBean("observationalProductSmart1DAO");
	}

	@Override
	public final IObservationalProductVexDAO getObservationalProductVexDAO() {
		return (IObservationalProductVexDAO) appContext.getBean("observationalProductVexDAO");
	}

	@Override
	public IProductGeometryMarsDAO getProductGeometryMarsDAO() {
		return (IProductGeometryMarsDAO) appContext.getBean("productGeometryMarsDAO");
	}

	@Override
	public IProductGeometryVenusDAO getProductGeometryVenusDAO() {
		return (IProductGeometryVenusDAO) appContext.getBean("productGeometryVenusDAO");
	}


	@Override
	public IProductSummaryDAO getProductSummaryDAO() {
		return (IProductSummaryDAO) appContext.getBean("productSummaryDAO");
	}


	@Override
	public IProductSummaryEM16DAO getProductSummaryEM16DAO() {
		return (IProductSummaryEM16DAO) appContext.getBean("productSummaryEM16DAO");
	}

	@Override
	public IPublicationDAO getPublicationDAO() {
		return (IPublicationDAO) appContext.getBean("publicationDAO");
	}

	@Override
	public ISubinstrumentDAO getSubinstrumentDAO() {
		return (ISubinstrumentDAO) appContext.getBean("subinstrumentDAO");
	}

	@Override
	public ITargetDAO getTargetDAO() {
		// Last lookup; adding a DAO means adding both an interface method and a bean id here.
		return (ITargetDAO) appContext.getBean("targetDAO");
	}
}
