/*
 * Drives UsuarioImpl the way the registration screen does. preparar builds, once per class, two
 * entities (one with an e-mail account, one without), a registrant in each, a setor, three groups,
 * a "CRM" council and a specialty, and all tests reuse them. A test builds a Usuario with novo and
 * saves it with inserir or alterar inside Contexto.transacao. It then reads back the stored row,
 * its UsuarioGrupo and UsuarioEspecialidade rows, log rows and the mail-account password through
 * Contexto helpers. RODADA in every login and name keeps runs apart.
 */
package br.org.renrolio.seguranca;

import static br.org.renrolio.seguranca.Contexto.RODADA;
import static br.org.renrolio.seguranca.Contexto.entidade;
import static br.org.renrolio.seguranca.Contexto.gravar;
import static br.org.renrolio.seguranca.Contexto.grupo;
import static br.org.renrolio.seguranca.Contexto.hoje;
import static br.org.renrolio.seguranca.Contexto.linhas;
import static br.org.renrolio.seguranca.Contexto.senhaDaConta;
import static br.org.renrolio.seguranca.Contexto.transacao;
import static br.org.renrolio.seguranca.Contexto.usuario;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.org.renrolio.seguranca.beans.Conselho;
import br.org.renrolio.seguranca.beans.Entidade;
import br.org.renrolio.seguranca.beans.Especialidade;
import br.org.renrolio.seguranca.beans.Usuario;
import br.org.renrolio.seguranca.beans.UsuarioEspecialidade;
import br.org.renrolio.seguranca.beans.UsuarioGrupo;
import br.org.renrolio.seguranca.beans.log.UsuarioGrupoLog;
import br.org.renrolio.seguranca.beans.log.UsuarioLog;
import br.org.renrolio.seguranca.filtros.UsuarioFiltro;
import br.org.renrolio.seguranca.impl.UsuarioGrupoImpl;
import br.org.renrolio.seguranca.impl.UsuarioImpl;
import br.org.renrolio.seguranca.util.criptografia.IsghEncodeDecode;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs de usuario, como a aplicacao os chama: sessao, transacao, UsuarioImpl, commit
 */
public class UsuarioTest {

	/**
	 * Single shared UsuarioImpl instance used by every test and helper.
	 */
	private static final UsuarioImpl IMPL = UsuarioImpl.getInstancia();

	/** Entidades com e sem conta de e-mail */
	private static Entidade comEmail, semEmail;

	/** Quem cadastra: numa entidade com e-mail, e numa sem */
	private static Usuario cadastrador, cadastradorSemEmail;

	/**
	 * Ids of the setor and of the three active groups created in preparar.
	 */
	private static Integer setor, g1, g2, g3;

	/**
	 * Council with acronym "CRM"; the insert test expects that acronym appended to the login of
	 * users linked to it.
	 */
	private static Conselho crm;

	private static Especialidade especialidade;

	/**
	 * Runs once before all tests, so every test shares these rows. cadastrador is handed to
	 * Contexto.jsf here, and the alterar test later expects isnUsuarioCad to equal cadastrador.
	 */
	@BeforeClass
	public static void preparar() throws Exception {
		comEmail = entidade("CE" + RODADA, "S");
		semEmail = entidade("SE" + RODADA, "N");
		cadastrador = gravar(usuario("cad" + RODADA, comEmail.getIsnEntidade()));
		cadastradorSemEmail = gravar(usuario("cadn" + RODADA, semEmail.getIsnEntidade()));
		Contexto.jsf(1, "/cadastro/usuario.xhtml", cadastrador);
		setor = Contexto.setor("Setor " + RODADA, comEmail.getIsnEntidade()).getIsnSetor();
		g1 = grupo("G1 " + RODADA, "S").getIsnGrupo();
		g2 = grupo("G2 " + RODADA, "S").getIsnGrupo();
		g3 = grupo("G3 " + RODADA, "S").getIsnGrupo();
		crm = new Conselho();
		crm.setSglConselho("CRM");
		gravar(crm);
		especialidade = new Especialidade();
		especialidade.setDscEspecialidade("Cardiologia " + RODADA);
		especialidade.setFlgAtivo("S");
		gravar(especialidade);
	}

