/*
 * Maps one row of seguranca.t_grupo_tela_acao, linking a Grupo, a TelaAcao and a Usuario with an
 * active flag. Each of the three foreign keys appears twice. One copy is a writable Integer
 * column. The other is a lazy, read-only @ManyToOne to the related entity on that same column.
 * Rows are written through the Integer fields only. Hibernate fills the object references when a
 * row is loaded and fetches them on first access.
 */
package br.org.renrolio.seguranca.beans;

import java.io.Serializable;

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

import org.hibernate.annotations.Proxy;

/**
 * allocationSize=1 makes Hibernate take one value from the database sequence per insert instead of
 * reserving a block in memory. This keeps the mapping in step with a sequence that increments by
 * one.
 */
@Entity
@Table(name="t_grupo_tela_acao", schema="seguranca")
@SequenceGenerator(name="S_GRUPO_TELA_ACAO", sequenceName="S_GRUPO_TELA_ACAO", allocationSize=1)
@Proxy(lazy=true)
public class GrupoTelaAcao implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_GRUPO_TELA_ACAO")
	@Column(name="isn_grupo_tela_acao")
	private Integer isnGrupoTelaAcao;

	@Column(name="flg_ativo")
	private String flgAtivo;

	@Column(name="isn_usuario")
	private Integer isnUsuario;

	/**
	 * Shares isn_usuario with isnUsuario. Insertable and updatable are false because Hibernate
	 * rejects two writable mappings of one column. As a result, setting only this reference never
	 * changes the stored user, so set isnUsuario as well.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;

	@Column(name="isn_tela_acao")
	private Integer isnTelaAcao;

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_tela_acao", insertable=false, updatable=false)
	private TelaAcao telaAcaoBean;

	@Column(name="isn_grupo")
	private Integer isnGrupo;

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_grupo", insertable=false, updatable=false)
	private Grupo grupoBean;

	public Integer getIsnGrupoTelaAcao() {
		return isnGrupoTelaAcao;
	}

	public void setIsnGrupoTelaAcao(Integer isnGrupoTelaAcao) {
		this.isnGrupoTelaAcao = isnGrupoTelaAcao;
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

}
