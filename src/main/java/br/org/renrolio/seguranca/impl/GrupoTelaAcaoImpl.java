/*
 * Query helper for GrupoTelaAcao records. The constructor registers only the active-flag filter.
 * montaCriteria adds up to three inner joins, to user, telaAcao and grupo, chosen by bits of the
 * join mask. No ordering is set here, and getInstancia returns one shared instance.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.GrupoTelaAcao;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

/**
 * Implementacao da Logica de Negocio
 * 
 */
public class GrupoTelaAcaoImpl extends IsghHbNgc<GrupoTelaAcao> {
	private static GrupoTelaAcaoImpl instancia = null;
	
	// ************** Definicao dos Joins	
	public static final int JOIN_USUARIO = 0x0001;
	/**
	 * The flags are 0x0001, 0x0002 and 0x0004, one bit each, so any combination of them is a
	 * distinct value from 0 to 7.
	 */
	public static final int JOIN_TELA_ACAO = 0x0002;
	public static final int JOIN_GRUPO = 0x0004;
	private static Map filtroPropriedade = new HashMap();
	private static Map restritores = new HashMap();	

	public static synchronized GrupoTelaAcaoImpl getInstancia() {
		if (instancia == null) {
			instancia = new GrupoTelaAcaoImpl();
		}
		return instancia;
	}

	public GrupoTelaAcaoImpl() {
		// adiciona relacoes de campos entre a tela e a entidade
		adicionarFiltro("flgAtivo", RestritorHb.RESTRITOR_EQ, "flgAtivo");
	}

	@Override
	protected Criteria montaCriteria(Session sessao, int join) {	

		Criteria criteria = sessao.createCriteria(GrupoTelaAcao.class);
		
		// Each bit is tested on its own. For example, join 0x0005 (USUARIO | GRUPO) adds the
		// usuario and grupo joins and skips telaAcao. All three joins are inner, so rows missing
		// any requested association drop out.
		if ((join & JOIN_USUARIO) != 0) {
			criteria.createCriteria("usuarioBean", "usuario", Criteria.INNER_JOIN);
		}
		if ((join & JOIN_TELA_ACAO) != 0) {
			criteria.createCriteria("telaAcaoBean", "telaAcao", Criteria.INNER_JOIN);
		}
		if ((join & JOIN_GRUPO) != 0) {
			criteria.createCriteria("grupoBean", "grupo", Criteria.INNER_JOIN);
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

	
}