	/** Usuario como a tela de cadastro o preenche */
	private static Usuario novo(String nome, String login, Entidade entidade, Usuario quemCadastra, Integer... grupos) {
		// Sets the fields the screen requires: setor, phone type 1, a phone in the "(85)
		// 3333-4444" shape and the registrant. grupos becomes the group id list and may be empty.
		Usuario vo = usuario(login, entidade.getIsnEntidade());
		vo.setDscUsuario(nome);
		vo.setIsnSetor(setor);
		vo.setIsnTipoTelefone(1);
		vo.setNumTelefone("(85) 3333-4444");
		vo.setIsnUsuarioCad(quemCadastra.getIsnUsuario());
		vo.setListaGruposStr(Arrays.asList(grupos));
		return vo;
	}

	private static Usuario inserir(Usuario vo) throws Exception {
		return transacao(s -> IMPL.inserir(s, vo));
	}

	/**
	 * Reads the stored row by key with no joins (flag 0).
	 */
	private static Usuario gravado(Integer isnUsuario) throws Exception {
		Usuario vo = new Usuario();
		vo.setIsnUsuario(isnUsuario);
		return IMPL.get(vo, 0);
	}

	private static UsuarioEspecialidade especialidade(Integer isnEspecialidade, String flgAtivo) {
		UsuarioEspecialidade usuarioEspecialidade = new UsuarioEspecialidade();
		usuarioEspecialidade.setIsnEspecialidade(isnEspecialidade);
		usuarioEspecialidade.setFlgAtivo(flgAtivo);
		return usuarioEspecialidade;
	}

	/** Grupo -> flgAtivo dos vinculos do usuario */
	private static Map<Integer, String> vinculos(Integer isnUsuario) throws Exception {
		// Keyed by group id, so at most one link per group is kept; rows come ordered by
		// isnUsuarioGrupo, and a later duplicate would overwrite an earlier one.
		Map<Integer, String> vinculos = new HashMap<Integer, String>();
		for (UsuarioGrupo usuarioGrupo : linhas(UsuarioGrupo.class, "isnUsuario", isnUsuario, "isnUsuarioGrupo")) {
			vinculos.put(usuarioGrupo.getIsnGrupo(), usuarioGrupo.getFlgAtivo());
		}
		return vinculos;
	}

