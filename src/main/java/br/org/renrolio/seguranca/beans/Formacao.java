/*
 * Maps seguranca.t_formacao to a Hibernate entity with a sequence-generated key, dscFormacao, an
 * active flag, a registration date and the isn_usuario column. The user id is saved from
 * isnUsuarioCad, while usuarioBean lazily loads the matching Usuario without ever writing it. A
 * FormacaoFiltro can be held on an instance but is not persisted.
 */
package br.org.renrolio.seguranca.beans;

import br.org.renrolio.seguranca.filtros.FormacaoFiltro;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;

@Entity
@Table(name="t_formacao", schema="seguranca")
@SequenceGenerator(name="S_FORMACAO", sequenceName="S_FORMACAO", allocationSize=1)
@Proxy(lazy=true)
public class Formacao implements Serializable {


	private static final long serialVersionUID = 3401030694865469936L;
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_FORMACAO")
	@Column(name="isn_formacao")	
	private Integer isnFormacao;
	
	@Column(name="dsc_formacao")
	private String dscFormacao;

	/**
	 * The Java property here is flagAtivo, not flgAtivo as in Grupo or Entidade, so queries and
	 * accessors must use flagAtivo even though the column is flg_ativo.
	 */
	@Column(name="flg_ativo")
	private String flagAtivo;
	
	/**
	 * Only the day of datCadastro is stored; the time part is lost on save.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")	
	private Date datCadastro;
	
	@Column(name="isn_usuario")
	private Integer isnUsuarioCad;
	
	/**
	 * Cannot insert or update isn_usuario; change isnUsuarioCad to change the stored user.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;
	
	/**
	 * Skipped by Hibernate, so filtro is null after a load.
	 */
	@Transient
	private FormacaoFiltro filtro;

	public Integer getIsnFormacao() {
		return isnFormacao;
	}

	public void setIsnFormacao(Integer isnFormacao) {
		this.isnFormacao = isnFormacao;
	}

	public String getFlagAtivo() {
		return flagAtivo;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	public Integer getIsnUsuarioCad() {
		return isnUsuarioCad;
	}

	public void setIsnUsuarioCad(Integer isnUsuarioCad) {
		this.isnUsuarioCad = isnUsuarioCad;
	}

	public String getDscFormacao() {
		return dscFormacao;
	}

	public void setDscFormacao(String dscFormacao) {
		this.dscFormacao = dscFormacao;
	}

	public Date getDatCadastro() {
		return datCadastro;
	}

	public void setDatCadastro(Date datCadastro) {
		this.datCadastro = datCadastro;
	}

	public Usuario getUsuarioBean() {
		return usuarioBean;
	}

	public void setUsuarioBean(Usuario usuarioBean) {
		this.usuarioBean = usuarioBean;
	}

	public FormacaoFiltro getFiltro() {
		return filtro;
	}

	public void setFiltro(FormacaoFiltro filtro) {
		this.filtro = filtro;
	}

	
}
