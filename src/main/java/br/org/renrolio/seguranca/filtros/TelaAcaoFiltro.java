package br.org.renrolio.seguranca.filtros;

import java.util.Date;

/**
 * Filtro da entidade SisTelaAcao
 */
public class TelaAcaoFiltro {

    /**
     * Data limite inicial para cadastro
     */
    private Date datCadastroInicio;
    
    /**
     * Data limite final para cadastro
     */
    private Date datCadastroFim;
    
    /**
     * Ações do sistema e tela que não estão no grupo informado
     */
    private Integer[] telaAcaoNotIn;
    
    /**
     * Permite atribuir o id do grupo do sistema 
     */
    private Integer isnGrupo;
    
    /**
     * Permite atribuir o tipo da permissão associada a ação
     */
    private String flgPermissao;

    /**
     * Returns the stored Date reference itself, so changes made through it reach this filter.
     */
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
     * Returns the same array that was set, not a copy, so changes to its elements reach this
     * filter; it may be null or empty.
     */
    public Integer[] getTelaAcaoNotIn() {
        return telaAcaoNotIn;
    }

    /**
     * Keeps the caller's array itself, so later changes the caller makes to it also change this
     * filter.
     */
    public void setTelaAcaoNotIn(Integer[] telaAcaoNotIn) {
        this.telaAcaoNotIn = telaAcaoNotIn;
    }

    public Integer getIsnGrupo() {
        return isnGrupo;
    }

    public void setIsnGrupo(Integer isnGrupo) {
        this.isnGrupo = isnGrupo;
    }

    /**
     * The permission type is a free String; no value is checked here.
     */
    public String getFlgPermissao() {
        return flgPermissao;
    }

    public void setFlgPermissao(String flgPermissao) {
        this.flgPermissao = flgPermissao;
    }
}
