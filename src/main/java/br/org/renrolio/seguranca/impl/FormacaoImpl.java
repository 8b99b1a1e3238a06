/*
 * Query helper for Formacao records. The constructor registers id, description, datCadastro range
 * and active-flag filters. montaCriteria builds the Criteria with an optional user join, and
 * setarOrdenacao sorts by dscFormacao ascending. getInstancia returns one shared instance, and the
 * static maps are handed to the base class.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Formacao;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

public class FormacaoImpl extends IsghHbNgc<Formacao>{

	private static FormacaoImpl instancia = null;
	
	private static Map filtroPropriedade = new HashMap();
	private static Map restritores = new HashMap();
	
	// ************** Definicao dos Joins
	public static final int JOIN_USUARIO = 0x0001;
	
	// ************** Fim Definicao dos Joins
	
	public static synchronized FormacaoImpl getInstancia() {
		if (instancia == null) {
			instancia = new FormacaoImpl();
		}
		return instancia;
	}
	
	public FormacaoImpl() {
		adicionarFiltro("isnFormacao", RestritorHb.RESTRITOR_EQ, "isnFormacao");
		adicionarFiltro("dscFormacao", RestritorHb.RESTRITOR_LIKE, "dscFormacao");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_INICIAL, "filtro.datCadastroInicio");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_FINAL, "filtro.datCadastroFim");
		// This class spells the flag flagAtivo and reads it from filtro.flagAtivo, where sibling
		// classes use flgAtivo.
		adicionarFiltro("flagAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flagAtivo");
	}
	
	
	@Override
	protected Criteria montaCriteria(Session sessao, int join) {
		Criteria criteria = sessao.createCriteria(Formacao.class);
		
		// Bit 0x0001 of join adds an inner join to usuarioBean under alias "usuario". Formacao
		// rows without a user are then excluded.
		if ((join & JOIN_USUARIO) != 0) {
			criteria.createCriteria("usuarioBean", "usuario", Criteria.INNER_JOIN);
		}
		
		return criteria;
		
	}

	@Override
	protected void setarOrdenacao(Criteria criteria, Formacao vo, int join) {
		// The sort key is fixed. vo and join are not consulted.
		criteria.addOrder(Order.asc("dscFormacao"));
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
