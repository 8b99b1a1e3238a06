package br.org.renrolio.seguranca.util.permissoes;

import br.org.renrolio.seguranca.beans.Usuario;
import br.org.renrolio.seguranca.filtros.UsuarioFiltro;
import br.org.renrolio.seguranca.impl.UsuarioImpl;
import br.org.renrolio.seguranca.util.HibernateUtil;
import br.org.renrolio.seguranca.util.criptografia.IsghEncodeDecode;
import br.org.renrolio.seguranca.util.jsf.JSFUtil;

import java.util.List;

import javax.faces.context.FacesContext;

import org.hibernate.FlushMode;
import org.hibernate.Session;

/**
 * Permission checks pass only when a user matches the current system, page and action with every
 * group, system, screen-action and permission flag set to "S".
 */
public class ValidaPermissaoUsuario {

  private static ValidaPermissaoUsuario instancia = null;

  private JSFUtil util = new JSFUtil();

  public static final String NUM_SISTEMA = "numSistema";

  private ValidaPermissaoUsuario() {
  }

  /**
   * Lazy singleton with no synchronization, so concurrent first calls may each build an instance.
   */
  public static ValidaPermissaoUsuario getInstancia() {
    if (instancia == null) {
      instancia = new ValidaPermissaoUsuario();
    }
    return instancia;
  }

  /**
   * Checks the logged-in user against the current view; any exception, including a missing
   * FacesContext or user, yields false.
   */
  public boolean verificaPermissao(String dscAcao) {
    boolean retorno = false;

    try {

      // criando o filtro para pegar a permissao
      UsuarioFiltro filtro = new UsuarioFiltro();
      filtro.setCodigoSistemaAcesso(getNumeroSistema());
      filtro.setCodigoUsuarioAcesso(getCodigoUsuarioLogado());
      filtro.setDscPaginaAcesso(getPaginaAtual());
      // Action names are compared in upper case, so "salvar" and "SALVAR" match the same
      // permission.
      filtro.setDscAcaoAcesso(dscAcao.toUpperCase());
      filtro.setFlgAtivoPermissao("S");
      filtro.setFlgAtivoGrupo("S");
      filtro.setFlgAtivoSistema("S");
      filtro.setFlgAtivoUsuarioGrupo("S");
      filtro.setFlgAtivoTelaAcao("S");

      // criando o usuario para pegar a permissao
      Usuario usuario = new Usuario();
      usuario.setFlgSituacao("S");

      usuario.setFiltro(filtro);

      // fazendo as juncoes no hibernate
      int join = getJoin();

      // pego a permissao do bd
      List<Usuario> lista = UsuarioImpl.getInstancia().pesquisar(usuario, join);

      if (lista != null && lista.size() > 0) {
        retorno = true;
      }

    }
    catch (Exception e) {

    }

    return retorno;
  }

  /**
   * verifica se o usuário possui permissão para fazer a ação pedida
   *
   * @param usuario
   * @param dscAcao
   * @return true se tiver permissão, false se não
   *
   */
  public boolean verificaPermissao(Usuario usuario, String dscAcao) throws Exception {

    Session sessao = HibernateUtil.getSession();
    sessao.setFlushMode(FlushMode.COMMIT);

    boolean retorno = false;
    try {
      retorno = this.verificaPermissao(sessao, usuario, dscAcao);
    }
    catch (Exception ex) {
      throw ex;
    }
    finally {
      sessao.close();
    }

    return retorno;
  }

  /**
   * Reuses the caller's session and does not close it; exceptions inside are swallowed and give
   * false.
   */
  public boolean verificaPermissao(Session sessao, Usuario usuario, String dscAcao) {
    boolean retorno = false;

    try {
      // criando o filtro para pegar a permissao
      UsuarioFiltro filtro = new UsuarioFiltro();
      filtro.setCodigoSistemaAcesso(getNumeroSistema());
      filtro.setCodigoUsuarioAcesso(usuario.getIsnUsuario());
      filtro.setDscPaginaAcesso(getPaginaAtual());
      filtro.setDscAcaoAcesso(dscAcao.toUpperCase());
      filtro.setFlgAtivoPermissao("S");
      filtro.setFlgAtivoGrupo("S");
      filtro.setFlgAtivoSistema("S");
      filtro.setFlgAtivoUsuarioGrupo("S");
      filtro.setFlgAtivoTelaAcao("S");

      // criando o usuario para pegar a permissao
      Usuario usr = new Usuario();
      usr.setFlgSituacao("S");

      usr.setFiltro(filtro);

      // fazendo as juncoes no hibernate
      int join = getJoin();

      // pego a permissao do bd
      List<Usuario> lista = UsuarioImpl.getInstancia().pesquisar(usr, join);

      if (lista != null && lista.size() > 0) {
        retorno = true;
      }

    }
    catch (Exception e) {

    }

    return retorno;
  }

