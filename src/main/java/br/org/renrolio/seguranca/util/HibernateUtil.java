package br.org.renrolio.seguranca.util;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Abre sessoes de uma unica SessionFactory, montada a partir do hibernate.cfg.xml.
 */
public class HibernateUtil {

	private static SessionFactory sessionFactory = null;

	/**
	 * Synchronized so the factory is built only once; every call opens a new session that the
	 * caller must close
	 */
	public static synchronized Session getSession() {
		if (sessionFactory == null) {
			sessionFactory = new Configuration().configure().buildSessionFactory();
		}
		return sessionFactory.openSession();
	}

}
