/*
 * Query helper for Categoria records. The constructor registers a description filter and two date
 * filters. montaCriteria builds the Criteria and joins the user association when the caller asks
 * for it, and setarOrdenacao sorts by dscCategoria ascending. getInstancia hands out one shared
 * instance, and the static maps reach the base class through restritores() and
 * filtroPropriedade().
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Categoria;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

public class CategoriaImpl extends IsghHbNgc<Categoria>{

	private static CategoriaImpl instancia = null;
	
	private static Map filtroPropriedade = new HashMap();
	private static Map restritores = new HashMap();
	
	// ************** Definicao dos Joins
	public static final int JOIN_USUARIO = 0x0001;
	

	public CategoriaImpl() {
		adicionarFiltro("dscCategoria", RestritorHb.RESTRITOR_LIKE, "dscCategoria");
		// datCadastro is registered a second time, now with the final-date restrictor, and its
		// value is read from its own filtro path, separate from the initial-date entry above.
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_INICIAL, "filtro.datCadastroInicio");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_FINAL, "filtro.datCadastroFim");
	}	
	
	public static synchronized CategoriaImpl getInstancia() {
		if (instancia == null) {
			instancia = new CategoriaImpl();
		}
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

		Criteria criteria = sessao.createCriteria(Categoria.class);
				
		// join is a bitmask and only bit 0x0001 is tested. 0 gives a plain Categoria query, while
		// 0x0001 adds an inner join that drops categories with no usuarioBean.
		if ((join & JOIN_USUARIO) != 0) {
			criteria.createCriteria("usuarioBean", "usuario", Criteria.INNER_JOIN);
		}
		
		return criteria;
	}

	@Override
	protected void setarOrdenacao(Criteria criteria, Categoria vo, int join) {
		criteria.addOrder(Order.asc("dscCategoria"));
	}

}
