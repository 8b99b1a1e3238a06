/*
 * Holds the SistemaLog table behind IsghHbNgc with one lazily created instance. With empty filter
 * maps the inherited pesquisar adds no restriction, so any vo yields all SistemaLog rows; inserir
 * and alterar only save or merge, since the validation hooks stay no-ops.
 */
package br.org.renrolio.seguranca.impl.log;

import br.org.renrolio.seguranca.beans.log.SistemaLog;
import br.org.renrolio.seguranca.util.IsghHbNgc;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

/**
 * Grava o historico de SistemaLog; nao tem filtros.
 */
public class SistemaImplLog extends IsghHbNgc<SistemaLog> {

	private static SistemaImplLog instancia = null;

	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	public static SistemaImplLog getInstancia() {
		if (instancia == null)
			instancia = new SistemaImplLog();
		return instancia;
	}

	protected Criteria montaCriteria(Session sessao, int join) {
		return sessao.createCriteria(SistemaLog.class);
	}

	protected Map restritores() {
		return restritores;
	}

	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

}
