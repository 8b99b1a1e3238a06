/*
 * Builds Hibernate Criteria over UsuarioEspecialidade for IsghHbNgc, with one optional join and a
 * lazily created shared instance; no filters or ordering are set here.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.UsuarioEspecialidade;
import br.org.renrolio.seguranca.util.IsghHbNgc;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

public class UsuarioEspecialidadeImpl extends IsghHbNgc<UsuarioEspecialidade> {

	private static UsuarioEspecialidadeImpl instancia = null;

	/**
	 * The only join flag; passing it as the join argument to montaCriteria brings in
	 * especialidadeBean.
	 */
	public static final int JOIN_ESPECIALIDADE = 1;

	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	public static UsuarioEspecialidadeImpl getInstancia() {
		if (instancia == null) {
			instancia = new UsuarioEspecialidadeImpl();
		}
		
		return instancia;
	}

	protected Criteria montaCriteria(Session sessao, int join) {

		Criteria criteria = sessao.createCriteria(UsuarioEspecialidade.class);

		// An inner join under the alias especialidade, so records without an especialidadeBean are
		// excluded.
		if ((join & UsuarioEspecialidadeImpl.JOIN_ESPECIALIDADE) != 0) {
			criteria.createCriteria("especialidadeBean", "especialidade",
					Criteria.INNER_JOIN);
		}

		return criteria;
	}

	protected Map restritores() {
		return restritores;
	}

	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}
}
