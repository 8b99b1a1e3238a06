/*
 * Exercises the permission check, the signature check, permission toggling and the history written
 * by alterar against a real database. Each test builds its own Acesso, whose constructor saves its
 * rows directly and ends by installing a JSF context for its user, so ValidaPermissaoUsuario
 * answers for the most recent Acesso. RODADA in every description keeps rows from earlier runs out
 * of the searches and lets the expected strings stay fixed.
 */
package br.org.renrolio.seguranca;

import static br.org.renrolio.seguranca.Contexto.RODADA;
import static br.org.renrolio.seguranca.Contexto.gravar;
import static br.org.renrolio.seguranca.Contexto.hoje;
import static br.org.renrolio.seguranca.Contexto.linhas;
import static br.org.renrolio.seguranca.Contexto.transacao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.org.renrolio.seguranca.beans.Acao;
import br.org.renrolio.seguranca.beans.Grupo;
import br.org.renrolio.seguranca.beans.Permissao;
import br.org.renrolio.seguranca.beans.Sistema;
import br.org.renrolio.seguranca.beans.TelaAcao;
import br.org.renrolio.seguranca.beans.Usuario;
import br.org.renrolio.seguranca.beans.UsuarioGrupo;
import br.org.renrolio.seguranca.beans.log.PermissaoLog;
import br.org.renrolio.seguranca.beans.log.SistemaLog;
import br.org.renrolio.seguranca.beans.log.TelaAcaoLog;
import br.org.renrolio.seguranca.beans.log.UsuarioGrupoLog;
import br.org.renrolio.seguranca.filtros.SistemaFiltro;
import br.org.renrolio.seguranca.filtros.TelaAcaoFiltro;
import br.org.renrolio.seguranca.impl.PermissaoImpl;
import br.org.renrolio.seguranca.impl.SistemaImpl;
import br.org.renrolio.seguranca.impl.TelaAcaoImpl;
import br.org.renrolio.seguranca.impl.UsuarioGrupoImpl;
import br.org.renrolio.seguranca.util.criptografia.IsghEncodeDecode;
import br.org.renrolio.seguranca.util.permissoes.ValidaPermissaoUsuario;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Jobs de permissao e de historico, com o contexto JSF que o container daria
 */
public class PermissaoTest {

	/**
	 * Shared by all tests; its answers depend on whichever JSF context was installed last.
	 */
	private static final ValidaPermissaoUsuario VALIDA = ValidaPermissaoUsuario.getInstancia();

	/**
	 * Numbers each Acesso within the run so two tests never build the same login.
	 */
	private static int acessos = 0;

	/**
	 * Usuario logado com vinculo, grupo, permissao, tela-acao (CADASTRO/USUARIO, SALVAR) e sistema
	 * ativos, na pagina /cadastro/usuario.xhtml do sistema
	 */
	private static class Acesso {
		Sistema sistema = new Sistema();
		TelaAcao tela = new TelaAcao();
		Grupo grupo;
		Permissao permissao;
		/**
		 * No entity is set; the login is acesso, the counter, then RODADA, e.g. acesso3 followed
		 * by the run stamp.
		 */
		Usuario usuario = Contexto.usuario("acesso" + (++acessos) + RODADA, null);
		UsuarioGrupo vinculo = new UsuarioGrupo();

