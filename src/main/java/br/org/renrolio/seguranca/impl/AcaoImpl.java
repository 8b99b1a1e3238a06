/*
 * Query helper for Acao records built on IsghHbNgc. The constructor registers two filters,
 * montaCriteria starts a Criteria on Acao with no joins, and setarOrdenacao sorts by dscAcao
 * ascending. The filter and restrictor maps are static, so every AcaoImpl shares the same pair,
 * and the base class reaches them through restritores() and filtroPropriedade().
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Acao;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

public class AcaoImpl extends IsghHbNgc<Acao> {
	private static AcaoImpl instancia = null;
	private static Map filtroPropriedade = new HashMap();
	private static Map restritores = new HashMap();

	/**
	 * Lazy singleton, synchronized so that two threads cannot each build an instance at the same
	 * time.
	 */
	public static synchronized AcaoImpl getInstancia() {
		if (instancia == null) {
			instancia = new AcaoImpl();
		}
		return instancia;
	}

	public AcaoImpl() {
		adicionarFiltro("isnAcao", RestritorHb.RESTRITOR_EQ, "isnAcao");
		adicionarFiltro("dscAcao", RestritorHb.RESTRITOR_LIKE, "dscAcao");
	}

	@Override
	protected Criteria montaCriteria(Session sessao, int join) {
		// The join bitmask is never read here, so every value, 0 included, yields the same root
		// Criteria with no associations joined.
		Criteria criteria = sessao.createCriteria(Acao.class);
		

		return criteria;
	}	

	@Override
	protected void setarOrdenacao(Criteria criteria, Acao vo, int join) {
		criteria.addOrder(Order.asc("dscAcao"));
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
