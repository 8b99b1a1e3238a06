/*
 * Maps seguranca.t_especialidade to a Hibernate entity registered under its fully qualified class
 * name. It has a sequence-generated key, dscEspecialidade, a flgAtivo string and a registration
 * date. The isn_usuario column is written through isnUsuarioCad and exposed read-only as a lazy
 * Usuario link. EspecialidadeAtributo rows point back here through their own isn_especialidade
 * column, and an EspecialidadeFiltro can ride along unsaved.
 */
package br.org.renrolio.seguranca.beans;

import br.org.renrolio.seguranca.filtros.EspecialidadeFiltro;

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

@Entity(name = "br.org.renrolio.seguranca.beans.Especialidade")
@Table(name="t_especialidade", schema="seguranca")
@SequenceGenerator(name="S_ESPECIALIDADE", sequenceName="S_ESPECIALIDADE", allocationSize=1)
@Proxy(lazy=true)
public class Especialidade  implements Serializable {

	private static final long serialVersionUID = 7926605310877212365L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_ESPECIALIDADE")
	@Column(name="isn_especialidade")	
	private Integer isnEspecialidade;

	@Column(name="dsc_especialidade")
	private String dscEspecialidade;	
	
	@Column(name="flg_ativo")
	private String flgAtivo;
	
	@Column(name="isn_usuario")
	private Integer isnUsuarioCad;

	/**
	 * insertable=false and updatable=false make this a read-only view of isn_usuario; to save a
	 * different user, set isnUsuarioCad instead.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;	
	
	/**
	 * Only the date is kept for datCadastro; any time of day is lost on save.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")	
	private Date datCadastro;
	
	/**
	 * Not mapped to a column, so filtro is lost when the entity is reloaded.
	 */
	@Transient
	private EspecialidadeFiltro filtro;

	public Integer getIsnEspecialidade() {
		return isnEspecialidade;
	}

	public void setIsnEspecialidade(Integer isnEspecialidade) {
		this.isnEspecialidade = isnEspecialidade;
	}

	public String getDscEspecialidade() {
		return dscEspecialidade;
	}

	public void setDscEspecialidade(String dscEspecialidade) {
		this.dscEspecialidade = dscEspecialidade;
	}

	public String getFlgAtivo() {
		return flgAtivo;
	}

	public void setFlgAtivo(String flgAtivo) {
		this.flgAtivo = flgAtivo;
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

	public Date getDatCadastro() {
		return datCadastro;
	}

	public void setDatCadastro(Date datCadastro) {
		this.datCadastro = datCadastro;
	}

	public EspecialidadeFiltro getFiltro() {
		return filtro;
	}

	public void setFiltro(EspecialidadeFiltro filtro) {
		this.filtro = filtro;
	}
		
}
