package br.org.renrolio.seguranca.filtros;

import java.util.Date;

/**
 * Holds optional criteria for searching users, spanning groups, permissions, actions, systems,
 * access records and specialties. Every field starts null and is stored as given, with no
 * validation or defaults.
 */
public class UsuarioFiltro {
    /**
     * Data limite inicial para cadastro do usuario
     */
    private Date datCadastroInicio;
    
    /**
     * Data limite final para cadastro do usuario
     */
    private Date datCadastroFim;
    
    /**
     * Filtro de status de ativo de SisUsuarioGrupo
     */
    private String flgAtivoUsuarioGrupo;
    
    /**
     * Filtro de status de ativo de SisGrupo
     */
    private String flgAtivoGrupo;
    
    /**
     * Filtro de login
     */
    private String dscLogin;
    
    
    /**
     * Filtro de status de ativo de SisPermissao
     */
    private String flgAtivoPermissao;
    
    /**
     * Filtro de status de ativo de SisAcao
     */
    private String flgAtivoAcao;
    
    /**
     * Filtro de status de ativo de SisSistema
     */
    private String flgAtivoSistema;
    
    /**
     * Codigo do usuario responsável pelo acesso
     */
    private Integer codigoUsuarioAcesso;
    
    /**
     * Codigo do sistema do acesso
     */
    private Integer codigoSistemaAcesso;
    
    /**
     * Descrição da ação do acesso
     */
    private String dscPaginaAcesso;
    
    /**
     * Descrição do método do acesso
     */
    private String dscAcaoAcesso;
    
    /**
     * Status ativo dentro da amarração de tela e ação
     */
    private String flgAtivoTelaAcao;
    
    /**
     * ID da especialidade
     */
    private Integer isnEspecialidade;
    
    /**
     * Flag usuário especialidade
     */
    private String flgAtivoUsuarioEspecialidade;
    
    /**
     * FLg ambulatorio
     */
    private String flgAmbulatorio;

    public Date getDatCadastroInicio() {
        return datCadastroInicio;
    }

    public void setDatCadastroInicio(Date datCadastroInicio) {
        this.datCadastroInicio = datCadastroInicio;
    }

    public Date getDatCadastroFim() {
        return datCadastroFim;
    }

    public void setDatCadastroFim(Date datCadastroFim) {
        this.datCadastroFim = datCadastroFim;
    }

    /**
     * Each flgAtivo field below is a separate String with its own accessor pair, so setting one
     * active flag never affects the others.
     */
    public String getFlgAtivoUsuarioGrupo() {
        return flgAtivoUsuarioGrupo;
    }

    public void setFlgAtivoUsuarioGrupo(String flgAtivoUsuarioGrupo) {
        this.flgAtivoUsuarioGrupo = flgAtivoUsuarioGrupo;
    }

    public String getFlgAtivoGrupo() {
        return flgAtivoGrupo;
    }

    public void setFlgAtivoGrupo(String flgAtivoGrupo) {
        this.flgAtivoGrupo = flgAtivoGrupo;
    }

    public String getDscLogin() {
        return dscLogin;
    }

    public void setDscLogin(String dscLogin) {
        this.dscLogin = dscLogin;
    }

    public String getFlgAtivoPermissao() {
        return flgAtivoPermissao;
    }

    public void setFlgAtivoPermissao(String flgAtivoPermissao) {
        this.flgAtivoPermissao = flgAtivoPermissao;
    }

    public String getFlgAtivoAcao() {
        return flgAtivoAcao;
    }

    public void setFlgAtivoAcao(String flgAtivoAcao) {
        this.flgAtivoAcao = flgAtivoAcao;
    }

    public String getFlgAtivoSistema() {
        return flgAtivoSistema;
    }

    public void setFlgAtivoSistema(String flgAtivoSistema) {
        this.flgAtivoSistema = flgAtivoSistema;
    }

    /**
     * The access user and system codes are Integers; null is distinct from any code, including
     * zero.
     */
    public Integer getCodigoUsuarioAcesso() {
        return codigoUsuarioAcesso;
    }

    public void setCodigoUsuarioAcesso(Integer codigoUsuarioAcesso) {
        this.codigoUsuarioAcesso = codigoUsuarioAcesso;
    }

    public Integer getCodigoSistemaAcesso() {
        return codigoSistemaAcesso;
    }

    public void setCodigoSistemaAcesso(Integer codigoSistemaAcesso) {
        this.codigoSistemaAcesso = codigoSistemaAcesso;
    }

    /**
     * The page and action descriptions are returned exactly as set, with no trimming or case
     * change.
     */
    public String getDscPaginaAcesso() {
        return dscPaginaAcesso;
    }

    public void setDscPaginaAcesso(String dscPaginaAcesso) {
        this.dscPaginaAcesso = dscPaginaAcesso;
    }

    public String getDscAcaoAcesso() {
        return dscAcaoAcesso;
    }

    public void setDscAcaoAcesso(String dscAcaoAcesso) {
        this.dscAcaoAcesso = dscAcaoAcesso;
    }

    public String getFlgAtivoTelaAcao() {
        return flgAtivoTelaAcao;
    }

    public void setFlgAtivoTelaAcao(String flgAtivoTelaAcao) {
        this.flgAtivoTelaAcao = flgAtivoTelaAcao;
    }

    /**
     * The specialty id is an Integer, so null is distinct from any id.
     */
    public Integer getIsnEspecialidade() {
        return isnEspecialidade;
    }

    public void setIsnEspecialidade(Integer isnEspecialidade) {
        this.isnEspecialidade = isnEspecialidade;
    }

    public String getFlgAtivoUsuarioEspecialidade() {
        return flgAtivoUsuarioEspecialidade;
    }

    public void setFlgAtivoUsuarioEspecialidade(String flgAtivoUsuarioEspecialidade) {
        this.flgAtivoUsuarioEspecialidade = flgAtivoUsuarioEspecialidade;
    }

    public String getFlgAmbulatorio() {
        return flgAmbulatorio;
    }

    public void setFlgAmbulatorio(String flgAmbulatorio) {
        this.flgAmbulatorio = flgAmbulatorio;
    }
    
}
