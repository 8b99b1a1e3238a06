/*
 * Maps a row of seguranca.t_usuario_especialidade that links one Usuario to one Especialidade,
 * with the flg_ativo and flg_ambulatorio flags and who created the row and on which day. The ids
 * are written through plain Integer fields, while the two lazy @ManyToOne fields only read them.
 * Usuario.usuarioEspecialidadeBean is the inverse of usuarioBean here and cascades all operations
 * down to these rows. The default entity name is UsuarioEspecialidade.
 */
package br.org.renrolio.seguranca.beans;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.faces.model.SelectItem;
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
@Table(name = "t_usuario_especialidade", schema = "seguranca")
@SequenceGenerator(name = "S_USUARIO_ESPECIALIDADE", sequenceName = "S_USUARIO_ESPECIALIDADE", allocationSize = 1)
@Proxy(lazy = true)
public class UsuarioEspecialidade implements Serializable{

	private static final long serialVersionUID = -7655606970473042474L;

	/**
	 * Left null for a new row; filled from S_USUARIO_ESPECIALIDADE, one value per insert, when the
	 * entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_USUARIO_ESPECIALIDADE")
	@Column(name = "isn_usuario_especialidade")
	private Integer isnUsuarioEspecialidade;
	
	/**
	 * This Integer is what writes isn_usuario, even when the row is saved through Usuario's
	 * cascade. A child added to a new user's set needs it set to that user's id, because
	 * usuarioBean cannot write the column.
	 */
	@Column(name = "isn_usuario")
	private Integer isnUsuario;
	
	@Column(name = "isn_especialidade")
	private Integer isnEspecialidade;
	
	/**
	 * The column compared by Usuario's filtroEspecialidadeAtivo condition. Rows are kept when
	 * flg_ativo equals the session's flagAtivoEspecialidade value.
	 */
	@Column(name = "flg_ativo")
	private String flgAtivo;
	
	@Column(name = "isn_usuario_cad")
	private Integer isnUsuarioCad;
	
	/**
	 * Day-only date; any time part is dropped on save.
	 */
	@Column(name = "dat_cadastro")
	@Temporal(TemporalType.DATE)
	private Date datCadastro;
	
	/**
	 * Read-only view of isn_usuario; setUsuarioBean does not change the stored link.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "isn_usuario", insertable = false, updatable = false)
	private Usuario usuarioBean;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "isn_especialidade", insertable = false, updatable = false)
	private Especialidade especialidadeBean;

	@Column(name = "flg_ambulatorio")
	private String flgAmbulatorio;
	
	/**
	 * Not persisted: JSF SelectItem entries that exist only on this in-memory instance and are
	 * null after every load.
	 */
	@Transient
	private List<SelectItem> listaEscalasDisponiveis;
	
	public Integer getIsnUsuarioEspecialidade() {
		return isnUsuarioEspecialidade;
	}

	public void setIsnUsuarioEspecialidade(Integer isnUsuarioEspecialidade) {
		this.isnUsuarioEspecialidade = isnUsuarioEspecialidade;
	}

	public Integer getIsnUsuario() {
		return isnUsuario;
	}

	public void setIsnUsuario(Integer isnUsuario) {
		this.isnUsuario = isnUsuario;
	}

	public Integer getIsnEspecialidade() {
		return isnEspecialidade;
	}

	public void setIsnEspecialidade(Integer isnEspecialidade) {
		this.isnEspecialidade = isnEspecialidade;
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

	public Especialidade getEspecialidadeBean() {
		return especialidadeBean;
	}

	public void setEspecialidadeBean(Especialidade especialidadeBean) {
		this.especialidadeBean = especialidadeBean;
	}
	
	public String getFlgAmbulatorio() {
		return flgAmbulatorio;
	}

	public void setFlgAmbulatorio(String flgAmbulatorio) {
		this.flgAmbulatorio = flgAmbulatorio;
	}

	public List<SelectItem> getListaEscalasDisponiveis() {
		return listaEscalasDisponiveis;
	}

	public void setListaEscalasDisponiveis(List<SelectItem> listaEscalasDisponiveis) {
		this.listaEscalasDisponiveis = listaEscalasDisponiveis;
	}
	
}
