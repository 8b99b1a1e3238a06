/*
 * Gives PermissaoLog rows the search, insert and merge of IsghHbNgc through one shared instance.
 * No filter is ever registered, so both maps stay empty and pesquisar reads nothing from the vo:
 * it lists every PermissaoLog row, unordered.
 */
package br.org.renrolio.seguranca.impl.log;

import br.org.renrolio.seguranca.beans.log.PermissaoLog;
import br.org.renrolio.seguranca.util.IsghHbNgc;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

/**
 * Grava o historico de PermissaoLog; nao tem filtros.
 */
public class PermissaoImplLog extends IsghHbNgc<PermissaoLog> {

	private static PermissaoImplLog instancia = null;

	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	public static PermissaoImplLog getInstancia() {
		if (instancia == null)
			instancia = new PermissaoImplLog();
		return instancia;
	}

	/**
	 * The join mask is ignored; no association is joined.
	 */
	protected Criteria montaCriteria(Session sessao, int join) {
		return sessao.createCriteria(PermissaoLog.class);
	}

	protected Map restritores() {
		return restritores;
	}

	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

}
