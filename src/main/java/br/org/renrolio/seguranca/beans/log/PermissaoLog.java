/*
 * Maps one row of seguranca.t_permissao_log: a copy of the columns of Permissao plus the log row's
 * own sequence key. Every related row is held only as a plain Integer id with no @ManyToOne.
 * Reading history therefore never loads a Grupo, a TelaAcao or a Usuario; the ids are stored and
 * read as raw numbers.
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
 * Historico: copia de Permissao como estava antes de uma alteracao.
 */
@Entity
@Table(name="t_permissao_log", schema="seguranca")
@SequenceGenerator(name="S_PERMISSAO_LOG", sequenceName="S_PERMISSAO_LOG", allocationSize=1)
@Proxy(lazy=true)
public class PermissaoLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * isnPermissaoLog identifies the history row itself and comes from S_PERMISSAO_LOG.
	 * isnPermissao below is the key of the Permissao that was copied, so several log rows can
	 * share one isnPermissao.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_PERMISSAO_LOG")
	@Column(name="isn_permissao_log")
	private Integer isnPermissaoLog;

	@Column(name="isn_permissao")
	private Integer isnPermissao;

	@Column(name="isn_grupo")
	private Integer isnGrupo;

	@Column(name="isn_tela_acao")
	private Integer isnTelaAcao;

	@Column(name="flg_ativo")
	private String flgAtivo;

	/**
	 * Holds the copied dat_cadastro as a date only, not the moment the log row was written. This
	 * class has no column of its own for that.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")
	private Date datCadastro;

	@Column(name="isn_usuario")
	private Integer isnUsuario;

	public Integer getIsnPermissaoLog() {
		return isnPermissaoLog;
	}

	public void setIsnPermissaoLog(Integer isnPermissaoLog) {
		this.isnPermissaoLog = isnPermissaoLog;
	}

	public Integer getIsnPermissao() {
		return isnPermissao;
	}

	public void setIsnPermissao(Integer isnPermissao) {
		this.isnPermissao = isnPermissao;
	}

	public Integer getIsnGrupo() {
		return isnGrupo;
	}

	public void setIsnGrupo(Integer isnGrupo) {
		this.isnGrupo = isnGrupo;
	}

	public Integer getIsnTelaAcao() {
		return isnTelaAcao;
	}

	public void setIsnTelaAcao(Integer isnTelaAcao) {
		this.isnTelaAcao = isnTelaAcao;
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

}
