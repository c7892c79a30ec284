/*
 * Stand-in for the ABSI persistence framework's DAOServiceProvider, which no registry serves.
 * Written from its callers: spring-dao-config.xml declares it as a bean, so it is handed the
 * running application context, and getDaoService() hands out that context's DAO service.
 */
package esac.archive.absi.persistence;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class DAOServiceProvider implements ApplicationContextAware {

	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext context) {
		applicationContext = context;
	}

	/**
	 * @return The DAO service of the running application context.
	 */
	public static IDAOService getDaoService() {
		return applicationContext.getBean(IDAOService.class);
	}
}
