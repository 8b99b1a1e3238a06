/*
 * Maps one row of seguranca.t_usuario_grupo_log, a copy of a UsuarioGrupo row under the log row's
 * own sequence key. All links are plain Integer columns with no mapped associations. This class
 * can therefore be read and written without touching Usuario or Grupo.
 */
package br.org.renrolio.seguranca.beans.log;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Proxy;

/**
 * Historico: copia de UsuarioGrupo como estava antes de uma alteracao.
 */
@Entity
@Table(name="t_usuario_grupo_log", schema="seguranca")
@SequenceGenerator(name="S_USUARIO_GRUPO_LOG", sequenceName="S_USUARIO_GRUPO_LOG", allocationSize=1)
@Proxy(lazy=true)
public class UsuarioGrupoLog implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_USUARIO_GRUPO_LOG")
	@Column(name="isn_usuario_grupo_log")
	private Integer isnUsuarioGrupoLog;

	/**
	 * Key of the UsuarioGrupo row that was copied. isnUsuarioGrupoLog above is the log row's own
	 * key; do not confuse the two when querying history.
	 */
	@Column(name="isn_usuario_grupo")
	private Integer isnUsuarioGrupo;

	/**
	 * isnUsuario (isn_usuario) and isnUsuarioCad (isn_usuario_cad) are separate columns here. This
	 * differs from Setor, where the field isnUsuarioCad maps isn_usuario.
	 */
	@Column(name="isn_usuario")
	private Integer isnUsuario;

	@Column(name="isn_grupo")
	private Integer isnGrupo;

	/**
	 * flgAtivo is a free String; this mapping declares no allowed values.
	 */
	@Column(name="flg_ativo")
	private String flgAtivo;

	/**
	 * Date only; the time of day is not kept.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")
	private Date datCadastro;

	@Column(name="isn_usuario_cad")
	private Integer isnUsuarioCad;

	public Integer getIsnUsuarioGrupoLog() {
		return isnUsuarioGrupoLog;
	}

	public void setIsnUsuarioGrupoLog(Integer isnUsuarioGrupoLog) {
		this.isnUsuarioGrupoLog = isnUsuarioGrupoLog;
	}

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

	public Integer getIsnUsuarioCad() {
		return isnUsuarioCad;
	}

	public void setIsnUsuarioCad(Integer isnUsuarioCad) {
		this.isnUsuarioCad = isnUsuarioCad;
	}

}
