/*
 * Supplies IsghHbNgc with an unjoined Criteria over Uf, sorted by dscUf, and a lazily created
 * shared instance; no filters are registered here.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Uf;
import br.org.renrolio.seguranca.util.IsghHbNgc;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

public class UfImpl extends IsghHbNgc<Uf> {

	private static UfImpl instancia = null;
	
	private static Map filtroPropriedade = new HashMap();
	
	private static Map restritores = new HashMap();
	
	public static UfImpl getInstancia() {
		
		if (instancia == null)
			instancia = new UfImpl();
		return instancia;
	}

	protected Criteria montaCriteria(Session sessao, int join) {
		
		Criteria criteria = sessao.createCriteria(Uf.class);
		
		return criteria;
	}

	protected Map restritores() {
		return restritores;
	}
	
	
	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}
	
	/**
	 * Ignores vo and join; every query is ordered by ascending dscUf.
	 */
	protected void setarOrdenacao(Criteria criteria, Uf vo, int join) {
		
		criteria.addOrder(Order.asc("dscUf"));
	}
	
}
