/*
 * Binds TelaAcaoLog to the generic IsghHbNgc search and write methods.
 */
package br.org.renrolio.seguranca.impl.log;

import br.org.renrolio.seguranca.beans.log.TelaAcaoLog;
import br.org.renrolio.seguranca.util.IsghHbNgc;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

/**
 * Grava o historico de TelaAcaoLog; nao tem filtros.
 */
public class TelaAcaoImplLog extends IsghHbNgc<TelaAcaoLog> {

	private static TelaAcaoImplLog instancia = null;

	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	/**
	 * The first call builds the instance; later calls return it.
	 */
	public static TelaAcaoImplLog getInstancia() {
		if (instancia == null)
			instancia = new TelaAcaoImplLog();
		return instancia;
	}

	/**
	 * Plain criteria on TelaAcaoLog whatever the join bits; since no filter is registered,
	 * pesquisar returns every row of the table.
	 */
	protected Criteria montaCriteria(Session sessao, int join) {
		return sessao.createCriteria(TelaAcaoLog.class);
	}

	protected Map restritores() {
		return restritores;
	}

	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

}
