package br.org.renrolio.seguranca.filtros;

import java.util.Date;

/**
 * Holds optional criteria for searching trainings; every field starts null. The flag field is
 * named flagAtivo here, unlike flgAtivo in the other filters, so accessor names differ.
 */
public class FormacaoFiltro {
    
    /**
     * Descrição da formação
     */
    private String dscFormacao;
    
    /**
     * Data de limite inicial de cadastro da formação
     */
    private Date datCadastroInicio;
     
    /**
     * Data de limite final de cadastro da formação
     */
    private Date datCadastroFim;
    
    /**
     * Flg para saber se a formação está ativa
     */
    private String flagAtivo;
    
    /**
     * Usuário que cadastrou a formação
     */
    private Integer insUsuarioCad;
    
    public String getDscFormacao() {
        return dscFormacao;
    }

    public void setDscFormacao(String dscFormacao) {
        this.dscFormacao = dscFormacao;
    }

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
     * Accessor pair is getFlagAtivo and setFlagAtivo, not getFlgAtivo, so code written against
     * other filters will not match.
     */
    public String getFlagAtivo() {
        return flagAtivo;
    }

    public void setFlagAtivo(String flagAtivo) {
        this.flagAtivo = flagAtivo;
    }

    /**
     * The user id is an Integer, so null is distinct from any id, including zero.
     */
    public Integer getInsUsuarioCad() {
        return insUsuarioCad;
    }

    public void setInsUsuarioCad(Integer insUsuarioCad) {
        this.insUsuarioCad = insUsuarioCad;
    }
}
