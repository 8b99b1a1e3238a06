package br.org.renrolio.seguranca.filtros;

import java.util.Date;

/**
 * Holds optional criteria for searching councils; every field starts null, and the start and end
 * dates are stored unchecked against each other.
 */
public class ConselhoFiltro {
    
    /**
     * Data de limite inicial de cadastro do conselho
     */
    private Date datCadastroInicio;
     
    /**
     * Data de limite final de cadastro do conselho
     */
    private Date datCadastroFim;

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
    
    
}
