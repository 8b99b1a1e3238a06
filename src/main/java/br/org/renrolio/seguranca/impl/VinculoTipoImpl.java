/*
 * Supplies IsghHbNgc with an unjoined Criteria over VinculoTipo ordered by dscVinculoTipo, plus a
 * lazily created shared instance; no filters are registered here.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.VinculoTipo;
import br.org.renrolio.seguranca.util.IsghHbNgc;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

public class VinculoTipoImpl extends IsghHbNgc<VinculoTipo> {
	private static VinculoTipoImpl instancia = null;

	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	public static VinculoTipoImpl getInstancia() {

		if (instancia == null) {
			instancia = new VinculoTipoImpl();
		}

		return instancia;
	}

	/**
	 * No association joins exist, so the join flags are ignored.
	 */
	protected Criteria montaCriteria(Session sessao, int join) {
		Criteria criteria = sessao.createCriteria(VinculoTipo.class);
		return criteria;
	}

	/**
	 * Ignores vo and join; order is always ascending dscVinculoTipo.
	 */
	protected void setarOrdenacao(Criteria criteria, VinculoTipo vo, int join) {
		criteria.addOrder(Order.asc("dscVinculoTipo"));
	}

	protected Map restritores() {
		return restritores;
	}

	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

}
