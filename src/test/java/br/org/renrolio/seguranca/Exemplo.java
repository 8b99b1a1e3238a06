/*
 * Runs the library end to end. One transaction saves an entity, sector, group, system, action and
 * tela-acao plus an admin user. The JSF context then names that admin, a permission is granted to
 * the group and a new user in that group is inserted. Finally the context switches to the new user
 * to ask whether SALVAR is allowed on the page.
 */
package br.org.renrolio.seguranca;

import br.org.renrolio.seguranca.beans.Acao;
import br.org.renrolio.seguranca.beans.Entidade;
import br.org.renrolio.seguranca.beans.Grupo;
import br.org.renrolio.seguranca.beans.Permissao;
import br.org.renrolio.seguranca.beans.Setor;
import br.org.renrolio.seguranca.beans.Sistema;
import br.org.renrolio.seguranca.beans.TelaAcao;
import br.org.renrolio.seguranca.beans.Usuario;
import br.org.renrolio.seguranca.impl.AcaoImpl;
import br.org.renrolio.seguranca.impl.EntidadeImpl;
import br.org.renrolio.seguranca.impl.GrupoImpl;
import br.org.renrolio.seguranca.impl.PermissaoImpl;
import br.org.renrolio.seguranca.impl.SetorImpl;
import br.org.renrolio.seguranca.impl.SistemaImpl;
import br.org.renrolio.seguranca.impl.TelaAcaoImpl;
import br.org.renrolio.seguranca.impl.UsuarioImpl;
import br.org.renrolio.seguranca.util.HibernateUtil;
import br.org.renrolio.seguranca.util.permissoes.ValidaPermissaoUsuario;

import java.util.Arrays;
import java.util.Collections;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Exemplo do README. Faz a parte da aplicacao que chama a biblioteca (contexto JSF, sessao com
 * transacao, o usuario logado) e, pelas classes da biblioteca, cadastra um usuario num grupo com
 * permissao de SALVAR na pagina /cadastro/usuario.xhtml, e pergunta se ele pode salvar ali.
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		// Base-36 millisecond stamp that keeps the sigla, group and system names and the logins
		// unique from one run to the next.
		String marca = Long.toString(System.currentTimeMillis(), 36);

		Session sessao = HibernateUtil.getSession();
		Transaction tx = sessao.beginTransaction();
		Entidade entidade = new Entidade();
		entidade.setDscEntidade("Entidade de exemplo");
		entidade.setSglEntidade("EX" + marca);
		entidade.setFlgAtivo("S");
		entidade.setFlgEmail("S");
		EntidadeImpl.getInstancia().inserir(sessao, entidade);
		Setor setor = new Setor();
		setor.setDscSetor("Recursos Humanos");
		// Hibernate save sets the generated id on the object passed, so ids read right after each
		// inserir are already filled.
		setor.setIsnEntidade(entidade.getIsnEntidade());
		SetorImpl.getInstancia().inserir(sessao, setor);
		Grupo grupo = new Grupo();
		grupo.setDscGrupo("Cadastradores " + marca);
		grupo.setFlgAtivo("S");
		GrupoImpl.getInstancia().inserir(sessao, grupo);
		Sistema sistema = new Sistema();
		sistema.setDscSistema("Sistema de exemplo " + marca);
		sistema.setFlgAtivo("S");
		SistemaImpl.getInstancia().inserir(sessao, sistema);
		Acao acao = new Acao();
		acao.setDscAcao("SALVAR");
		AcaoImpl.getInstancia().inserir(sessao, acao);
		TelaAcao telaAcao = new TelaAcao();
		telaAcao.setDscTelaAcao("Salvar usuario");
		telaAcao.setDscPagina("CADASTRO/USUARIO");
		// The action is stored as SALVAR, while the question at the end asks for salvar in lower
		// case.
		telaAcao.setDscAcao("SALVAR");
		telaAcao.setFlgAtivo("S");
		telaAcao.setIsnSistema(sistema.getIsnSistema());
		telaAcao.setIsnAcao(acao.getIsnAcao());
		TelaAcaoImpl.getInstancia().inserir(sessao, telaAcao);
		// o usuario logado na aplicacao, que ja existia antes dela chamar a biblioteca
		Usuario logado = Contexto.usuario("admin" + marca, entidade.getIsnEntidade());
		sessao.save(logado);
		// Commit before building the JSF context, so the later calls, which open their own
		// sessions, can see these rows.
		tx.commit();
		sessao.close();

		// inserirPermissoes takes no session and, as PermissaoTest shows, stamps the logged user
		// on the row, so the admin must be in the JSF session first.
		Contexto.jsf(sistema.getIsnSistema(), "/cadastro/usuario.xhtml", logado);

		Permissao permissao = new Permissao();
		permissao.setIsnGrupo(grupo.getIsnGrupo());
		permissao.setIsnTelaAcao(telaAcao.getIsnTelaAcao());
		// Run once: calling it again with the same group and tela-acao would switch that
		// permission off.
		PermissaoImpl.getInstancia().inserirPermissoes(Collections.singletonList(permissao));

		Usuario usuario = new Usuario();
		usuario.setDscUsuario("Ana Exemplo");
		usuario.setDscLogin("ana" + marca);
		usuario.setIsnEntidade(entidade.getIsnEntidade());
		usuario.setIsnSetor(setor.getIsnSetor());
		usuario.setIsnTipoTelefone(1);
		usuario.setNumTelefone("(85) 3101-0000");
		usuario.setIsnUsuarioCad(logado.getIsnUsuario());
		usuario.setListaGruposStr(Arrays.asList(grupo.getIsnGrupo()));
		sessao = HibernateUtil.getSession();
		tx = sessao.beginTransaction();
		// Per Contexto.senhaDaConta, inserir does not wait for the mail account it starts
		// creating.
		UsuarioImpl.getInstancia().inserir(sessao, usuario);
		tx.commit();
		sessao.close();

		// Swap the logged user to the new one; the one-argument check below takes user, system and
		// page from this context.
		Contexto.jsf(sistema.getIsnSistema(), "/cadastro/usuario.xhtml", usuario);
		System.out.println("login: " + usuario.getDscLogin());
		System.out.println("e-mail: " + usuario.getDscEmailIsgh());
		System.out.println("pode salvar em /cadastro/usuario.xhtml: " + ValidaPermissaoUsuario.getInstancia().verificaPermissao("salvar"));
	}

}
