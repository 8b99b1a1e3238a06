/*
 * Exposes UsuarioLog through the IsghHbNgc base: getInstancia hands out one instance,
 * montaCriteria targets the table with no joins, and the two empty maps mean a search returns all
 * UsuarioLog rows whatever the vo holds, in the database's order.
 */
package br.org.renrolio.seguranca.impl.log;

import br.org.renrolio.seguranca.beans.log.UsuarioLog;
import br.org.renrolio.seguranca.util.IsghHbNgc;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

/**
 * Grava o historico de UsuarioLog; nao tem filtros.
 */
public class UsuarioLogImpl extends IsghHbNgc<UsuarioLog> {

	private static UsuarioLogImpl instancia = null;

	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	public static UsuarioLogImpl getInstancia() {
		if (instancia == null)
			instancia = new UsuarioLogImpl();
		return instancia;
	}

	protected Criteria montaCriteria(Session sessao, int join) {
		return sessao.createCriteria(UsuarioLog.class);
	}

	protected Map restritores() {
		return restritores;
	}

	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

}