		Acesso() throws Exception {
			sistema.setDscSistema("Sistema " + RODADA);
			sistema.setFlgAtivo("S");
			// gravar uses the session directly, so none of the setup passes through the business
			// classes or their history writing; the history counts below therefore see only the
			// change each test makes.
			gravar(sistema);
			Acao salvar = new Acao();
			salvar.setDscAcao("SALVAR");
			gravar(salvar);
			tela.setDscTelaAcao("Cadastro de usuario " + RODADA);
			tela.setDscPagina("CADASTRO/USUARIO");
			tela.setDscAcao("SALVAR");
			tela.setFlgAtivo("S");
			tela.setIsnSistema(sistema.getIsnSistema());
			tela.setIsnAcao(salvar.getIsnAcao());
			gravar(tela);
			grupo = Contexto.grupo("Grupo " + RODADA, "S");
			permissao = gravar(permissao(grupo, tela));
			// validarAssinatura later accepts segredo, so the stored password must be exactly what
			// encrypt gives for it.
			usuario.setDscSenha(IsghEncodeDecode.encrypt("segredo"));
			gravar(usuario);
			vinculo.setIsnUsuario(usuario.getIsnUsuario());
			vinculo.setIsnGrupo(grupo.getIsnGrupo());
			vinculo.setFlgAtivo("S");
			gravar(vinculo);
			// Last step, so this user, system and page replace whatever context an earlier test
			// left.
			Contexto.jsf(sistema.getIsnSistema(), "/cadastro/usuario.xhtml", usuario);
		}
	}

	/**
	 * Unsaved active permission for the pair; used both by the constructor and as input to
	 * inserirPermissoes.
	 */
	private static Permissao permissao(Grupo grupo, TelaAcao tela) {
		Permissao permissao = new Permissao();
		permissao.setIsnGrupo(grupo.getIsnGrupo());
		permissao.setIsnTelaAcao(tela.getIsnTelaAcao());
		permissao.setFlgAtivo("S");
		return permissao;
	}

	@Test
	public void verificaPermissaoSoComTudoAtivoNoSistemaPaginaEAcao() throws Exception {
		Acesso acesso = new Acesso();
		// The page comes from the view id; the two-argument form names it explicitly, and the user
		// form names the user.
		assertTrue(VALIDA.verificaPermissao("salvar"));
		assertTrue(VALIDA.verificaPermissao("cadastro/usuario", "salvar"));
		assertTrue(VALIDA.verificaPermissao(acesso.usuario, "salvar"));
		// This system's only tela-acao is CADASTRO/USUARIO with SALVAR, so another action or page
		// fails.
		assertFalse(VALIDA.verificaPermissao("excluir"));
		assertFalse(VALIDA.verificaPermissao("cadastro/grupo", "salvar"));

		// A different system number in the servlet parameter makes the same user, page and action
		// fail.
		Contexto.jsf(acesso.sistema.getIsnSistema() + 1000, "/cadastro/usuario.xhtml", acesso.usuario);
		assertFalse(VALIDA.verificaPermissao("salvar"));

		Contexto.jsf(acesso.sistema.getIsnSistema(), "/cadastro/usuario.xhtml", acesso.usuario);
		// Deactivating only the user-group link, merged straight through the session, is enough to
		// deny.
		acesso.vinculo.setFlgAtivo("N");
		transacao(s -> s.merge(acesso.vinculo));
		assertFalse(VALIDA.verificaPermissao(acesso.usuario, "salvar"));
	}

	@Test
	public void validarAssinaturaConfereLoginESenha() throws Exception {
		Acesso acesso = new Acesso();
		String login = acesso.usuario.getDscLogin();
		assertTrue(VALIDA.validarAssinatura(login, "segredo", "salvar"));
		assertFalse(VALIDA.validarAssinatura(login, "errada", "salvar"));
		// An empty password is refused like a wrong one.
		assertFalse(VALIDA.validarAssinatura(login, "", "salvar"));
	}

