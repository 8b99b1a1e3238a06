/*
 * Maps one row of seguranca.t_sistema and exposes its TelaAcao rows and its history rows as lazy
 * collections. The scalar columns and the Integer user key are the writable state. Hibernate fills
 * usuarioBean, listTelaAcao and listSistemaLog from other mappings, and none of them is what
 * stores a link. A transient SistemaFiltro can be attached for use outside persistence.
 */
package br.org.renrolio.seguranca.beans;

import br.org.renrolio.seguranca.beans.log.SistemaLog;
import br.org.renrolio.seguranca.filtros.SistemaFiltro;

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
@Table(name="t_sistema", schema="seguranca")
@SequenceGenerator(name="S_SISTEMA", sequenceName="S_SISTEMA", allocationSize=1)
@Proxy(lazy=true)
public class Sistema implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_SISTEMA")
	@Column(name="isn_sistema")
	private Integer isnSistema;

	@Column(name="dsc_sistema")
	private String dscSistema;

	@Column(name="flg_ativo")
	private String flgAtivo;

	/**
	 * Only the date part reaches dat_cadastro.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")
	private Date datCadastro;

	@Column(name="isn_usuario")
	private Integer isnUsuario;

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;

	/**
	 * Inverse side of TelaAcao.sistemaBean. Hibernate reads it by matching isn_sistema in
	 * t_tela_acao and never writes through it. Adding or removing elements here changes no row;
	 * set TelaAcao.isnSistema instead. Iterating it outside an open session can throw
	 * LazyInitializationException.
	 */
	@OneToMany(mappedBy="sistemaBean", fetch=FetchType.LAZY)
	private Set<TelaAcao> listTelaAcao;

	/**
	 * Same inverse arrangement, with SistemaLog.sistemaBean as the owning side. Entries appear
	 * only after SistemaLog rows with this isn_sistema are stored and the set is loaded.
	 */
	@OneToMany(mappedBy="sistemaBean", fetch=FetchType.LAZY)
	private Set<SistemaLog> listSistemaLog;

	/**
	 * Not persisted, and null whenever the entity comes from the database.
	 */
	@Transient
	private SistemaFiltro filtro;

	public Integer getIsnSistema() {
		return isnSistema;
	}

	public void setIsnSistema(Integer isnSistema) {
		this.isnSistema = isnSistema;
	}

	public String getDscSistema() {
		return dscSistema;
	}

	public void setDscSistema(String dscSistema) {
		this.dscSistema = dscSistema;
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

	public Set<TelaAcao> getListTelaAcao() {
		return listTelaAcao;
	}

	public void setListTelaAcao(Set<TelaAcao> listTelaAcao) {
		this.listTelaAcao = listTelaAcao;
	}

	public Set<SistemaLog> getListSistemaLog() {
		return listSistemaLog;
	}

	public void setListSistemaLog(Set<SistemaLog> listSistemaLog) {
		this.listSistemaLog = listSistemaLog;
	}

	public SistemaFiltro getFiltro() {
		return filtro;
	}

	public void setFiltro(SistemaFiltro filtro) {
		this.filtro = filtro;
	}

}
