/*
 * Maps a row of seguranca.t_usuario_grupo that links a Usuario to a Grupo, with an active flag, a
 * creation day and the creating user. The ids are saved through the Integer fields isnUsuario,
 * isnGrupo and isnUsuarioCad, and each has a lazy read-only @ManyToOne view on the same column.
 * Usuario.usuarioGrupoBean is the inverse of usuarioBean and cascades every operation to these
 * rows.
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

@Entity
@Table(name = "t_usuario_grupo", schema = "seguranca")
@SequenceGenerator(name = "S_USUARIO_GRUPO", sequenceName = "S_USUARIO_GRUPO", allocationSize = 1)
@Proxy(lazy = true)
public class UsuarioGrupo implements Serializable{

	private static final long serialVersionUID = 4548433531980432738L;

	/**
	 * Filled from S_USUARIO_GRUPO when persisted, one sequence value per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_USUARIO_GRUPO")
	@Column(name = "isn_usuario_grupo")
	private Integer isnUsuarioGrupo;

	/**
	 * The only writer of isn_usuario. Rows saved through Usuario's cascade take the link from this
	 * field, not from usuarioBean.
	 */
	@Column(name = "isn_usuario")
	private Integer isnUsuario;

	@Column(name = "isn_grupo")
	private Integer isnGrupo;

	/**
	 * Owning side named by Usuario's mappedBy, yet read-only, so assigning it links the objects in
	 * memory only.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "isn_usuario", insertable = false, updatable = false)
	private Usuario usuarioBean;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "isn_grupo", insertable = false, updatable = false)
	private Grupo grupoBean;

	@Column(name = "flg_ativo")
	private String flgAtivo;

	@Column(name = "dat_cadastro")
	@Temporal(TemporalType.DATE)
	private Date datCadastro;
	
	@Column(name = "isn_usuario_cad")
	private Integer isnUsuarioCad;
	
	/**
	 * Second relation to Usuario, through isn_usuario_cad. It is independent of usuarioBean and
	 * can point to a different user.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "isn_usuario_cad", insertable = false, updatable = false)
	private Usuario usuarioCadBean;

	public Integer getIsnUsuarioGrupo() {
		return isnUsuarioGrupo;
	}

	public void setIsnUsuarioGrupo(Integer isnUsuarioGrupo) {
		this.isnUsuarioGrupo = isnUsuarioGrupo;
	}

	public Integer getIsnUsuario() {
		return isnUsuario;
	}

	public void setIsnUsuario(Integer isnUsuario) {
		this.isnUsuario = isnUsuario;
	}

	public Integer getIsnGrupo() {
		return isnGrupo;
	}

	public void setIsnGrupo(Integer isnGrupo) {
		this.isnGrupo = isnGrupo;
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

	public Usuario getUsuarioBean() {
		return usuarioBean;
	}

	public void setUsuarioBean(Usuario usuarioBean) {
		this.usuarioBean = usuarioBean;
	}

	public Grupo getGrupoBean() {
		return grupoBean;
	}

	public void setGrupoBean(Grupo grupoBean) {
		this.grupoBean = grupoBean;
	}

	public Integer getIsnUsuarioCad() {
		return isnUsuarioCad;
	}

	public void setIsnUsuarioCad(Integer isnUsuarioCad) {
		this.isnUsuarioCad = isnUsuarioCad;
	}

	public Usuario getUsuarioCadBean() {
		return usuarioCadBean;
	}

	public void setUsuarioCadBean(Usuario usuarioCadBean) {
		this.usuarioCadBean = usuarioCadBean;
	}
	
}
