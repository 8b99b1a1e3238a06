/*
 * Builds Hibernate Criteria queries for Sistema rows and records a history row before each update.
 * The constructor registers filter entries in static maps, which restritores() and
 * filtroPropriedade() hand to IsghHbNgc. montaCriteria adds joins chosen by OR-ed JOIN_ flags, and
 * setarOrdenacao sorts the result. alterar reads the stored row and copies it into a SistemaLog
 * through SistemaImplLog, and only then passes the update to the superclass.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Sistema;
import br.org.renrolio.seguranca.beans.log.SistemaLog;
import br.org.renrolio.seguranca.impl.log.SistemaImplLog;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;
import br.org.renrolio.seguranca.util.jsf.JSFUtil;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

public class SistemaImpl extends IsghHbNgc<Sistema> {
	
	private static SistemaImpl instancia = null;
	
	/**
	 * Join flags are distinct powers of two so callers combine them with bitwise OR; for example
	 * JOIN_TELA_ACAO | JOIN_PERMISSAO | JOIN_GRUPO = 8 + 2 + 4 = 14 produces the listTelaAcao,
	 * permissao and grupo joins.
	 */
	public static final int JOIN_USUARIO = 1;
	public static final int JOIN_PERMISSAO = 2;
	public static final int JOIN_GRUPO = 4;
	public static final int JOIN_TELA_ACAO = 8;
	public static final int JOIN_ACAO = 16;
	public static final int JOIN_SISTEMA_LOG = 32;
	
	private static Map filtroPropriedade = new HashMap();
	
	private static Map restritores = new HashMap();
	
	/**
	 * Synchronized so concurrent first calls create a single shared instance.
	 */
	public static synchronized SistemaImpl getInstancia() {
		if (instancia == null)
			instancia = new SistemaImpl();
		return instancia;
	}

	public SistemaImpl() {
		
		adicionarFiltro("isnSistema", RestritorHb.RESTRITOR_EQ, "isnSistema");
		adicionarFiltro("dscSistema", RestritorHb.RESTRITOR_LIKE, "filtro.dscSistema");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_INICIAL, "filtro.datCadastroInicio");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_FINAL, "filtro.datCadastroFim");
		adicionarFiltro("flgAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flgAtivo");
		// The path grupo.isnGrupo uses the alias grupo, which montaCriteria creates only when bits
		// 8, 2 and 4 are all set.
		adicionarFiltro("grupo.isnGrupo", RestritorHb.RESTRITOR_EQ, "filtro.isnGrupo");
	}
	
	protected Criteria montaCriteria(Session sessao, int join) {
		
		Criteria criteria = sessao.createCriteria(Sistema.class);
		
		if ((join & JOIN_USUARIO) != 0)
			criteria.createCriteria("usuarioBean", "usuarioBean", Criteria.INNER_JOIN);
		
		
		if ((join & JOIN_SISTEMA_LOG) != 0) {
			criteria.createCriteria("listSistemaLog", "listSistemaLog", Criteria.LEFT_JOIN);
			
			// The log's user is joined only when JOIN_SISTEMA_LOG and JOIN_USUARIO are both set;
			// it takes the alias usuarioBeanLog so it does not clash with the top-level
			// usuarioBean, and is a left join so systems without a log row are kept.
			if ((join & JOIN_USUARIO) != 0)
				criteria.createCriteria("listSistemaLog.usuarioBean", "usuarioBeanLog", Criteria.LEFT_JOIN);
		}
		
		if ((join & JOIN_TELA_ACAO) != 0) {
			criteria.createCriteria("listTelaAcao", "listTelaAcao", Criteria.LEFT_JOIN);
			if ((join & JOIN_PERMISSAO) != 0) {
				criteria.createCriteria("listTelaAcao.listPermissao", "permissao", Criteria.LEFT_JOIN);
				// JOIN_GRUPO takes effect only nested under JOIN_TELA_ACAO and JOIN_PERMISSAO; on
				// its own it adds no join.
				if ((join & JOIN_GRUPO) != 0)
					criteria.createCriteria("permissao.grupoBean", "grupo", Criteria.LEFT_JOIN);
			}
			if ((join & JOIN_ACAO) != 0) {
				criteria.createCriteria("listTelaAcao.acaoBean", "acao", Criteria.LEFT_JOIN);
			}
		}
		
		return criteria;
	}

	protected void setarOrdenacao(Criteria criteria, Sistema vo, int join) {
		
		// With the log joined, rows are ordered first by log id, newest first, so dscSistema only
		// orders rows that share a log id.
		if ((join & JOIN_SISTEMA_LOG) != 0) {
			criteria.addOrder(Order.desc("listSistemaLog.isnSistemaLog"));
		}
		
		criteria.addOrder(Order.asc("dscSistema"));
	}

	
	@Override
	public Sistema alterar(Session sessao, Sistema vo) throws Exception {
		Sistema sistema = new Sistema();
		sistema.setIsnSistema(vo.getIsnSistema());
		// Join value 0 loads the stored row with no extra joins, capturing its state before the
		// update.
		sistema = get(sessao, sistema, 0);
		SistemaLog sistemaLog =new SistemaLog();
		JSFUtil.copiarPropriedades(sistema,sistemaLog);
		SistemaImplLog.getInstancia().inserir(sessao, sistemaLog); 
		
		// The snapshot must be logged before this call; logged after it, the history would hold
		// the new values.
		vo = super.alterar(sessao, vo);
		return vo;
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
