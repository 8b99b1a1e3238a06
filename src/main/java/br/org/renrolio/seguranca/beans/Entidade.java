/*
 * Maps seguranca.t_entidade to a Hibernate entity with a sequence-generated key, dscEntidade,
 * sglEntidade, the two flag strings flgAtivo and flgEmail, and a registration date. The
 * isn_usuario column is saved through isnUsuarioCad and read back as a lazy, read-only Usuario via
 * usuarioBean. An EntidadeFiltro can be attached to an instance but never reaches the database.
 */
package br.org.renrolio.seguranca.beans;

import br.org.renrolio.seguranca.filtros.EntidadeFiltro;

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
@Table(name="t_entidade", schema="seguranca")
@SequenceGenerator(name="S_ENTIDADE", sequenceName="S_ENTIDADE", allocationSize=1)
@Proxy(lazy=true)
public class Entidade  implements Serializable {

	private static final long serialVersionUID = -2323066629354185851L;
	
	/**
	 * allocationSize=1 means every insert asks S_ENTIDADE for one value, so isnEntidade stays null
	 * until persist is called.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_ENTIDADE")
	@Column(name="isn_entidade")	
	private Integer isnEntidade;
	
	@Column(name="dsc_entidade")
	private String dscEntidade;
	
	@Column(name="sgl_entidade")
	private String sglEntidade;
	
	/**
	 * flgAtivo and flgEmail are free strings here; nothing in this class limits which values they
	 * take.
	 */
	@Column(name="flg_ativo")
	private String flgAtivo;
	
	/**
	 * Stored as a DATE column, so only the day survives a save; the time part of datCadastro is
	 * dropped.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")	
	private Date datCadastro;
	
	@Column(name="isn_usuario")
	private Integer isnUsuarioCad;

	/**
	 * Shares isn_usuario with isnUsuarioCad but cannot write it. To change the user, set
	 * isnUsuarioCad; this link shows the new user only after the entity is reloaded.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;
	
	@Column(name="flg_email")
	private String flgEmail;
	
	@Transient
	private EntidadeFiltro filtro;

	public Integer getIsnEntidade() {
		return isnEntidade;
	}

	public void setIsnEntidade(Integer isnEntidade) {
		this.isnEntidade = isnEntidade;
	}

	public String getDscEntidade() {
		return dscEntidade;
	}

	public void setDscEntidade(String dscEntidade) {
		this.dscEntidade = dscEntidade;
	}

	public String getSglEntidade() {
		return sglEntidade;
	}

	public void setSglEntidade(String sglEntidade) {
		this.sglEntidade = sglEntidade;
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

	public Integer getIsnUsuarioCad() {
		return isnUsuarioCad;
	}

	public void setIsnUsuarioCad(Integer isnUsuarioCad) {
		this.isnUsuarioCad = isnUsuarioCad;
	}

	public Usuario getUsuarioBean() {
		return usuarioBean;
	}

	public void setUsuarioBean(Usuario usuarioBean) {
		this.usuarioBean = usuarioBean;
	}

	public String getFlgEmail() {
		return flgEmail;
	}

	public void setFlgEmail(String flgEmail) {
		this.flgEmail = flgEmail;
	}

	public EntidadeFiltro getFiltro() {
		return filtro;
	}

	public void setFiltro(EntidadeFiltro filtro) {
		this.filtro = filtro;
	}
}
