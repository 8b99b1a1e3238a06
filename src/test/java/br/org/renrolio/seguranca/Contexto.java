package br.org.renrolio.seguranca;

import br.org.renrolio.seguranca.beans.Entidade;
import br.org.renrolio.seguranca.beans.Grupo;
import br.org.renrolio.seguranca.beans.Setor;
import br.org.renrolio.seguranca.beans.Usuario;
import br.org.renrolio.seguranca.impl.EntidadeImpl;
import br.org.renrolio.seguranca.impl.GrupoImpl;
import br.org.renrolio.seguranca.impl.SetorImpl;
import br.org.renrolio.seguranca.util.HibernateUtil;
import br.org.renrolio.seguranca.util.jsf.JSFUtil;
import br.org.renrolio.seguranca.util.permissoes.ValidaPermissaoUsuario;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.faces.component.UIViewRoot;

import org.apache.myfaces.test.mock.MockExternalContext;
import org.apache.myfaces.test.mock.MockFacesContext;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockHttpSession;
import org.apache.myfaces.test.mock.MockServletContext;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * A parte da aplicacao que chama a biblioteca: contexto JSF, sessao com transacao e os cadastros
 * de que os testes partem.
 */
public class Contexto {

	/** Distingue os registros desta execucao dos de execucoes anteriores */
	public static final String RODADA = Long.toString(System.nanoTime(), 36);

	/**
	 * Lets a test's work run inside transacao, with the session the work receives
	 */
	public interface Trabalho<R> {
		R fazer(Session sessao) throws Exception;
	}

	public static <R> R transacao(Trabalho<R> trabalho) throws Exception {
		Session sessao = HibernateUtil.getSession();
		Transaction tx = sessao.beginTransaction();
		try {
			R retorno = trabalho.fazer(sessao);
			tx.commit();
			return retorno;
		} catch (Exception e) {
			// Rollback, then rethrow so the test still fails; the session is closed in every case
			tx.rollback();
			throw e;
		} finally {
			sessao.close();
		}
	}

	/**
	 * Contexto JSF do container: numSistema, a pagina atual e o usuario logado na sessao
	 */
	public static void jsf(Integer numSistema, String pagina, Usuario logado) {
		MockServletContext servlet = new MockServletContext();
		servlet.addInitParameter(ValidaPermissaoUsuario.NUM_SISTEMA, String.valueOf(numSistema));
		MockHttpServletRequest requisicao = new MockHttpServletRequest(new MockHttpSession());
		requisicao.setServletContext(servlet);
		// Creating the MockFacesContext makes it this thread's current FacesContext, which is what
		// the library reads, so nothing is returned
		MockFacesContext contexto = new MockFacesContext(new MockExternalContext(servlet, requisicao, new MockHttpServletResponse()));
		UIViewRoot raiz = new UIViewRoot();
		raiz.setViewId(pagina);
		contexto.setViewRoot(raiz);
		// Whoever is stored here becomes the logged user that the permission and history code
		// records
		contexto.getExternalContext().getSessionMap().put(JSFUtil.USUARIO_LOGADO, logado);
	}

	public static Entidade entidade(String sgl, String flgEmail) throws Exception {
		Entidade entidade = new Entidade();
		entidade.setDscEntidade("Entidade " + sgl);
		entidade.setSglEntidade(sgl);
		entidade.setFlgAtivo("S");
		entidade.setFlgEmail(flgEmail);
		entidade.setDatCadastro(new Date());
		return transacao(s -> EntidadeImpl.getInstancia().inserir(s, entidade));
	}

	public static Setor setor(String dsc, Integer isnEntidade) throws Exception {
		Setor setor = new Setor();
		setor.setDscSetor(dsc);
		// The acronym is the first three characters of dsc, so a dsc shorter than 3 throws
		// StringIndexOutOfBoundsException
		setor.setSglSetor(dsc.substring(0, 3));
		setor.setIsnEntidade(isnEntidade);
		setor.setDatCadastro(new Date());
		return transacao(s -> SetorImpl.getInstancia().inserir(s, setor));
	}

	public static Grupo grupo(String dsc, String flgAtivo) throws Exception {
		Grupo grupo = new Grupo();
		grupo.setDscGrupo(dsc);
		grupo.setFlgAtivo(flgAtivo);
		grupo.setDatCadastro(new Date());
		return transacao(s -> GrupoImpl.getInstancia().inserir(s, grupo));
	}

	/**
	 * Usuario ativo ainda nao gravado (quem cadastra, quem esta logado, quem e pesquisado)
	 */
	public static Usuario usuario(String login, Integer isnEntidade) {
		Usuario usuario = new Usuario();
		usuario.setDscUsuario("Usuario " + login);
		usuario.setDscLogin(login);
		usuario.setIsnEntidade(isnEntidade);
		usuario.setFlgSituacao("S");
		return usuario;
	}

	/**
	 * Grava o registro direto pela sessao, sem passar pela logica de negocio
	 */
	public static <T> T gravar(T registro) throws Exception {
		// Bypassing the business logic also skips validation and writes no history row
		transacao(s -> s.save(registro));
		return registro;
	}

	/**
	 * A data e a de hoje
	 */
	public static boolean hoje(Date data) {
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
		// Compares the calendar day in the default time zone, ignoring the time
		return formato.format(new Date()).equals(formato.format(data));
	}

	/**
	 * Linhas gravadas da entidade com propriedade = valor, da mais antiga para a mais nova
	 */
	public static <T> List<T> linhas(Class<T> classe, String propriedade, Object valor, String id) throws Exception {
		return transacao(s -> s.createCriteria(classe).add(Restrictions.eq(propriedade, valor)).addOrder(Order.asc(id)).list());
	}

	/**
	 * Senha da conta no servidor de e-mail substituto (stubs/zmprov), ou null; a criacao da conta
	 * nao e aguardada por UsuarioImpl.inserir, entao espera ate 10 s que ela apareca
	 */
	public static String senhaDaConta(String conta, boolean esperar) throws Exception {
		Path contas = Paths.get("stubs/zmprov.contas");
		// 100 tries at 100 ms each give the 10 s wait; with esperar false the file is read only
		// once
		for (int i = 0; i < 100; i++) {
			if (Files.exists(contas)) {
				for (String linha : Files.readAllLines(contas)) {
					// Matching on the login plus a space keeps "ana" from matching a line for
					// "anabel"
					if (linha.startsWith(conta + " ")) {
						return linha.substring(conta.length() + 1);
					}
				}
			}
			if (!esperar) {
				return null;
			}
			Thread.sleep(100);
		}
		return null;
	}

}
