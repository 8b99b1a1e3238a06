package br.org.renrolio.seguranca.filtros;

import java.util.Date;

/**
 * Holds optional criteria for searching sectors; every field starts null, and the start and end
 * dates are not checked against each other.
 */
public class SetorFiltro {
    
    /**
     * Data de limite inicial de cadastro do setor
     */
    private Date datCadastroInicio;
     
    /**
     * Data de limite final de cadastro do setor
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
