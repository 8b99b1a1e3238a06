/*
 * Supplies IsghHbNgc with a plain Criteria over TipoTelefone and a lazily created shared instance;
 * it registers no filters, adds no joins and sets no ordering of its own.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.TipoTelefone;
import br.org.renrolio.seguranca.util.IsghHbNgc;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

public class TipoTelefoneImpl extends IsghHbNgc<TipoTelefone> {
	private static TipoTelefoneImpl instancia = null;
	
	private static Map filtroPropriedade = new HashMap();
	
	private static Map restritores = new HashMap();

	public static TipoTelefoneImpl getInstancia() {
		
		if (instancia == null) 
			instancia = new TipoTelefoneImpl();
		
		return instancia;
	}

	/**
	 * The join flags are ignored, so any value gives the same unjoined query.
	 */
	protected Criteria montaCriteria(Session sessao, int join) {
		Criteria criteria = sessao.createCriteria(TipoTelefone.class);
		return criteria;
	}

	protected Map restritores() {
		return restritores;
	}

	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}
}
