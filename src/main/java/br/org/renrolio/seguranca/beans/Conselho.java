/*
 * Maps seguranca.t_conselho to a Hibernate entity registered under its fully qualified class name.
 * It carries a sequence-generated key, dscConselho, sglConselho, a registration date and the
 * isn_usuario column. That column is written through isnUsuarioCad, while usuarioBean reads the
 * same value as a lazy Usuario link. The ConselhoFiltro field is kept only in memory.
 */
package br.org.renrolio.seguranca.beans;

import br.org.renrolio.seguranca.filtros.ConselhoFiltro;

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

/**
 * Because the entity name is the full class name, JPQL and HQL queries must refer to
 * br.org.renrolio.seguranca.beans.Conselho rather than Conselho.
 */
@Entity(name = "br.org.renrolio.seguranca.beans.Conselho")
@Table(name="t_conselho", schema="seguranca")
@SequenceGenerator(name="S_CONSELHO", sequenceName="S_CONSELHO", allocationSize=1)
@Proxy(lazy=true)
public class Conselho implements Serializable {

	
	private static final long serialVersionUID = 8764067697302492276L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_CONSELHO")
	@Column(name="isn_conselho")	
	private Integer isnConselho;
	
	@Column(name="dsc_conselho")
	private String dscConselho;
	
	@Column(name="sgl_conselho")
	private String sglConselho;

	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")	
	private Date datCadastro;
	
	/**
	 * The property is named isnUsuarioCad but the column is isn_usuario, so queries use the
	 * property name; in this class it is the only field through which the user id is saved.
	 */
	@Column(name="isn_usuario")
	private Integer isnUsuarioCad;

	/**
	 * Read-only mirror of isn_usuario, fetched lazily on first access, so it needs an open
	 * session.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;
	
	@Transient
	private ConselhoFiltro filtro;	
	
	public Integer getIsnConselho() {
		return isnConselho;
	}

	public void setIsnConselho(Integer isnConselho) {
		this.isnConselho = isnConselho;
	}

	public String getDscConselho() {
		return dscConselho;
	}

	public void setDscConselho(String dscConselho) {
		this.dscConselho = dscConselho;
	}

	public String getSglConselho() {
		return sglConselho;
	}

	public void setSglConselho(String sglConselho) {
		this.sglConselho = sglConselho;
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

	public ConselhoFiltro getFiltro() {
		return filtro;
	}

	public void setFiltro(ConselhoFiltro filtro) {
		this.filtro = filtro;
	}

	public Usuario getUsuarioBean() {
		return usuarioBean;
	}

	public void setUsuarioBean(Usuario usuarioBean) {
		this.usuarioBean = usuarioBean;
	}

	
}
