package br.org.renrolio.seguranca.filtros;

import java.util.Date;

/**
 * Holds optional criteria for searching systems; every field starts null, and no value is
 * validated, including the date order.
 */
public class SistemaFiltro {
    /**
     * Nome do sistema
     */
    private String dscSistema;
    
    /**
     * Data de limite inicial de cadastro do sistema
     */
    private Date datCadastroInicio;
     
    /**
     * Data de limite final de cadastro do sistema
     */
    private Date datCadastroFim;
    
    /**
     * Flg para saber se o sistema está ativo
     */
    private String flgAtivo;
    
    /**
     * Usuário que cadastrou o registro
     */
    private Integer insUsuarioCad;
    
    /**
     * Filtro para Grupo não está no sistema
     */
    private Integer isnGrupo;
    
    /**
     * The name is returned exactly as set, with no trimming, so null and empty stay distinct.
     */
    public String getDscSistema() {
        return dscSistema;
    }

    public void setDscSistema(String dscSistema) {
        this.dscSistema = dscSistema;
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

    public String getFlgAtivo() {
        return flgAtivo;
    }

    public void setFlgAtivo(String flgAtivo) {
        this.flgAtivo = flgAtivo;
    }

    public Integer getInsUsuarioCad() {
        return insUsuarioCad;
    }

    public void setInsUsuarioCad(Integer insUsuarioCad) {
        this.insUsuarioCad = insUsuarioCad;
    }

    /**
     * A single group id as an Integer; null is distinct from any id, including zero.
     */
    public Integer getIsnGrupo() {
        return isnGrupo;
    }

    public void setIsnGrupo(Integer isnGrupo) {
        this.isnGrupo = isnGrupo;
    }
}
