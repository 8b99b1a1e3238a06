/*
 * Builds Hibernate Criteria queries for TelaAcao rows and logs the stored state before each
 * update. The constructor fills static filter maps returned by restritores() and
 * filtroPropriedade(). montaCriteria turns OR-ed JOIN_ flags into joins: inner joins for the row's
 * own associations and left joins for its log history. setarOrdenacao sorts by dscTelaAcao.
 * alterar copies the current row into a TelaAcaoLog via TelaAcaoImplLog, then delegates to the
 * superclass.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.TelaAcao;
import br.org.renrolio.seguranca.beans.log.TelaAcaoLog;
import br.org.renrolio.seguranca.impl.log.TelaAcaoImplLog;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;
import br.org.renrolio.seguranca.util.jsf.JSFUtil;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

public class TelaAcaoImpl extends IsghHbNgc<TelaAcao> {
	
	private static TelaAcaoImpl instancia = null;
	
	private static Map filtroPropriedade = new HashMap();
	
	private static Map restritores = new HashMap();
	
	/**
	 * These flag values differ from SistemaImpl's even where the names match (JOIN_GRUPO is 16
	 * here, 4 there), so constants must come from this class.
	 */
	public static final int JOIN_USUARIO = 1;
	public static final int JOIN_SISTEMA = 2;
	public static final int JOIN_ACAO = 4;
	public static final int JOIN_PERMISSAO = 8;
	public static final int JOIN_GRUPO = 16;
	public static final int JOIN_TELA_ACAO_LOG = 32;

	public TelaAcaoImpl() {
		
		adicionarFiltro("isnTelaAcao", RestritorHb.RESTRITOR_EQ, "isnTelaAcao");
		adicionarFiltro("dscTelaAcao", RestritorHb.RESTRITOR_LIKE, "dscTelaAcao");
		adicionarFiltro("dscPagina", RestritorHb.RESTRITOR_LIKE, "dscPagina");
		adicionarFiltro("dscAcao", RestritorHb.RESTRITOR_LIKE, "dscAcao");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_INICIAL, "filtro.datCadastroInicio");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_FINAL, "filtro.datCadastroFim");
		adicionarFiltro("flgAtivo", RestritorHb.RESTRITOR_EQ, "flgAtivo");
		adicionarFiltro("isnSistema", RestritorHb.RESTRITOR_EQ, "sistemaBean.isnSistema");
		// permissao is the alias montaCriteria gives to listPermissao.grupoBean, present only when
		// JOIN_PERMISSAO and JOIN_GRUPO (8 + 16 = 24) are set; listPermissao.flgAtivo on the next
		// line needs JOIN_PERMISSAO.
		adicionarFiltro("permissao.isnGrupo", RestritorHb.RESTRITOR_EQ, "filtro.isnGrupo");
		adicionarFiltro("listPermissao.flgAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flgPermissao");
		// isnTelaAcao is registered twice, with RESTRITOR_EQ and RESTRITOR_NI, each bound to a
		// different path.
		adicionarFiltro("isnTelaAcao", RestritorHb.RESTRITOR_NI, "filtro.telaAcaoNotIn");
		adicionarFiltro("isnAcao", RestritorHb.RESTRITOR_EQ, "isnAcao");
	}
	
	public static synchronized TelaAcaoImpl getInstancia() {
		
		if (instancia == null)
			instancia = new TelaAcaoImpl();
		return instancia;
	}

	protected Map restritores() {
		return restritores;
	}

	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

	protected Criteria montaCriteria(Session sessao, int join) {
		
		Criteria criteria = sessao.createCriteria(TelaAcao.class);
		
		if ((join & JOIN_USUARIO)!= 0)
			criteria.createCriteria("usuarioBean", "usuarioBean", Criteria.INNER_JOIN);
		
		if ((join & JOIN_SISTEMA)!= 0)
			criteria.createCriteria("sistemaBean", "sistemaBean", Criteria.INNER_JOIN);
		
		if ((join & JOIN_ACAO)!= 0)
			criteria.createCriteria("acaoBean", "acaoBean", Criteria.INNER_JOIN);
		
		// Inner joins here drop any TelaAcao that lacks the joined association.
		if ((join & JOIN_PERMISSAO)!= 0) {
			criteria.createCriteria("listPermissao", "listPermissao", Criteria.INNER_JOIN);
			if ((join & JOIN_GRUPO) != 0) {
				criteria.createCriteria("listPermissao.grupoBean", "permissao", Criteria.INNER_JOIN);
			}
		}
		
		if ((join & JOIN_TELA_ACAO_LOG) != 0) {
			criteria.createCriteria("listTelaAcaoLog", "listTelaAcaoLog", Criteria.LEFT_JOIN);
			
			// Each log association gets its own alias ending in Log so it does not clash with the
			// top-level one. JOIN_USUARIO | JOIN_TELA_ACAO_LOG = 33 still inner-joins usuarioBean
			// as well, so rows without a user are dropped even though the log side is a left join.
			if ((join & JOIN_USUARIO) != 0)
				criteria.createCriteria("listTelaAcaoLog.usuarioBean", "usuarioBeanLog", Criteria.LEFT_JOIN);
			
			if ((join & JOIN_ACAO) != 0)
				criteria.createCriteria("listTelaAcaoLog.acaoBean", "acaoBeanLog", Criteria.LEFT_JOIN);
			
			if ((join & JOIN_SISTEMA) != 0)
				criteria.createCriteria("listTelaAcaoLog.sistemaBean", "sistemaBeanLog", Criteria.LEFT_JOIN);
		}
		
		return criteria;
	}
	
	/**
	 * Ignores vo and join; ordering is always ascending dscTelaAcao.
	 */
	protected void setarOrdenacao(Criteria criteria, TelaAcao vo, int join) {
		
		criteria.addOrder(Order.asc("dscTelaAcao"));
	}
	
	
	@Override
	public TelaAcao alterar(Session sessao, TelaAcao vo) throws Exception {
		TelaAcao telaAcao = new TelaAcao();
		telaAcao.setIsnTelaAcao(vo.getIsnTelaAcao());
		// Join 0 loads the persisted row without joins so the log captures the pre-update values;
		// logging must come before super.alterar.
		telaAcao = get(sessao, telaAcao, 0);
		TelaAcaoLog telaAcaoLog = new TelaAcaoLog();
		JSFUtil.copiarPropriedades(telaAcao,telaAcaoLog);
		TelaAcaoImplLog.getInstancia().inserir(sessao, telaAcaoLog);
		
		vo = super.alterar(sessao, vo);
		return vo;
	}
}