	@Test
	public void inserirPermissoesConcedeEDepoisRetiraComHistorico() throws Exception {
		Acesso acesso = new Acesso();
		// A fresh group, so the rows queried by isnGrupo below belong to this test alone.
		Grupo grupo = Contexto.grupo("Novo " + RODADA, "S");
		PermissaoImpl.getInstancia().inserirPermissoes(Collections.singletonList(permissao(grupo, acesso.tela)));
		List<Permissao> permissoes = linhas(Permissao.class, "isnGrupo", grupo.getIsnGrupo(), "isnPermissao");
		assertEquals(1, permissoes.size());
		assertEquals("S", permissoes.get(0).getFlgAtivo());
		assertTrue(hoje(permissoes.get(0).getDatCadastro()));

		// Same group and tela-acao again: no second row appears; the existing one flips to N,
		// records the logged user from Acesso and leaves one history row holding the earlier S.
		PermissaoImpl.getInstancia().inserirPermissoes(Collections.singletonList(permissao(grupo, acesso.tela)));
		permissoes = linhas(Permissao.class, "isnGrupo", grupo.getIsnGrupo(), "isnPermissao");
		assertEquals(1, permissoes.size());
		assertEquals("N", permissoes.get(0).getFlgAtivo());
		assertEquals(acesso.usuario.getIsnUsuario(), permissoes.get(0).getIsnUsuario());
		List<PermissaoLog> historico = linhas(PermissaoLog.class, "isnPermissao", permissoes.get(0).getIsnPermissao(), "isnPermissaoLog");
		assertEquals(1, historico.size());
		assertEquals("S", historico.get(0).getFlgAtivo());
	}

	/**
	 * Joins descriptions with ; after removing RODADA, e.g. Hist + RODADA + A2 becomes Hist A2.
	 */
	private static String nomes(List<Sistema> sistemas) {
		StringBuilder nomes = new StringBuilder();
		for (Sistema sistema : sistemas) {
			nomes.append(sistema.getDscSistema().replace(RODADA, "")).append(';');
		}
		return nomes.toString();
	}

	@Test
	public void sistemaAlteradoComHistoricoEPesquisadoPorLogEGrupo() throws Exception {
		Sistema a = new Sistema(), b = new Sistema();
		a.setDscSistema("Hist" + RODADA + " A");
		b.setDscSistema("Hist" + RODADA + " B");
		gravar(a);
		gravar(b);
		a.setDscSistema("Hist" + RODADA + " A2");
		// Each alterar writes one SistemaLog row with the name before the change.
		transacao(s -> SistemaImpl.getInstancia().alterar(s, a));
		b.setDscSistema("Hist" + RODADA + " B2");
		transacao(s -> SistemaImpl.getInstancia().alterar(s, b));

		List<SistemaLog> historico = linhas(SistemaLog.class, "isnSistema", a.getIsnSistema(), "isnSistemaLog");
		assertEquals(1, historico.size());
		assertEquals("Hist" + RODADA + " A", historico.get(0).getDscSistema());
		Sistema vo = new Sistema();
		vo.setFiltro(new SistemaFiltro());
		// Lower-case hist still matches the stored Hist names, so this filter ignores case.
		vo.getFiltro().setDscSistema("hist" + RODADA);
		assertEquals("Hist A2;Hist B2;", nomes(SistemaImpl.getInstancia().pesquisar(vo, 0)));
		// The order of the two results depends on the join mask: A2 first with none, B2 first with
		// the history join.
		assertEquals("Hist B2;Hist A2;", nomes(SistemaImpl.getInstancia().pesquisar(vo, SistemaImpl.JOIN_SISTEMA_LOG)));

		Acesso acesso = new Acesso();
		Sistema semHistorico = new Sistema();
		semHistorico.setDscSistema("Hist" + RODADA + " C");
		semHistorico.setIsnUsuario(acesso.usuario.getIsnUsuario());
		gravar(semHistorico);
		// With both joins, only C, saved directly with a user and without history, is expected; A2
		// and B2 drop out.
		assertEquals("Hist C;", nomes(SistemaImpl.getInstancia().pesquisar(vo, SistemaImpl.JOIN_SISTEMA_LOG | SistemaImpl.JOIN_USUARIO)));

		Sistema doGrupo = new Sistema();
		doGrupo.setFiltro(new SistemaFiltro());
		doGrupo.getFiltro().setIsnGrupo(acesso.grupo.getIsnGrupo());
		// The group filter reaches the system through tela-acao and permissao, matching only the
		// Acesso system.
		List<Sistema> sistemas = SistemaImpl.getInstancia().pesquisar(doGrupo, SistemaImpl.JOIN_TELA_ACAO | SistemaImpl.JOIN_PERMISSAO | SistemaImpl.JOIN_GRUPO);
		assertEquals(1, sistemas.size());
		assertEquals(acesso.sistema.getIsnSistema(), sistemas.get(0).getIsnSistema());
	}