	@Test
	public void inserirGeraSenhaEmailLoginVinculosEContaDeEmail() throws Exception {
		// The name "Maria" + RODADA + " Clara Souza" plus the council is expected to give
		// situation "S" and the encrypted default password. The e-mail is expected to be the
		// lower-cased first name, a dot and the initials "mcs", and the login gets "CRM" appended.
		Usuario vo = novo("Maria" + RODADA + " Clara Souza", "maria" + RODADA, comEmail, cadastrador, g1, g2);
		vo.setIsnConselho(crm.getIsnConselho());
		vo.setUsuarioEspecialidadeBean(Collections.singleton(especialidade(especialidade.getIsnEspecialidade(), "S")));
		inserir(vo);

		Usuario usuario = gravado(vo.getIsnUsuario());
		String email = "maria" + RODADA + ".mcs@organizacao.example";
		assertEquals("S", usuario.getFlgSituacao());
		assertEquals(IsghEncodeDecode.encrypt(UsuarioImpl.USUARIO_SENHA), usuario.getDscSenha());
		assertEquals(email, usuario.getDscEmailIsgh());
		assertEquals("maria" + RODADA + "CRM", usuario.getDscLogin());
		Map<Integer, String> esperado = new HashMap<Integer, String>();
		esperado.put(g1, "S");
		esperado.put(g2, "S");
		assertEquals(esperado, vinculos(usuario.getIsnUsuario()));
		List<UsuarioEspecialidade> especialidades = linhas(UsuarioEspecialidade.class, "isnUsuario", usuario.getIsnUsuario(), "isnUsuarioEspecialidade");
		assertEquals(1, especialidades.size());
		assertEquals(especialidade.getIsnEspecialidade(), especialidades.get(0).getIsnEspecialidade());
		// The mail account created by the insert must hold the plain default password.
		assertEquals(UsuarioImpl.USUARIO_SENHA, senhaDaConta(email, true));

		// Same name under another login: the address collides and is expected to get the suffix 1,
		// giving ".mcs1".
		Usuario gemeo = inserir(novo("Maria" + RODADA + " Clara Souza", "mcs" + RODADA, comEmail, cadastrador, g1));
		assertEquals("maria" + RODADA + ".mcs1@organizacao.example", gemeo.getDscEmailIsgh());

		// Registered by cadastradorSemEmail. With the study-centre vinculo and the intern tipo,
		// the login is expected to gain an "E" prefix ("Ejoana" + RODADA + "CRM"). numConselho
		// "123" is expected to become "E123" on the object passed in.
		Usuario estagiario = novo("Joana" + RODADA + " Lima", "joana" + RODADA, comEmail, cadastradorSemEmail, g1);
		estagiario.setIsnConselho(crm.getIsnConselho());
		estagiario.setNumConselho("123");
		estagiario.setIsnVinculo(UsuarioImpl.USUARIO_VINCULO_CENTRO_ESTUDO);
		estagiario.setIsnVinculoTipo(UsuarioImpl.USUARIO_VINCULO_TIPO_ESTAGIARIO);
		inserir(estagiario);
		assertEquals("Ejoana" + RODADA + "CRM", gravado(estagiario.getIsnUsuario()).getDscLogin());
		assertEquals("E123", estagiario.getNumConselho());

		// Funcionario tem conta de e-mail e o endereco gravado; contratado nao tem nenhum dos dois
		Usuario funcionario = novo(" Davi" + RODADA + "  Castro", "davi" + RODADA, comEmail, cadastrador, g1);
		funcionario.setIsnVinculo(UsuarioImpl.USUARIO_VINCULO_FUNCIONARIO);
		inserir(funcionario);
		String emailFuncionario = "davi" + RODADA + ".dc@organizacao.example";
		assertEquals(emailFuncionario, gravado(funcionario.getIsnUsuario()).getDscEmailIsgh());
		assertEquals(UsuarioImpl.USUARIO_SENHA, senhaDaConta(emailFuncionario, true));
		Usuario contratado = novo("Caio" + RODADA + " Rocha", "caio" + RODADA, comEmail, cadastrador, g1);
		contratado.setIsnVinculo(UsuarioImpl.USUARIO_VINCULO_CONTRATADO);
		inserir(contratado);
		// A contracted user gets no address stored.
		assertNull(gravado(contratado.getIsnUsuario()).getDscEmailIsgh());
	}

	@Test
	public void inserirRecusaOCadastroIncompleto() throws Exception {
		// LinkedHashMap keeps the cases in insertion order. Each case starts from a fresh valid
		// user, breaks one field and expects the insert to throw with exactly the mapped message.
		Map<String, Consumer<Usuario>> casos = new LinkedHashMap<String, Consumer<Usuario>>();
		casos.put("O campo Login é obrigatório!", u -> u.setDscLogin(""));
		// A login containing a space counts as badly filled.
		casos.put("O campo Login não foi preenchido corretamente!", u -> u.setDscLogin("rui " + RODADA));
		// Reuses an existing login to hit the duplicate check.
		casos.put("O Login j\u00ef\u00bf\u00bd existe!", u -> u.setDscLogin(cadastradorSemEmail.getDscLogin()));
		casos.put("O campo Entidade é obrigatório!", u -> u.setIsnEntidade(null));
		// A setor id of -1 counts as no setor.
		casos.put("O campo Setor é obrigatório!", u -> u.setIsnSetor(-1));
		casos.put("O campo Tipo Telefone é obrigatório!", u -> u.setIsnTipoTelefone(null));
		// Numbers not in the "(85) 3333-4444" shape that novo uses are rejected: reported as
		// missing for phone 1 and invalid for phone 2.
		casos.put("O campo Telefone 1 é obrigatório!", u -> u.setNumTelefone("85 3333-444"));
		casos.put("O campo Telefone 2 é inválido!", u -> u.setNumTelefone2("85 93333-4444"));
		casos.put("É Necessário cadastrar pelo menos um Grupo!", u -> u.setListaGruposStr(Collections.<Integer>emptyList()));
		for (Map.Entry<String, Consumer<Usuario>> caso : casos.entrySet()) {
			Usuario vo = novo("Rui" + RODADA + " Dias", "rui" + RODADA, semEmail, cadastradorSemEmail, g1);
			caso.getValue().accept(vo);
			try {
				inserir(vo);
				// fail throws AssertionError, which is an Error and not an Exception, so the catch
				// below does not swallow it.
				fail(caso.getKey());
			} catch (Exception e) {
				assertEquals(caso.getKey(), e.getMessage());
			}
		}
	}

