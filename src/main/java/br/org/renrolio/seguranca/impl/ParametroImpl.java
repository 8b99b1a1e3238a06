/*
 * Query helper for Parametro records. The constructor registers one EQ filter on isnParametro.
 * montaCriteria returns a Criteria on Parametro with no joins whatever mask is passed, and
 * getInstancia returns one shared instance.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Parametro;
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
public class ParametroImpl extends IsghHbNgc<Parametro> {
	private static ParametroImpl instancia = null;
	
	private static Map filtroPropriedade = new HashMap();
	private static Map restritores = new HashMap();
	
	// Parametros
	public static final int REPLICA_USUARIO = 1;
	/**
	 * These codes run 1, 2, 3 as consecutive ints, not bit flags, so or-ing them would not keep
	 * them apart (1 | 2 equals 3).
	 */
	public static final int REGRA_VINCULO_SETOR_USUARIO_LOGADO = 2;
	public static final int LOGO_ENTIDADE = 3;
		
	public static synchronized ParametroImpl getInstancia() {
		if (instancia == null) {
			instancia = new ParametroImpl();
		}
		return instancia;
	}

	public ParametroImpl() {
		// adiciona relacoes de campos entre a tela e a entidade
		adicionarFiltro("isnParametro", RestritorHb.RESTRITOR_EQ, "isnParametro");
	}

	@Override
	protected Criteria montaCriteria(Session sessao, int join) {
		// join is ignored, so every caller gets the same unjoined root Criteria.
		Criteria criteria = sessao.createCriteria(Parametro.class);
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
