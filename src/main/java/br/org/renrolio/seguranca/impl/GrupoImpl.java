/*
 * Query helper for Grupo records. The constructor registers id, description, datCadastro range and
 * active-flag filters, and a second restriction on isnGrupo. montaCriteria builds the Criteria and
 * can inner-join the user, and setarOrdenacao sorts by dscGrupo ascending. All instances share the
 * static filter and restrictor maps.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Grupo;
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
public class GrupoImpl extends IsghHbNgc<Grupo> {
	/**
	 * Singleton reached through getInstancia, which is synchronized so that only one instance is
	 * built.
	 */
	private static GrupoImpl instancia = null;
	// ************** Definicao dos Joins
	public static final int JOIN_USUARIO = 0x0001;	
	// ************** Fim Definicao dos Joins
	private static Map filtroPropriedade = new HashMap();
	/**
	 * Static, like filtroPropriedade, so the constructor's registrations live alongside those of
	 * every other GrupoImpl.
	 */
	private static Map restritores = new HashMap();

	/**
	 * Synchronized on the class, so concurrent first calls still end with a single GrupoImpl
	 * stored in instancia.
	 */
	public static synchronized GrupoImpl getInstancia() {
		if (instancia == null) {
			instancia = new GrupoImpl();
		}
		return instancia;
	}

	public GrupoImpl() {
		// adiciona relacoes de campos entre a tela e a entidade
		adicionarFiltro("isnGrupo", RestritorHb.RESTRITOR_EQ, "isnGrupo");
		adicionarFiltro("dscGrupo", RestritorHb.RESTRITOR_LIKE, "dscGrupo");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_INICIAL, "filtro.datCadastroInicio");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_FINAL, "filtro.datCadastroFim");		
		adicionarFiltro("flgAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flgAtivo");
		// isnGrupo is registered again with the NI restrictor, fed from filtro.gruposNotIn. The EQ
		// entry above it stays in place on the same property.
		adicionarFiltro("isnGrupo", RestritorHb.RESTRITOR_NI, "filtro.gruposNotIn");
		
	}

	@Override
	protected Criteria montaCriteria(Session sessao, int join) {	

		Criteria criteria = sessao.createCriteria(Grupo.class);
		
		if ((join & JOIN_USUARIO) != 0) {
			// The alias is "usuarioBean", the same as the path, so property paths on the joined
			// user start with usuarioBean.
			criteria.createCriteria("usuarioBean", "usuarioBean", Criteria.INNER_JOIN);		
		}		
		return criteria;
	}
	
	@Override
	protected void setarOrdenacao(Criteria criteria, Grupo vo, int join) {
		// Ascending dscGrupo is applied whatever vo and join are.
		criteria.addOrder(Order.asc("dscGrupo"));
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
