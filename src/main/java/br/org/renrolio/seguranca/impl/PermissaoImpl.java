package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Permissao;
import br.org.renrolio.seguranca.beans.log.PermissaoLog;
import br.org.renrolio.seguranca.impl.log.PermissaoImplLog;
import br.org.renrolio.seguranca.util.HibernateUtil;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;
import br.org.renrolio.seguranca.util.jsf.JSFUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.FlushMode;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Implementacao da Logica de Negocio
 * 
 */
public class PermissaoImpl extends IsghHbNgc<Permissao> {
	/**
	 * Used to get the logged-in user when deactivating permissions.
	 */
	private JSFUtil util = new JSFUtil();
	private static PermissaoImpl instancia = null;
	// ************** Definicao dos Joins
	public static final int JOIN_GRUPO = 0x0001;
	/**
	 * JOIN_SISTEMA only has effect together with JOIN_TELA_ACAO, since its join goes through
	 * telaAcaoBean.
	 */
	public static final int JOIN_TELA_ACAO = 0x0002;
	public static final int JOIN_SISTEMA = 0x0004;
	// ************** Fim Definicao dos Joins
	private static Map filtroPropriedade = new HashMap();
	private static Map restritores = new HashMap();

	public static synchronized PermissaoImpl getInstancia() {
		if (instancia == null) {
			instancia = new PermissaoImpl();
		}
		return instancia;
	}

	public PermissaoImpl() {
		// adiciona relacoes de campos entre a tela e a entidade
		adicionarFiltro("isnPermissao", RestritorHb.RESTRITOR_EQ, "isnPermissao");
		adicionarFiltro("isnGrupo", RestritorHb.RESTRITOR_EQ, "isnGrupo");
		adicionarFiltro("isnTelaAcao", RestritorHb.RESTRITOR_EQ, "isnTelaAcao");
		adicionarFiltro("flgAtivo", RestritorHb.RESTRITOR_EQ, "flgAtivo");
		// The filter reads telaAcaoBean.isnSistema and applies it to the "sistema" alias, which
		// only exists when JOIN_TELA_ACAO and JOIN_SISTEMA are both set.
		adicionarFiltro("sistema.isnSistema", RestritorHb.RESTRITOR_EQ, "telaAcaoBean.isnSistema");
		
	}

	@Override
	protected Criteria montaCriteria(Session sessao, int join) {	

		Criteria criteria = sessao.createCriteria(Permissao.class);
		
		if ((join & JOIN_GRUPO) != 0) {
			criteria.createCriteria("grupoBean", "grupoBean", Criteria.INNER_JOIN);
		}
		
		
		if ((join & JOIN_TELA_ACAO) != 0) {
			criteria.createCriteria("telaAcaoBean", "telaAcaoBean", Criteria.INNER_JOIN);
			
			if ((join & JOIN_SISTEMA) != 0) {
				// A nested path through the telaAcaoBean association; it needs the join created
				// just above.
				criteria.createCriteria("telaAcaoBean.sistemaBean", "sistema", Criteria.INNER_JOIN);
			}
		}		
		return criteria;
	}
	
	/**
	 * Insere os registro de Permissoes
	 * @param lista
	 * @throws Exception Erro ao Persistir
	 */	
	public void inserirPermissoes(List<Permissao> lista) throws Exception{
		
		// With COMMIT mode, changes are written only at tx.commit.
		Session sessao = HibernateUtil.getSession();
		
		  // Define o modo de descarga do cache na sessão como COMMIT
		sessao.setFlushMode(FlushMode.COMMIT);
		 
		Transaction tx = sessao.beginTransaction();		 
		
		try {
			// For each item, an existing permission is toggled off with a history record, and a
			// missing one is inserted as active.
			for (Permissao permissao : lista) {
				// Marked "S" before the lookup, so the search with the telaAcao and sistema joins
				// looks for an active permission.
				permissao.setFlgAtivo("S");
				
				// Verifica se ja existe a Permissao				
				Permissao p = get(permissao, JOIN_TELA_ACAO | JOIN_SISTEMA);
				
				// Se ja existir desativa a Permissao
				if (p != null) {
					
					// Insere um Historico da Permissao Desativada
					PermissaoLog permissaoLog = new PermissaoLog();
					// The history record copies the state before the change.
					JSFUtil.copiarPropriedades(p, permissaoLog);
					
					// Insere a Permissao Desativada no Historio
					PermissaoImplLog.getInstancia().inserir(sessao, permissaoLog);
					
					// Seta os Dados de Controle Desativando a Permissao
					p.setIsnUsuario(util.getUsuarioLogado().getIsnUsuario());
					p.setDatCadastro(new Date());
					// Deactivation keeps the row and only marks it "N", with a new user and date.
					p.setFlgAtivo("N");					
					
					// Grava a Permissao Desativada
					alterar(sessao, p);					
					
				} else {					
					// Only new permissions get a creation date; the item taken from the list is
					// persisted.
					permissao.setDatCadastro(new Date());
					// Insere a Permissao
					inserir(sessao, permissao);
				}
			}
			
			// commita a Transação
			tx.commit();
			
		} catch (Exception e) {
			
			// Faz Rollback da Transação
			tx.rollback();
			// Any failure undoes the whole list, including history records already written.
			throw e;
			
		} finally {
			
			// Fecha a sessao
			sessao.close();
			
		}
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
