/*
 * Maps seguranca.t_grupo to a Hibernate entity with a sequence-generated key, dscGrupo, a flgAtivo
 * string, a registration date and the isn_usuario column. That column is saved through
 * isnUsuarioCad and read through a lazy usuarioBean. The entity also exposes the Permissao rows
 * that reference it as a lazily loaded set, owned by the Permissao side. A GrupoFiltro can be
 * carried without being stored.
 */
package br.org.renrolio.seguranca.beans;

import br.org.renrolio.seguranca.filtros.GrupoFiltro;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;

@Entity
@Table(name="t_grupo", schema="seguranca")
@SequenceGenerator(name="S_GRUPO", sequenceName="S_GRUPO", allocationSize=1)
@Proxy(lazy=true)
public class Grupo  implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_GRUPO")
	@Column(name="isn_grupo")	
	private Integer isnGrupo;
	
	@Column(name="dsc_grupo")
	private String dscGrupo;

	@Column(name="flg_ativo")
	private String flgAtivo;
	
	/**
	 * Stored as a plain date, so the time of day in datCadastro is discarded.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")
	private Date datCadastro;
	
	@Column(name="isn_usuario")
	private Integer isnUsuarioCad;

	/**
	 * Read-only mapping of isn_usuario; setting it alone leaves the stored user unchanged.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="isn_usuario", insertable=false, updatable=false)
	private Usuario usuarioBean;
	
	/**
	 * mappedBy="grupoBean" makes Permissao.grupoBean the owner of the link, so adding to or
	 * removing from this set writes nothing; each Permissao must point at the Grupo itself. The
	 * set loads on first access, which needs an open session.
	 */
	@OneToMany(mappedBy="grupoBean", fetch=FetchType.LAZY)
	private Set<Permissao> listPermissao;
	
	@Transient
	private GrupoFiltro filtro;

	public Integer getIsnGrupo() {
		return isnGrupo;
	}

	public void setIsnGrupo(Integer isnGrupo) {
		this.isnGrupo = isnGrupo;
	}

	public String getDscGrupo() {
		return dscGrupo;
	}

	public void setDscGrupo(String dscGrupo) {
		this.dscGrupo = dscGrupo;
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

	public Usuario getUsuarioBean() {
		return usuarioBean;
	}

	public void setUsuarioBean(Usuario usuarioBean) {
		this.usuarioBean = usuarioBean;
	}

	public GrupoFiltro getFiltro() {
		return filtro;
	}

	public void setFiltro(GrupoFiltro filtro) {
		this.filtro = filtro;
	}

	public Set<Permissao> getListPermissao() {
		return listPermissao;
	}

	public void setListPermissao(Set<Permissao> listPermissao) {
		this.listPermissao = listPermissao;
	}

	
}
