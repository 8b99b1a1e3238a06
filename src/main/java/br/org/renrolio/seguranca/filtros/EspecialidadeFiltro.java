/*
 * Carries three optional values, a registration date range and an active flag, which stay null
 * until their setters are called and are read back through the matching getters.
 */
package br.org.renrolio.seguranca.filtros;

import java.util.Date;

public class EspecialidadeFiltro {
/**
     * Data limite inicial para cadastro da especialidade
     */
    private Date datCadastroInicio;
    /**
     * Data limite final para cadastro da especialidade
     */
    private Date datCadastroFim;
    /**
     * Flag Ativo
     */
    private String flgAtivo;

    public Date getDatCadastroInicio() {
        return datCadastroInicio;
    }

    /**
     * The Date reference is stored as passed, so later changes to that object show through the
     * getter.
     */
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

    /**
     * Stored as given, with no check on which values the flag may take.
     */
    public void setFlgAtivo(String flgAtivo) {
        this.flgAtivo = flgAtivo;
    }
    
    
    
}
