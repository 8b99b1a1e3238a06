package br.org.renrolio.seguranca.util;

import br.org.renrolio.seguranca.util.validacoes.VerificadorPreenchidos;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

/**
 * Base da logica de negocio de cada entidade: pesquisa por filtros registrados, insercao e
 * alteracao.
 */
public abstract class IsghHbNgc<T> {

	/**
	 * Criteria da entidade com as juncoes pedidas na mascara join
	 */
	protected abstract Criteria montaCriteria(Session sessao, int join);

	/**
	 * Caminho do valor no vo -> tipo de RestritorHb
	 */
	protected abstract Map restritores();

	/**
	 * Caminho do valor no vo -> propriedade restringida na criteria
	 */
	protected abstract Map filtroPropriedade();

	/**
	 * Registra um filtro: o valor lido do vo pelo caminho restringe a propriedade
	 */
	protected void adicionarFiltro(String propriedade, int restritor, String caminho) {
		// Both maps are keyed by caminho and must stay in step, because pesquisar unboxes
		// restritores().get(caminho). Registering the same caminho again replaces the earlier
		// filter
		filtroPropriedade().put(caminho, propriedade);
		restritores().put(caminho, Integer.valueOf(restritor));
	}

	protected void setarOrdenacao(Criteria criteria, T vo, int join) {
	}

	protected void validarInserir(Session sessao, T vo) throws Exception {
	}

	protected void validarAlterar(Session sessao, T vo) throws Exception {
	}

	public List<T> pesquisar(Session sessao, T vo, int join) throws Exception {
		Criteria criteria = montaCriteria(sessao, join);
		Iterator caminhos = filtroPropriedade().keySet().iterator();
		while (caminhos.hasNext()) {
			String caminho = (String) caminhos.next();
			Object valor = lerValor(vo, caminho);
			// Only filled values restrict, so a vo with nothing filled returns every row. A
			// restritor code outside the cases below adds nothing
			if (VerificadorPreenchidos.VRF_PRC_ISGH.isPrenchido(valor)) {
				String propriedade = (String) filtroPropriedade().get(caminho);
				switch (((Integer) restritores().get(caminho)).intValue()) {
				case RestritorHb.RESTRITOR_EQ:
					criteria.add(Restrictions.eq(propriedade, valor));
					break;
				case RestritorHb.RESTRITOR_LIKE:
					// The value goes in through toString, so a non-text value is matched by its
					// text form
					criteria.add(Restrictions.ilike(propriedade, valor.toString(), MatchMode.ANYWHERE));
					break;
				case RestritorHb.RESTRITOR_DATA_INICIAL:
					criteria.add(Restrictions.ge(propriedade, valor));
					break;
				case RestritorHb.RESTRITOR_DATA_FINAL:
					criteria.add(Restrictions.le(propriedade, valor));
					break;
				case RestritorHb.RESTRITOR_NI:
					// The cast requires an object array: an Integer[] works, while an int[] throws
					// ClassCastException
					criteria.add(Restrictions.not(Restrictions.in(propriedade, (Object[]) valor)));
					break;
				case RestritorHb.RESTRITOR_IS_NOTNULL:
					// The value only switches this on; its content is never compared
					criteria.add(Restrictions.isNotNull(propriedade));
					break;
				}
			}
		}
		// Ordering comes after the filters and is the only ordering applied; the base gives none
		setarOrdenacao(criteria, vo, join);
		return criteria.list();
	}

	/**
	 * Valor no fim do caminho (propriedades, ou chaves de um Map); null em qualquer ponto do
	 * caminho da null
	 */
	private Object lerValor(Object objeto, String caminho) throws Exception {
		for (String nome : caminho.split("\\.")) {
			if (objeto == null) {
				return null;
			}
			// Example: "filtro.dscSistema" reads vo.getFiltro().getDscSistema(). A segment that is
			// not a readable property makes PropertyUtils throw
			objeto = objeto instanceof Map ? ((Map) objeto).get(nome) : PropertyUtils.getSimpleProperty(objeto, nome);
		}
		return objeto;
	}

	public T get(Session sessao, T vo, int join) throws Exception {
		List<T> lista = pesquisar(sessao, vo, join);
		// Without an ordering from setarOrdenacao, which row comes first is up to the database
		return lista.isEmpty() ? null : lista.get(0);
	}

	public List<T> pesquisar(T vo, int join) throws Exception {
		// The session is closed before returning, so the entities come back detached
		Session sessao = HibernateUtil.getSession();
		try {
			return pesquisar(sessao, vo, join);
		} finally {
			sessao.close();
		}
	}

	public T get(T vo, int join) throws Exception {
		Session sessao = HibernateUtil.getSession();
		try {
			return get(sessao, vo, join);
		} finally {
			sessao.close();
		}
	}

	public T inserir(Session sessao, T vo) throws Exception {
		validarInserir(sessao, vo);
		sessao.save(vo);
		return vo;
	}

	/**
	 * Merge, pois a linha costuma ja estar carregada na sessao; devolve o proprio vo recebido
	 */
	public T alterar(Session sessao, T vo) throws Exception {
		validarAlterar(sessao, vo);
		// merge returns a managed copy that is discarded here, so later changes to vo are not
		// tracked by the session
		sessao.merge(vo);
		return vo;
	}

}