	@Test
	public void telaAcaoAlteradaComHistoricoEPesquisadaForaDaListaEPorGrupo() throws Exception {
		Acesso acesso = new Acesso();
		TelaAcao outra = new TelaAcao();
		outra.setDscTelaAcao("Outra " + RODADA);
		outra.setIsnSistema(acesso.sistema.getIsnSistema());
		// Second tela-acao of the same system, with no permission for any group.
		gravar(outra);
		String antes = acesso.tela.getDscTelaAcao();
		acesso.tela.setDscTelaAcao("Alterada " + RODADA);
		transacao(s -> TelaAcaoImpl.getInstancia().alterar(s, acesso.tela));
		List<TelaAcaoLog> historico = linhas(TelaAcaoLog.class, "isnTelaAcao", acesso.tela.getIsnTelaAcao(), "isnTelaAcaoLog");
		assertEquals(1, historico.size());
		assertEquals(antes, historico.get(0).getDscTelaAcao());

		TelaAcao vo = new TelaAcao();
		// sistemaBean limits the search to the Acesso system, which holds only these two telas, so
		// excluding one leaves the other.
		vo.setSistemaBean(acesso.sistema);
		vo.setFiltro(new TelaAcaoFiltro());
		vo.getFiltro().setTelaAcaoNotIn(new Integer[] { acesso.tela.getIsnTelaAcao() });
		List<TelaAcao> telas = TelaAcaoImpl.getInstancia().pesquisar(vo, 0);
		assertEquals(1, telas.size());
		assertEquals(outra.getIsnTelaAcao(), telas.get(0).getIsnTelaAcao());

		// A null list counts as empty for VerificadorPreenchidoIsgh, so the not-in filter is
		// skipped.
		vo.getFiltro().setTelaAcaoNotIn(null);
		vo.getFiltro().setIsnGrupo(acesso.grupo.getIsnGrupo());
		telas = TelaAcaoImpl.getInstancia().pesquisar(vo, TelaAcaoImpl.JOIN_PERMISSAO | TelaAcaoImpl.JOIN_GRUPO);
		assertEquals(1, telas.size());
		assertEquals(acesso.tela.getIsnTelaAcao(), telas.get(0).getIsnTelaAcao());
	}

	@Test
	public void usuarioGrupoAlteradoComHistoricoUsuarioLogadoEData() throws Exception {
		Acesso acesso = new Acesso();
		// A fresh copy carrying only the id, user, group and new flag, merged by alterar.
		UsuarioGrupo vo = new UsuarioGrupo();
		vo.setIsnUsuarioGrupo(acesso.vinculo.getIsnUsuarioGrupo());
		vo.setIsnUsuario(acesso.vinculo.getIsnUsuario());
		vo.setIsnGrupo(acesso.vinculo.getIsnGrupo());
		vo.setFlgAtivo("N");
		transacao(s -> UsuarioGrupoImpl.getInstancia().alterar(s, vo));
		List<UsuarioGrupoLog> historico = linhas(UsuarioGrupoLog.class, "isnUsuarioGrupo", vo.getIsnUsuarioGrupo(), "isnUsuarioGrupoLog");
		assertEquals(1, historico.size());
		assertEquals("S", historico.get(0).getFlgAtivo());
		UsuarioGrupo gravado = linhas(UsuarioGrupo.class, "isnUsuarioGrupo", vo.getIsnUsuarioGrupo(), "isnUsuarioGrupo").get(0);
		assertEquals("N", gravado.getFlgAtivo());
		// alterar also sets the registering user to the logged one and the date to today.
		assertEquals(acesso.usuario.getIsnUsuario(), gravado.getIsnUsuarioCad());
		assertTrue(hoje(gravado.getDatCadastro()));
	}

}
