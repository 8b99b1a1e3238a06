/*
 * Lets UsuarioGrupoLog rows be searched, saved and merged through the IsghHbNgc base, reached by
 * getInstancia.
 */
package br.org.renrolio.seguranca.impl.log;

import br.org.renrolio.seguranca.beans.log.UsuarioGrupoLog;
import br.org.renrolio.seguranca.util.IsghHbNgc;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

/**
 * Grava o historico de UsuarioGrupoLog; nao tem filtros.
 */
public class UsuarioGrupoLogImpl extends IsghHbNgc<UsuarioGrupoLog> {

	private static UsuarioGrupoLogImpl instancia = null;

	/**
	 * Stays empty because nothing calls adicionarFiltro here; pesquisar then iterates no paths and
	 * applies no restriction from the vo.
	 */
	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	public static UsuarioGrupoLogImpl getInstancia() {
		if (instancia == null)
			instancia = new UsuarioGrupoLogImpl();
		return instancia;
	}

	/**
	 * The join argument has no effect on this criteria.
	 */
	protected Criteria montaCriteria(Session sessao, int join) {
		return sessao.createCriteria(UsuarioGrupoLog.class);
	}

	protected Map restritores() {
		return restritores;
	}

	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

}
