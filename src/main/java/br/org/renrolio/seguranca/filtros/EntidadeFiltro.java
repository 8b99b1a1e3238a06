package br.org.renrolio.seguranca.filtros;

import java.util.Date;

/**
 * Holds optional criteria for searching entities; every field starts null, and nothing here
 * requires the start date to precede the end date.
 */
public class EntidadeFiltro {

    /**
     * Data de limite inicial de cadastro da entidade
     */
    private Date datCadastroInicio;

    /**
     * Data de limite final de cadastro da entidade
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
