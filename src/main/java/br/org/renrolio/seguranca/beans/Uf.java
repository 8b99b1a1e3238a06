/*
 * Maps one row of seguranca.v_uf, its ISN_UF key plus the SGL_UF and DSC_UF text columns, to a
 * lazily proxied entity that Usuario reaches through its read-only ufBean relation.
 */
package br.org.renrolio.seguranca.beans;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Proxy;

@Entity(name="br.org.renrolio.seguranca.beans.Uf")
@Table(name="v_uf", schema="seguranca")
@Proxy(lazy = true)
public class Uf implements Serializable {
	
	private static final long serialVersionUID = 7586418065987000233L;
	
	/**
	 * No generator is declared, so isnUf must be set by the caller before a persist; Hibernate
	 * will not assign it.
	 */
	@Id
	@Column(name="ISN_UF")
	private Integer isnUf;
	
	@Column(name="SGL_UF")
	private String sglUf;
	
	@Column(name="DSC_UF")
	private String dscUf;

	public Integer getIsnUf() {
		return isnUf;
	}

	public void setIsnUf(Integer isnUf) {
		this.isnUf = isnUf;
	}

	public String getSglUf() {
		return sglUf;
	}

	public void setSglUf(String sglUf) {
		this.sglUf = sglUf;
	}

	public String getDscUf() {
		return dscUf;
	}

	public void setDscUf(String dscUf) {
		this.dscUf = dscUf;
	}
	
}