	@Test
	public void alterarGravaHistoricoEReconciliaGruposEEspecialidades() throws Exception {
		// Inserted with g1 and g2, then edited as the screen would: loaded, renamed, groups
		// switched to g2 and g3, and one active especialidade added.
		Usuario vo = inserir(novo("Paulo" + RODADA + " Reis", "paulo" + RODADA, semEmail, cadastradorSemEmail, g1, g2));
		Usuario tela = gravado(vo.getIsnUsuario());
		tela.setDscUsuario("Paulo" + RODADA + " Reis Filho");
		tela.setListaGruposStr(Arrays.asList(g2, g3));
		tela.setUsuarioEspecialidadeBean(Collections.singleton(especialidade(especialidade.getIsnEspecialidade(), "S")));
		transacao(s -> IMPL.alterar(s, tela));

		// A single log row holds the name as it was before the change.
		List<UsuarioLog> historico = linhas(UsuarioLog.class, "isnUsuario", vo.getIsnUsuario(), "isnUsuarioLog");
		assertEquals(1, historico.size());
		assertEquals("Paulo" + RODADA + " Reis", historico.get(0).getDscUsuario());
		Usuario usuario = gravado(vo.getIsnUsuario());
		assertEquals("Paulo" + RODADA + " Reis Filho", usuario.getDscUsuario());
		// Expected to be cadastrador, the user given to Contexto.jsf in preparar, not
		// cadastradorSemEmail set by novo; datCadastro must be today.
		assertEquals(cadastrador.getIsnUsuario(), usuario.getIsnUsuarioCad());
		assertTrue(hoje(usuario.getDatCadastro()));
		// Groups are reconciled, not replaced: g1, dropped from the list, stays with flag "N", g2
		// is kept and g3 is added.
		Map<Integer, String> esperado = new HashMap<Integer, String>();
		esperado.put(g1, "N");
		esperado.put(g2, "S");
		esperado.put(g3, "S");
		assertEquals(esperado, vinculos(vo.getIsnUsuario()));
		UsuarioGrupo removido = new UsuarioGrupo();
		removido.setIsnUsuario(vo.getIsnUsuario());
		removido.setIsnGrupo(g1);
		// Finds the g1 link by user and group to reach its log, whose single row keeps the
		// previous flag "S".
		removido = UsuarioGrupoImpl.getInstancia().get(removido, 0);
		List<UsuarioGrupoLog> historicoGrupo = linhas(UsuarioGrupoLog.class, "isnUsuarioGrupo", removido.getIsnUsuarioGrupo(), "isnUsuarioGrupoLog");
		assertEquals(1, historicoGrupo.size());
		assertEquals("S", historicoGrupo.get(0).getFlgAtivo());
		List<UsuarioEspecialidade> especialidades = linhas(UsuarioEspecialidade.class, "isnUsuario", vo.getIsnUsuario(), "isnUsuarioEspecialidade");
		assertEquals(1, especialidades.size());
		assertEquals("S", especialidades.get(0).getFlgAtivo());
	}

