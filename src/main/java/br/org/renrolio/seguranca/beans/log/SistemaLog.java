/*
 * Maps one row of seguranca.t_sistema_log, holding a copy of a Sistema's description, flag, date
 * and user id under the log row's own sequence key. It also exposes lazy, read-only references to
 * the Sistema and the Usuario. These sit on the same columns as the Integer ids, and only the
 * Integer ids are written.
 */
package br.org.renrolio.seguranca.beans.log;

import br.org.renrolio.seguranca.beans.Sistema;
import br.org.renrolio.seguranca.beans.Usuario;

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
 * Historico: copia de Sistema como estava antes de uma alteracao.
 */
@Entity
@Table(name="t_sistema_log", schema="seguranca")
@SequenceGenerator(name="S_SISTEMA_LOG", sequenceName="S_SISTEMA_LOG", allocationSize=1)
@Proxy(lazy=true)
public class SistemaLog implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_SISTEMA_LOG")
	@Column(name="isn_sistema_log")
	private Integer isnSistemaLog;

	/**
	 * Key of the Sistema this row copies. It is the only thing that places the row in
	 * Sistema.listSistemaLog.
	 */
	@Column(name="isn_sistema")
	private Integer isnSistema;

	/**
	 * Target of the mappedBy of Sistema.listSistemaLog. Because this reference is read-only,
	 * setting it without isnSistema stores the log row with a null isn_sistema.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_sistema", insertable=false, updatable=false)
	private Sistema sistemaBean;

	/**
	 * Holds dsc_sistema as copied, so it can differ from the current Sistema.dscSistema reachable
	 * through sistemaBean.
	 */
	@Column(name="dsc_sistema")
	private String dscSistema;

	@Column(name="flg_ativo")
	private String flgAtivo;

	/**
	 * Date only, like the dat_cadastro it copies.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")
	private Date datCadastro;

	@Column(name="isn_usuario")
	private Integer isnUsuario;

	/**
	 * Lazy, read-only view of isn_usuario. To change it, write isnUsuario.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;

	public Integer getIsnSistemaLog() {
		return isnSistemaLog;
	}

	public void setIsnSistemaLog(Integer isnSistemaLog) {
		this.isnSistemaLog = isnSistemaLog;
	}

	public Integer getIsnSistema() {
		return isnSistema;
	}

	public void setIsnSistema(Integer isnSistema) {
		this.isnSistema = isnSistema;
	}

	public Sistema getSistemaBean() {
		return sistemaBean;
	}

	public void setSistemaBean(Sistema sistemaBean) {
		this.sistemaBean = sistemaBean;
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

}
