/*
 * Maps seguranca.t_especialidade_atributo to a Hibernate entity, registered under its fully
 * qualified class name, for an attribute attached to one Especialidade. Two foreign keys are each
 * mapped twice: isn_especialidade as the isnEspecialidade number and as a lazy Especialidade, and
 * isn_usuario as the isnUsuario number and as a lazy Usuario. Only the number fields are written,
 * so callers set the numbers and read the objects.
 */
package br.org.renrolio.seguranca.beans;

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

import org.hibernate.annotations.Proxy;

/**
 * JPQL must use the name br.org.renrolio.seguranca.beans.EspecialidadeAtributo for this entity.
 */
@Entity(name = "br.org.renrolio.seguranca.beans.EspecialidadeAtributo")
@Table(name="t_especialidade_atributo", schema="seguranca")
@SequenceGenerator(name="S_ESPECIALIDADE_ATRIBUTO", sequenceName="S_ESPECIALIDADE_ATRIBUTO", allocationSize=1)
@Proxy(lazy=true)
public class EspecialidadeAtributo  implements Serializable {

	private static final long serialVersionUID = -6399705937013255577L;

	/**
	 * The key comes from S_ESPECIALIDADE_ATRIBUTO one value per insert, because allocationSize is
	 * 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_ESPECIALIDADE_ATRIBUTO")
	@Column(name="isn_especialidade_atributo")	
	private Integer isnEspecialidadeAtributo;

	@Column(name="dsc_especialidade_atributo")
	private String dscEspecialidadeAtributo;
	
	/**
	 * This number is what links the row to its Especialidade on insert or update; a null here
	 * leaves isn_especialidade empty even if especialidade is set.
	 */
	@Column(name="isn_especialidade")
	private Integer isnEspecialidade;	

	/**
	 * Read-only, lazily fetched view of the same column; loading it needs an open session, or
	 * Hibernate raises LazyInitializationException.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_especialidade", insertable=false, updatable=false)
	private Especialidade especialidade;	
	
	@Column(name="flg_ativo")
	private String flgAtivo;

	@Column(name="isn_usuario")
	private Integer isnUsuario;

	/**
	 * The user follows the same arrangement: isnUsuario is saved, and usuarioBean only reflects
	 * it.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;	
	
	/**
	 * TemporalType.DATE drops the time of day from datCadastro.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")	
	private Date datCadastro;

	public Integer getIsnEspecialidadeAtributo() {
		return isnEspecialidadeAtributo;
	}

	public void setIsnEspecialidadeAtributo(Integer isnEspecialidadeAtributo) {
		this.isnEspecialidadeAtributo = isnEspecialidadeAtributo;
	}

	public String getDscEspecialidadeAtributo() {
		return dscEspecialidadeAtributo;
	}

	public void setDscEspecialidadeAtributo(String dscEspecialidadeAtributo) {
		this.dscEspecialidadeAtributo = dscEspecialidadeAtributo;
	}

	public Integer getIsnEspecialidade() {
		return isnEspecialidade;
	}

	public void setIsnEspecialidade(Integer isnEspecialidade) {
		this.isnEspecialidade = isnEspecialidade;
	}

	public Especialidade getEspecialidade() {
		return especialidade;
	}

	public void setEspecialidade(Especialidade especialidade) {
		this.especialidade = especialidade;
	}

	public String getFlgAtivo() {
		return flgAtivo;
	}

	public void setFlgAtivo(String flgAtivo) {
		this.flgAtivo = flgAtivo;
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

	public Date getDatCadastro() {
		return datCadastro;
	}

	public void setDatCadastro(Date datCadastro) {
		this.datCadastro = datCadastro;
	}
	
}
