/*
 * Maps seguranca.t_categoria to a Hibernate entity with a sequence-generated key, the dscCategoria
 * text and a registration date. The isn_usuario column is mapped twice: once as the isnUsuario
 * number, which is what gets saved, and once as a lazy, read-only Usuario link. A CategoriaFiltro
 * can ride along on an instance without being stored.
 */
package br.org.renrolio.seguranca.beans;

import br.org.renrolio.seguranca.filtros.CategoriaFiltro;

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
@Table(name="t_categoria", schema="seguranca")
@SequenceGenerator(name="S_CATEGORIA", sequenceName="S_CATEGORIA", allocationSize=1)
@Proxy(lazy=true)
public class Categoria  implements Serializable {

	private static final long serialVersionUID = 3401030694865469936L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_CATEGORIA")
	@Column(name="isn_categoria")	
	private Integer isnCategoria;
	
	@Column(name="dsc_categoria")
	private String dscCategoria;
	
	/**
	 * TemporalType.DATE keeps only the day, so a time of day set here is dropped once the row is
	 * saved and reloaded.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")	
	private Date datCadastro;
	
	@Column(name="isn_usuario")
	private Integer isnUsuario;
	
	/**
	 * Marked insertable=false and updatable=false, so assigning usuarioBean alone changes nothing
	 * in the database; set isnUsuario to change the stored user. Reading it outside an open
	 * session can raise LazyInitializationException.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;

	/**
	 * Never persisted, so filtro is null on a row loaded by Hibernate.
	 */
	@Transient
	private CategoriaFiltro filtro;

	public Integer getIsnCategoria() {
		return isnCategoria;
	}

	public void setIsnCategoria(Integer isnCategoria) {
		this.isnCategoria = isnCategoria;
	}

		
	public Date getDatCadastro() {
		return datCadastro;
	}

	public void setDatCadastro(Date datCadastro) {
		this.datCadastro = datCadastro;
	}

	public String getDscCategoria() {
		return dscCategoria;
	}

	public void setDscCategoria(String dscCategoria) {
		this.dscCategoria = dscCategoria;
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

	public CategoriaFiltro getFiltro() {
		return filtro;
	}

	public void setFiltro(CategoriaFiltro filtro) {
		this.filtro = filtro;
	}

	
}