	@Test
	public void alterarSenhaMudaAContaDeEmailEOUsuario() throws Exception {
		Usuario vo = inserir(novo("Lia" + RODADA + " Melo", "lia" + RODADA, comEmail, cadastrador, g1));
		assertNotNull(senhaDaConta(vo.getDscEmailIsgh(), true));
		// alterarSenha receives the already encrypted password; the mail account is expected to
		// get the plain "NovaSenha1" and the row the encrypted form.
		vo.setDscSenha(IsghEncodeDecode.encrypt("NovaSenha1"));
		IMPL.alterarSenha(vo);
		assertEquals("NovaSenha1", senhaDaConta(vo.getDscEmailIsgh(), false));
		assertEquals(IsghEncodeDecode.encrypt("NovaSenha1"), gravado(vo.getIsnUsuario()).getDscSenha());

		// Registered by cadastradorSemEmail, and senhaDaConta returns null for this address below,
		// so there is no mail account. alterarSenha must fail with a message about changing the
		// password and leave the stored default untouched.
		Usuario semConta = inserir(novo("Ivo" + RODADA + " Lins", "ivo" + RODADA, comEmail, cadastradorSemEmail, g1));
		semConta.setDscSenha(IsghEncodeDecode.encrypt("Outra"));
		try {
			IMPL.alterarSenha(semConta);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("alterar a senha"));
		}
		assertNull(senhaDaConta(semConta.getDscEmailIsgh(), false));
		assertEquals(IsghEncodeDecode.encrypt(UsuarioImpl.USUARIO_SENHA), gravado(semConta.getIsnUsuario()).getDscSenha());
	}

	@Test
	public void resetarSenhaVoltaASenhaPadrao() throws Exception {
		Usuario vo = inserir(novo("Rita" + RODADA + " Alves", "rita" + RODADA, comEmail, cadastrador, g1));
		assertNotNull(senhaDaConta(vo.getDscEmailIsgh(), true));
		// Overwrites the stored password straight through HQL so the reset has something to undo.
		transacao(s -> s.createQuery("update br.org.renrolio.seguranca.beans.Usuario set dscSenha = 'x' where isnUsuario = :isn")
				.setParameter("isn", vo.getIsnUsuario()).executeUpdate());
		IMPL.resetarSenha(vo);
		assertEquals(UsuarioImpl.USUARIO_SENHA, senhaDaConta(vo.getDscEmailIsgh(), false));
		assertEquals(IsghEncodeDecode.encrypt(UsuarioImpl.USUARIO_SENHA), gravado(vo.getIsnUsuario()).getDscSenha());
	}

	@Test
	public void inativarDesativaComAData() throws Exception {
		// inativar needs only a stored user; afterwards the situation is "N" and the deactivation
		// date is today.
		Usuario vo = gravar(usuario("inativo" + RODADA, semEmail.getIsnEntidade()));
		IMPL.inativar(vo);
		Usuario usuario = gravado(vo.getIsnUsuario());
		assertEquals("N", usuario.getFlgSituacao());
		assertTrue(hoje(usuario.getDatDesativacao()));
	}

	@Test
	public void emailDuplicadoSoEmOutroUsuarioAtivo() throws Exception {
		String email = "dup" + RODADA + "@exemplo.org";
		Usuario ativo = usuario("ea" + RODADA, semEmail.getIsnEntidade());
		ativo.setDscEmail(email);
		gravar(ativo);
		Usuario inativo = usuario("eb" + RODADA, semEmail.getIsnEntidade());
		// The inactive user gets a different address ("inativo" plus the active one), so each
		// address belongs to one user.
		inativo.setDscEmail("inativo" + email);
		inativo.setFlgSituacao("N");
		gravar(inativo);
		Usuario vo = new Usuario();
		vo.setDscEmail(email);
		// true only when another active user has the address. A blank vo finds ativo, ativo itself
		// does not count, and the inactive user's address finds nothing.
		assertTrue(IMPL.validaEmailDuplicado(vo));
		assertFalse(IMPL.validaEmailDuplicado(ativo));
		vo.setDscEmail(inativo.getDscEmail());
		assertFalse(IMPL.validaEmailDuplicado(vo));
	}

	@Test
	public void cpfDuplicadoComparadoSemPontosETraco() throws Exception {
		// Eleven digits taken from the clock and zero-padded. For example 1234567890 becomes
		// "01234567890", whose masked form below is "012.345.678-90".
		String cpf = String.format("%011d", System.nanoTime() % 100000000000L);
		Usuario ativo = usuario("cpf" + RODADA, semEmail.getIsnEntidade());
		ativo.setDscCpf(cpf);
		gravar(ativo);
		Usuario vo = new Usuario();
		vo.setDscCpf(cpf.substring(0, 3) + "." + cpf.substring(3, 6) + "." + cpf.substring(6, 9) + "-" + cpf.substring(9));
		// The masked input still matches the unmasked stored CPF; with the owner's isnUsuario set
		// it is not counted as a duplicate.
		assertTrue(IMPL.validaCpfDuplicado(vo));
		vo.setIsnUsuario(ativo.getIsnUsuario());
		assertFalse(IMPL.validaCpfDuplicado(vo));
	}

	private static String logins(List<Usuario> usuarios) {
		StringBuilder logins = new StringBuilder();
		for (Usuario usuario : usuarios) {
			logins.append(usuario.getDscLogin()).append(';');
		}
		// Same scheme as textos in ReferenciaTest: each login plus ';', with the marker removed.
		return logins.toString().replace(RODADA, "");
	}

	@Test
	public void pesquisarFiltraOrdenaEJunta() throws Exception {
		Entidade entidade = entidade("PE" + RODADA, "N");
		Usuario[] usuarios = new Usuario[4];
		// Each row holds name, login letter and situation: two users named Ana with logins b and
		// a, Bruno, and Carla inactive.
		String[][] dados = { { "Ana", "b", "S" }, { "Ana", "a", "S" }, { "Bruno", "c", "S" }, { "Carla", "d", "N" } };
		for (int i = 0; i < dados.length; i++) {
			usuarios[i] = usuario(dados[i][1] + RODADA, entidade.getIsnEntidade());
			usuarios[i].setDscUsuario(dados[i][0] + " " + RODADA);
			usuarios[i].setFlgSituacao(dados[i][2]);
			// Only Bruno (index 2) gets an old cadastro date, 2001-01-01.
			usuarios[i].setDatCadastro(i == 2 ? new SimpleDateFormat("yyyy-MM-dd").parse("2001-01-01") : new Date());
			gravar(usuarios[i]);
		}
		Usuario vo = new Usuario();
		vo.setDscUsuario(RODADA.toUpperCase());
		vo.setIsnEntidade(entidade.getIsnEntidade());
		vo.setFlgSituacao("S");
		vo.setFiltro(new UsuarioFiltro());
		vo.getFiltro().setDscLogin(RODADA);
		// Carla is dropped by situation "S", and the two Anas come back as a before b although b
		// was saved first, so the test expects ordering by name and then login.
		assertEquals("a;b;c;", logins(IMPL.pesquisar(vo, 0)));

		// A window from 86400000 ms (one day) ago until now drops Bruno's 2001 date.
		vo.getFiltro().setDatCadastroInicio(new Date(System.currentTimeMillis() - 86400000L));
		vo.getFiltro().setDatCadastroFim(new Date());
		assertEquals("a;b;", logins(IMPL.pesquisar(vo, 0)));

		Integer inativo = grupo("Inativo " + RODADA, "N").getIsnGrupo();
		// Each row holds a usuarios index, a group and a link flag. Ana a (index 1) gets two
		// active links to active groups. Ana b (index 0) gets an inactive link to g1 and an active
		// link to an inactive group.
		Object[][] vinculos = { { 1, g1, "S" }, { 1, g2, "S" }, { 0, g1, "N" }, { 0, inativo, "S" } };
		for (Object[] v : vinculos) {
			UsuarioGrupo usuarioGrupo = new UsuarioGrupo();
			usuarioGrupo.setIsnUsuario(usuarios[(Integer) v[0]].getIsnUsuario());
			usuarioGrupo.setIsnGrupo((Integer) v[1]);
			usuarioGrupo.setFlgAtivo((String) v[2]);
			gravar(usuarioGrupo);
		}
		vo.getFiltro().setFlgAtivoUsuarioGrupo("S");
		vo.getFiltro().setFlgAtivoGrupo("S");
		// Requiring both the link and the group to be active leaves only login a, listed once even
		// though two of its links match.
		assertEquals("a;", logins(IMPL.pesquisar(vo, UsuarioImpl.JOIN_USUARIO_GRUPO | UsuarioImpl.JOIN_USUARIOGRUPO_GRUPO)));

		UsuarioEspecialidade usuarioEspecialidade = especialidade(especialidade.getIsnEspecialidade(), "S");
		usuarioEspecialidade.setIsnUsuario(usuarios[2].getIsnUsuario());
		// Bruno gets the active specialty; filtered only by entity and isnEspecialidade with both
		// specialty joins, he is the only result.
		gravar(usuarioEspecialidade);
		Usuario porEspecialidade = new Usuario();
		porEspecialidade.setIsnEntidade(entidade.getIsnEntidade());
		porEspecialidade.setFiltro(new UsuarioFiltro());
		porEspecialidade.getFiltro().setIsnEspecialidade(especialidade.getIsnEspecialidade());
		assertEquals("c;", logins(IMPL.pesquisar(porEspecialidade,
				UsuarioImpl.JOIN_USUARIO_USUARIOESPECIALIDADE | UsuarioImpl.JOIN_USUARIO_USUARIOESPECIALIDADE_ESPECIALIDADE)));
	}

}
