/*
 * Maps one row of seguranca.t_permissao, linking a Grupo to a TelaAcao, with an active flag, a
 * registration date and a user id. The group and the TelaAcao are each held twice: as an Integer
 * column that is written and as a lazy, read-only reference on that same column. The user is kept
 * only as an id. TelaAcao.listPermissao is the inverse side of telaAcaoBean here.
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
@Table(name="t_permissao", schema="seguranca")
@SequenceGenerator(name="S_PERMISSAO", sequenceName="S_PERMISSAO", allocationSize=1)
@Proxy(lazy=true)
public class Permissao implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_PERMISSAO")
	@Column(name="isn_permissao")
	private Integer isnPermissao;

	@Column(name="isn_grupo")
	private Integer isnGrupo;

	/**
	 * Read-only, lazily loaded view of isn_grupo. This reference is never written, so to change
	 * the group set isnGrupo.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_grupo", insertable=false, updatable=false)
	private Grupo grupoBean;

	@Column(name="isn_tela_acao")
	private Integer isnTelaAcao;

	/**
	 * This is the owning side of TelaAcao.listPermissao, but it is neither insertable nor
	 * updatable. Adding a Permissao to that set therefore stores nothing; the link comes from
	 * isnTelaAcao.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_tela_acao", insertable=false, updatable=false)
	private TelaAcao telaAcaoBean;

	@Column(name="flg_ativo")
	private String flgAtivo;

	/**
	 * TemporalType.DATE keeps only the calendar date. Any time of day in the Date is dropped on
	 * write and comes back as midnight.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")
	private Date datCadastro;

	@Column(name="isn_usuario")
	private Integer isnUsuario;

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

	public Grupo getGrupoBean() {
		return grupoBean;
	}

	public void setGrupoBean(Grupo grupoBean) {
		this.grupoBean = grupoBean;
	}

	public Integer getIsnTelaAcao() {
		return isnTelaAcao;
	}

	public void setIsnTelaAcao(Integer isnTelaAcao) {
		this.isnTelaAcao = isnTelaAcao;
	}

	public TelaAcao getTelaAcaoBean() {
		return telaAcaoBean;
	}

	public void setTelaAcaoBean(TelaAcao telaAcaoBean) {
		this.telaAcaoBean = telaAcaoBean;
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
