/*
 * Query helper for Especialidade records. The constructor registers id, active-flag, description
 * and datCadastro range filters. montaCriteria builds the Criteria with an optional user join, and
 * setarOrdenacao sorts by description. A single shared instance comes from getInstancia, and all
 * instances share the static filter and restrictor maps.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Especialidade;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

public class EspecialidadeImpl extends IsghHbNgc<Especialidade> {

	private static EspecialidadeImpl instancia = null;

	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	// ************** Definicao dos Joins
	public static final int JOIN_USUARIO = 0x0001;

	/**
	 * Join constants are distinct powers of two, so a caller can combine them with |. For example,
	 * 0x0001 | 0x0002 equals 0x0003.
	 */
	public static final int JOIN_ENTIDADE = 0x0002;

	// ************** Fim Definicao dos Joins

	public static synchronized EspecialidadeImpl getInstancia() {
		if (instancia == null) {
			instancia = new EspecialidadeImpl();
		}
		return instancia;
	}

	public EspecialidadeImpl() {
		adicionarFiltro("isnEspecialidade", RestritorHb.RESTRITOR_EQ, "isnEspecialidade");
		// The active flag is read from filtro.flgAtivo rather than from a field of the same name,
		// unlike the id and description filters.
		adicionarFiltro("flgAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flgAtivo");									
		adicionarFiltro("dscEspecialidade", RestritorHb.RESTRITOR_LIKE, "dscEspecialidade");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_INICIAL, "filtro.datCadastroInicio");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_FINAL, "filtro.datCadastroFim");
	}

	@Override
	protected Criteria montaCriteria(Session sessao, int join) {
		Criteria criteria = sessao.createCriteria(Especialidade.class);
		// Only the 0x0001 bit is tested here. When it is set, an inner join on usuarioBean with
		// alias "usuario" is added.
		if ((join & JOIN_USUARIO) != 0) {
			criteria.createCriteria("usuarioBean", "usuario", Criteria.INNER_JOIN);
		}
		return criteria;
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
	protected void setarOrdenacao(Criteria criteria, Especialidade vo, int join) {
		// The order is fixed to ascending dscEspecialidade whatever vo and join are passed.
		criteria.addOrder(Order.asc("dscEspecialidade"));
	}

}
