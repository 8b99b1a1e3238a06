package br.org.renrolio.seguranca.filtros;

import java.util.Date;

/**
 * Holds optional criteria for searching groups; every field starts null, and the dates are stored
 * unchecked against each other.
 */
public class GrupoFiltro {
    /** Data limite inicial para cadastro do grupo */
    private Date datCadastroInicio;
    
    /** Data limite final para cadastro do grupo */
    private Date datCadastroFim;
    
    /** Flag Ativo */
    private String flgAtivo;
    
    /** Grupos que o usuário não está vinculado */
    private Integer[] gruposNotIn;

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

    public String getFlgAtivo() {
        return flgAtivo;
    }

    public void setFlgAtivo(String flgAtivo) {
        this.flgAtivo = flgAtivo;
    }

    /**
     * Returns the same array that was set, not a copy, so changes to its elements reach this
     * filter; the array may be null or empty.
     */
    public Integer[] getGruposNotIn() {
        return gruposNotIn;
    }

    /**
     * Keeps the caller's array itself, so later changes the caller makes to it also change this
     * filter.
     */
    public void setGruposNotIn(Integer[] gruposNotIn) {
        this.gruposNotIn = gruposNotIn;
    }
}
