/*
 * Builds Hibernate Criteria over UsuarioGrupo and records history on update. The constructor fills
 * static filter maps for restritores() and filtroPropriedade(). montaCriteria joins the user, the
 * user's sector and the group according to OR-ed flags. alterar logs the stored row through
 * UsuarioGrupoLogImpl, stamps the logged-in user and the current time on the incoming value, then
 * delegates the update.
 */
package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.UsuarioGrupo;
import br.org.renrolio.seguranca.beans.log.UsuarioGrupoLog;
import br.org.renrolio.seguranca.impl.log.UsuarioGrupoLogImpl;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;
import br.org.renrolio.seguranca.util.jsf.JSFUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;

public class UsuarioGrupoImpl extends IsghHbNgc<UsuarioGrupo> {

	public static final int JOIN_USUARIO = 1;
	public static final int JOIN_USUARIO_SETOR = 2;
	public static final int JOIN_GRUPO = 4;

	private static UsuarioGrupoImpl instancia = null;

	private static Map filtroPropriedade = new HashMap();

	private static Map restritores = new HashMap();

	public static synchronized UsuarioGrupoImpl getInstancia() {
		if (instancia == null)
			instancia = new UsuarioGrupoImpl();
		return instancia;
	}

	public UsuarioGrupoImpl() {

		adicionarFiltro("isnUsuarioGrupo", RestritorHb.RESTRITOR_EQ,
				"isnUsuarioGrupo");
		adicionarFiltro("isnGrupo", RestritorHb.RESTRITOR_EQ, "isnGrupo");
		adicionarFiltro("isnUsuario", RestritorHb.RESTRITOR_EQ, "isnUsuario");
		adicionarFiltro("flgAtivo", RestritorHb.RESTRITOR_EQ, "flgAtivo");
		// This path relies on the usuarioBean alias, so the query needs JOIN_USUARIO (1) set.
		adicionarFiltro("usuarioBean.flgSituacao", RestritorHb.RESTRITOR_EQ,
				"usuarioBean.flgSituacao");
	}

	protected Criteria montaCriteria(Session sessao, int join) {

		Criteria criteria = sessao.createCriteria(UsuarioGrupo.class);

		if ((join & JOIN_USUARIO) != 0)
			criteria.createCriteria("usuarioBean", "usuarioBean",
					Criteria.INNER_JOIN);

		// A left join, unlike the other two, so users without a setorBean are kept.
		if ((join & JOIN_USUARIO_SETOR) != 0)
			criteria.createCriteria("usuarioBean.setorBean", "setorBean",
					Criteria.LEFT_JOIN);

		if ((join & JOIN_GRUPO) != 0)
			criteria.createCriteria("grupoBean", "grupoBean", Criteria.INNER_JOIN);

		return criteria;
	}

	protected Map restritores() {
		return restritores;
	}

	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

	@Override
	public UsuarioGrupo alterar(Session sessao, UsuarioGrupo vo)
			throws Exception {
		UsuarioGrupo usuarioGrupoAntigo = new UsuarioGrupo();
		usuarioGrupoAntigo.setIsnUsuarioGrupo(vo.getIsnUsuarioGrupo());
		// Loads the stored row with join 0 before anything changes, so the log holds the previous
		// values.
		usuarioGrupoAntigo = get(sessao, usuarioGrupoAntigo, 0);
		UsuarioGrupoLog log = new UsuarioGrupoLog();
		JSFUtil.copiarPropriedades(usuarioGrupoAntigo, log);
		UsuarioGrupoLogImpl.getInstancia().inserir(sessao, log);

		JSFUtil jsfUtil = new JSFUtil();
		// Requires a logged-in user, since getIsnUsuario is called on getUsuarioLogado's result;
		// datCadastro is reset to the current time on every update.
		vo.setIsnUsuarioCad(jsfUtil.getUsuarioLogado().getIsnUsuario());
		vo.setDatCadastro(new Date());
		// The superclass result is discarded and the mutated vo is returned instead.
		super.alterar(sessao, vo);

		return vo;
	}

}
