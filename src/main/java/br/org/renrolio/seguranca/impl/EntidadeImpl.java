/*
 * Query helper for Entidade records. The constructor maps id, description, acronym, an
 * initial/final datCadastro pair and the active flag to RestritorHb restrictors. montaCriteria
 * starts from Entidade and adds a user join only when bit 0x0001 is set. The static maps are
 * shared by all instances and reach the base class through restritores() and filtroPropriedade().
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Entidade;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

public class EntidadeImpl extends IsghHbNgc<Entidade> {

	private static EntidadeImpl instancia = null;

	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	// ************** Definicao dos Joins
	public static final int JOIN_USUARIO = 0x0001;

	// ************** Fim Definicao dos Joins

	public static synchronized EntidadeImpl getInstancia() {
		if (instancia == null)
			instancia = new EntidadeImpl();
		return instancia;
	}

	public EntidadeImpl() {
		adicionarFiltro("isnEntidade", RestritorHb.RESTRITOR_EQ, "isnEntidade");
		adicionarFiltro("dscEntidade", RestritorHb.RESTRITOR_LIKE, "dscEntidade");
		// The acronym uses a LIKE restrictor here, while ConselhoImpl matches its acronym with EQ.
		adicionarFiltro("sglEntidade", RestritorHb.RESTRITOR_LIKE, "sglEntidade");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_INICIAL, "filtro.datCadastroInicio");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_FINAL, "filtro.datCadastroFim");
		adicionarFiltro("flgAtivo", RestritorHb.RESTRITOR_EQ, "flgAtivo");
	}

	@Override
	protected Criteria montaCriteria(Session sessao, int join) {
		Criteria criteria = sessao.createCriteria(Entidade.class);
		// With join 0x0001 an inner join to usuarioBean under alias "usuario" is added, so
		// entities with no user drop out. With 0 the query stays on Entidade alone.
		if ((join & JOIN_USUARIO) != 0) {
			criteria.createCriteria("usuarioBean", "usuario", Criteria.INNER_JOIN);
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
