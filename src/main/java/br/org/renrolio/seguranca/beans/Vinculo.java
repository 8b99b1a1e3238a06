/*
 * Maps a row of seguranca.t_vinculo, holding an id and a text description, to a lazily proxied
 * entity.
 */
package br.org.renrolio.seguranca.beans;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Proxy;

@Entity
@Table(name = "t_vinculo", schema = "seguranca")
@Proxy(lazy = true)
public class Vinculo implements Serializable {

	private static final long serialVersionUID = 1026844495124876013L;

	/**
	 * No generator is declared, so the caller assigns isnVinculo before persisting.
	 */
	@Id
	@Column(name = "isn_vinculo")
	private Integer isnVinculo;
	
	@Column(name = "dsc_vinculo")
	private String dscVinculo;

	public Integer getIsnVinculo() {
		return isnVinculo;
	}

	public void setIsnVinculo(Integer isnVinculo) {
		this.isnVinculo = isnVinculo;
	}

	public String getDscVinculo() {
		return dscVinculo;
	}

	public void setDscVinculo(String dscVinculo) {
		this.dscVinculo = dscVinculo;
	}
}
