package br.org.renrolio.seguranca.filtros;

import java.util.Date;

/**
 * Holds optional criteria for searching categories; every field starts null, and nothing here
 * checks that the start date precedes the end date.
 */
public class CategoriaFiltro {

    /**
     * Data limite inicial para cadastro da categoria
     */
    private Date datCadastroInicio;
    /**
     * Data limite final para cadastro da categoria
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
