/*
 * Query helper for Setor records. The constructor registers id, entity, description, acronym and
 * datCadastro range filters. montaCriteria builds the Criteria with an optional inner join to the
 * user and an optional left join to the entity, and setarOrdenacao sorts by dscSetor ascending.
 * getInstancia returns one shared instance, and all instances share the static maps.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Setor;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

/**
 * Implementacao da Logica de Negocio
 * 
 */
public class SetorImpl extends IsghHbNgc<Setor> {
	private static SetorImpl instancia = null;
	private static Map filtroPropriedade = new HashMap();
	private static Map restritores = new HashMap();
	// ************** Definicao dos Joins
	public static final int JOIN_USUARIO = 0x0001;
	public static final int JOIN_ENTIDADE = 0x0002;
	// ************** Fim Definicao dos Joins

	public static synchronized SetorImpl getInstancia() {
		if (instancia == null) {
			instancia = new SetorImpl();
		}
		return instancia;
	}

	public SetorImpl() {
		// adiciona relacoes de campos entre a tela e a entidade
		adicionarFiltro("isnSetor", RestritorHb.RESTRITOR_EQ, "isnSetor");
		adicionarFiltro("isnEntidade", RestritorHb.RESTRITOR_EQ, "isnEntidade");
		adicionarFiltro("dscSetor", RestritorHb.RESTRITOR_LIKE, "dscSetor");
		adicionarFiltro("sglSetor", RestritorHb.RESTRITOR_LIKE, "sglSetor");
		// isnEntidade gets a second EQ entry, read from the nested path entidadeBean.isnEntidade
		// instead of the flat isnEntidade used above.
		adicionarFiltro("isnEntidade", RestritorHb.RESTRITOR_EQ, "entidadeBean.isnEntidade");	
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_INICIAL, "filtro.datCadastroInicio");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_FINAL, "filtro.datCadastroFim");
		
	}

	@Override
	protected Criteria montaCriteria(Session sessao, int join) {	

		Criteria criteria = sessao.createCriteria(Setor.class);
		
		// Bits are tested separately. For example, join 0x0003 adds both the usuario and the
		// entidade joins, and 0x0002 adds only the entidade join.
		if ((join & JOIN_USUARIO) != 0) {
			criteria.createCriteria("usuarioBean", "usuario", Criteria.INNER_JOIN);
		}
		if ((join & JOIN_ENTIDADE) != 0) {
			// Unlike the user join, this is a LEFT_JOIN, so sectors with no entidadeBean still
			// appear in the result.
			criteria.createCriteria("entidadeBean", "entidade", Criteria.LEFT_JOIN);
		}		
		return criteria;
	}

	@Override
	protected void setarOrdenacao(Criteria criteria, Setor vo, int join) {
		// The order is always ascending dscSetor, independent of vo and join.
		criteria.addOrder(Order.asc("dscSetor"));
	}

	@Override
	protected Map restritores() {
		return restritores;
	}

	@Override
	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

	
}
