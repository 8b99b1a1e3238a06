/*
 * Maps one row of seguranca.t_setor with a description, an abbreviation, an owning Entidade, and
 * the user and date of registration. Entidade and Usuario are each available as a writable Integer
 * key and as a lazy, read-only reference on the same column. A SetorFiltro can be attached to the
 * instance, but it is never persisted.
 */
package br.org.renrolio.seguranca.beans;

import br.org.renrolio.seguranca.filtros.SetorFiltro;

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
@Table(name="t_setor", schema="seguranca")
@SequenceGenerator(name="S_SETOR", sequenceName="S_SETOR", allocationSize=1)
@Proxy(lazy=true)
public class Setor implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_SETOR")
	@Column(name="isn_setor")
	private Integer isnSetor;

	@Column(name="dsc_setor")
	private String dscSetor;

	@Column(name="sgl_setor")
	private String sglSetor;

	@Column(name="isn_entidade")
	private Integer isnEntidade;

	/**
	 * Read-only and lazy. On an instance loaded in a session that has since closed, touching this
	 * reference's properties can throw LazyInitializationException. Fetch it while the session is
	 * open if it is needed later.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_entidade", insertable=false, updatable=false)
	private Entidade entidadeBean;

	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")
	private Date datCadastro;

	/**
	 * Column isn_usuario is exposed under the property name isnUsuarioCad. JPQL and criteria
	 * queries must therefore use isnUsuarioCad, not isnUsuario.
	 */
	@Column(name="isn_usuario")
	private Integer isnUsuarioCad;

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;

	@Transient
	private SetorFiltro filtro;

	public Integer getIsnSetor() {
		return isnSetor;
	}

	public void setIsnSetor(Integer isnSetor) {
		this.isnSetor = isnSetor;
	}

	public String getDscSetor() {
		return dscSetor;
	}

	public void setDscSetor(String dscSetor) {
		this.dscSetor = dscSetor;
	}

	public String getSglSetor() {
		return sglSetor;
	}

	public void setSglSetor(String sglSetor) {
		this.sglSetor = sglSetor;
	}

	public Integer getIsnEntidade() {
		return isnEntidade;
	}

	public void setIsnEntidade(Integer isnEntidade) {
		this.isnEntidade = isnEntidade;
	}

	public Entidade getEntidadeBean() {
		return entidadeBean;
	}

	public void setEntidadeBean(Entidade entidadeBean) {
		this.entidadeBean = entidadeBean;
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

	public SetorFiltro getFiltro() {
		return filtro;
	}

	public void setFiltro(SetorFiltro filtro) {
		this.filtro = filtro;
	}

}