  /**
   * Verifica se usuario possui permissão para uma ação em uma página arbitrária
   *
   * @param dscTela
   * @param dscAcao
   */
  public boolean verificaPermissao(String dscTela, String dscAcao) {
    boolean retorno = false;

    try {

      // criando o filtro para pegar a permissao
      UsuarioFiltro filtro = new UsuarioFiltro();
      filtro.setCodigoSistemaAcesso(getNumeroSistema());
      filtro.setCodigoUsuarioAcesso(getCodigoUsuarioLogado());
      filtro.setDscPaginaAcesso(dscTela.toUpperCase());
      filtro.setDscAcaoAcesso(dscAcao.toUpperCase());
      filtro.setFlgAtivoPermissao("S");
      filtro.setFlgAtivoGrupo("S");
      filtro.setFlgAtivoSistema("S");
      filtro.setFlgAtivoUsuarioGrupo("S");
      filtro.setFlgAtivoTelaAcao("S");

      // criando o usuario para pegar a permissao
      Usuario usuario = new Usuario();
      usuario.setFlgSituacao("S");

      usuario.setFiltro(filtro);

      // fazendo as juncoes no hibernate
      int join = getJoin();

      // pego a permissao do bd
      List<Usuario> lista = UsuarioImpl.getInstancia().pesquisar(usuario, join);

      if (lista != null && lista.size() > 0) {
        retorno = true;
      }

    }
    catch (Exception e) {

    }

    return retorno;
  }

  /**
   * Verifica assinatura.
   *
   * @param login
   * @param senha
   * @param acao
   * @throws Exception
   */
  public boolean validarAssinatura(String login, String senha, String acao) throws Exception {

    Session sessao = HibernateUtil.getSession();
    sessao.setFlushMode(FlushMode.COMMIT);

    boolean retorno = false;
    try {
      retorno = this.validarAssinatura(sessao, login, senha, acao);
    }
    catch (Exception ex) {
      throw ex;
    }
    finally {
      sessao.close();
    }

    return retorno;

  }

  /**
   * Verifica assinatura
   *
   * @param sessao
   * @param login
   * @param senha
   * @param acao
   * @throws Exception
   */
  public boolean validarAssinatura(Session sessao, String login, String senha, String acao) throws Exception {
    boolean temPermissao = false;

    if (login != null && !"".equalsIgnoreCase(login) && senha != null && !"".equalsIgnoreCase(senha) && acao != null && !"".equalsIgnoreCase(acao)) {
      // The password is encrypted before the lookup, so it is matched against the encrypted stored
      // value.
      senha = IsghEncodeDecode.encrypt(senha);
      Usuario usuario = new Usuario();
      usuario.setDscLogin(login);
      usuario.setDscSenha(senha);
      usuario.setFlgSituacao("S");

      // busca sem juncoes
      usuario = UsuarioImpl.getInstancia().get(sessao, usuario, 0);
      if (usuario != null) {
        temPermissao = this.verificaPermissao(sessao, usuario, acao);
      }
    }
    return temPermissao;
  }

  // mascara das juncoes usadas na consulta de permissao
  private int getJoin() {
    // Join mask passed to the user search to pull in the permission tables.
    return UsuarioImpl.INNER_JOIN_USUARIO_GRUPO | UsuarioImpl.INNER_JOIN_USUARIOGRUPO_GRUPO | UsuarioImpl.JOIN_PERMISSAO
        | UsuarioImpl.JOIN_TELA_ACAO | UsuarioImpl.JOIN_SISTEMA | UsuarioImpl.JOIN_ACAO;
  }

  private Integer getCodigoUsuarioLogado() throws Exception {
    return util.getUsuarioLogado().getIsnUsuario();
  }

  /**
   * Turns a view id such as "/cadastro/usuario.xhtml" into "CADASTRO/USUARIO"; a view id without
   * ".xhtml" makes substring throw.
   */
  private String getPaginaAtual() {
    String paginaDestino = FacesContext.getCurrentInstance().getViewRoot()
        .getViewId();
    
    return paginaDestino.substring(1,
        paginaDestino.indexOf(".xhtml")).toUpperCase();
  }

  /**
   * Reads the system number from the web context init parameter; a missing or non-numeric value
   * throws.
   */
  private Integer getNumeroSistema() {

    String numSistema = FacesContext.getCurrentInstance().getExternalContext()
        .getInitParameter(NUM_SISTEMA);

    return Integer.parseInt(numSistema);
  }

}
