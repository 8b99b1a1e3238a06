/*
 * Maps one row of seguranca.t_tela_acao: three description texts, an active flag and a
 * registration date, tied to a Sistema, an Acao and a Usuario. Each of those three keys is both a
 * writable Integer column and a lazy reference that Hibernate fills on read. Permissao and
 * TelaAcaoLog point back here through the two lazy inverse sets, and Sistema.listTelaAcao points
 * here through sistemaBean.
 */
package br.org.renrolio.seguranca.beans;

import br.org.renrolio.seguranca.beans.log.TelaAcaoLog;
import br.org.renrolio.seguranca.filtros.TelaAcaoFiltro;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;

@Entity
@Table(name="t_tela_acao", schema="seguranca")
@SequenceGenerator(name="S_TELA_ACAO", sequenceName="S_TELA_ACAO", allocationSize=1)
@Proxy(lazy=true)
public class TelaAcao implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_TELA_ACAO")
	@Column(name="isn_tela_acao")
	private Integer isnTelaAcao;

	@Column(name="dsc_tela_acao")
	private String dscTelaAcao;

	/**
	 * dscPagina and dscAcao are free text columns with no validation or normalisation in this
	 * class. Whatever string is set is what gets stored.
	 */
	@Column(name="dsc_pagina")
	private String dscPagina;

	@Column(name="dsc_acao")
	private String dscAcao;

	@Column(name="flg_ativo")
	private String flgAtivo;

	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")
	private Date datCadastro;

	/**
	 * isnSistema is the value written to isn_sistema. sistemaBean below only mirrors it, and
	 * Sistema.listTelaAcao is populated by matching this column.
	 */
	@Column(name="isn_sistema")
	private Integer isnSistema;

	/**
	 * This is the owning side named by the mappedBy of Sistema.listTelaAcao. Because it is
	 * read-only, a new TelaAcao joins a Sistema's set only after isnSistema is saved and the set
	 * is reloaded.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_sistema", insertable=false, updatable=false)
	private Sistema sistemaBean;

	@Column(name="isn_acao")
	private Integer isnAcao;

	/**
	 * Lazy, read-only reference to the Acao in isn_acao. To reassign it, set isnAcao.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_acao", insertable=false, updatable=false)
	private Acao acaoBean;

	@Column(name="isn_usuario")
	private Integer isnUsuario;

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;

	/**
	 * Inverse of Permissao.telaAcaoBean and never written. It holds every Permissao whose
	 * isn_tela_acao equals this key, active or not, since no filter is declared.
	 */
	@OneToMany(mappedBy="telaAcaoBean", fetch=FetchType.LAZY)
	private Set<Permissao> listPermissao;

	/**
	 * Inverse of TelaAcaoLog.telaAcaoBean. It lists the history rows stored for this key and is
	 * loaded on first access.
	 */
	@OneToMany(mappedBy="telaAcaoBean", fetch=FetchType.LAZY)
	private Set<TelaAcaoLog> listTelaAcaoLog;

	@Transient
	private TelaAcaoFiltro filtro;

	public Integer getIsnTelaAcao() {
		return isnTelaAcao;
	}

	public void setIsnTelaAcao(Integer isnTelaAcao) {
		this.isnTelaAcao = isnTelaAcao;
	}

	public String getDscTelaAcao() {
		return dscTelaAcao;
	}

	public void setDscTelaAcao(String dscTelaAcao) {
		this.dscTelaAcao = dscTelaAcao;
	}

	public String getDscPagina() {
		return dscPagina;
	}

	public void setDscPagina(String dscPagina) {
		this.dscPagina = dscPagina;
	}

	public String getDscAcao() {
		return dscAcao;
	}

	public void setDscAcao(String dscAcao) {
		this.dscAcao = dscAcao;
	}

	public String getFlgAtivo() {
		return flgAtivo;
	}

	public void setFlgAtivo(String flgAtivo) {
		this.flgAtivo = flgAtivo;
	}

	public Date getDatCadastro() {
		return datCadastro;
	}

	public void setDatCadastro(Date datCadastro) {
		this.datCadastro = datCadastro;
	}

	public Integer getIsnSistema() {
		return isnSistema;
	}

	public void setIsnSistema(Integer isnSistema) {
		this.isnSistema = isnSistema;
	}

	public Sistema getSistemaBean() {
		return sistemaBean;
	}

	public void setSistemaBean(Sistema sistemaBean) {
		this.sistemaBean = sistemaBean;
	}

	public Integer getIsnAcao() {
		return isnAcao;
	}

	public void setIsnAcao(Integer isnAcao) {
		this.isnAcao = isnAcao;
	}

	public Acao getAcaoBean() {
		return acaoBean;
	}

	public void setAcaoBean(Acao acaoBean) {
		this.acaoBean = acaoBean;
	}

	public Integer getIsnUsuario() {
		return isnUsuario;
	}

	public void setIsnUsuario(Integer isnUsuario) {
		this.isnUsuario = isnUsuario;
	}

	public Usuario getUsuarioBean() {
		return usuarioBean;
	}

	public void setUsuarioBean(Usuario usuarioBean) {
		this.usuarioBean = usuarioBean;
	}

	public Set<Permissao> getListPermissao() {
		return listPermissao;
	}

	public void setListPermissao(Set<Permissao> listPermissao) {
		this.listPermissao = listPermissao;
	}

	public Set<TelaAcaoLog> getListTelaAcaoLog() {
		return listTelaAcaoLog;
	}

	public void setListTelaAcaoLog(Set<TelaAcaoLog> listTelaAcaoLog) {
		this.listTelaAcaoLog = listTelaAcaoLog;
	}

	public TelaAcaoFiltro getFiltro() {
		return filtro;
	}

	public void setFiltro(TelaAcaoFiltro filtro) {
		this.filtro = filtro;
	}

}
