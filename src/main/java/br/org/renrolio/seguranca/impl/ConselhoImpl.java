/*
 * Query helper for Conselho records. The constructor registers filters on id, description and
 * acronym, plus an initial/final pair on datCadastro. montaCriteria builds the root Criteria and
 * adds an optional inner join to the user. This class sets no ordering of its own, and
 * getInstancia returns one shared instance.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Conselho;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

public class ConselhoImpl extends IsghHbNgc<Conselho> {

	private static ConselhoImpl instancia = null;

	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	// ************** Definicao dos Joins
	public static final int JOIN_USUARIO = 0x0001;

	// ************** Fim Definicao dos Joins

	public ConselhoImpl() {
		adicionarFiltro("isnConselho", RestritorHb.RESTRITOR_EQ, "isnConselho");
		adicionarFiltro("dscConselho", RestritorHb.RESTRITOR_LIKE, "dscConselho");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_INICIAL, "filtro.datCadastroInicio");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_FINAL, "filtro.datCadastroFim");
		adicionarFiltro("sglConselho", RestritorHb.RESTRITOR_EQ, "sglConselho");
	}

	public static synchronized ConselhoImpl getInstancia() {
		// The check and the creation run together under the class lock. The first caller builds
		// the instance, and every later caller gets that same object.
		if (instancia == null)
			instancia = new ConselhoImpl();
		return instancia;
	}

	@Override
	protected Map restritores() {
		return restritores;
	}

	@Override
	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

	@Override
	protected Criteria montaCriteria(Session sessao, int join) {
		Criteria criteria = sessao.createCriteria(Conselho.class);
		// The alias here is "usuarioBean", the same as the association path, where CategoriaImpl
		// uses "usuario". Property paths on the joined user therefore start with usuarioBean.
		if ((join & JOIN_USUARIO) != 0) {
			criteria.createCriteria("usuarioBean", "usuarioBean", Criteria.INNER_JOIN);
		}
		return criteria;
	}

}
