/*
 * Maps seguranca.t_parametro as an entity that holds only its sequence-generated key isnParametro.
 * No other column of that table is read or written through this class.
 */
package br.org.renrolio.seguranca.beans;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Proxy;

@Entity
@Table(name="t_parametro", schema="seguranca")
@SequenceGenerator(name="S_PARAMETRO", sequenceName="S_PARAMETRO", allocationSize=1)
@Proxy(lazy=true)
public class Parametro implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Leave this null on a new instance so the S_PARAMETRO sequence supplies the value at persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_PARAMETRO")
	@Column(name="isn_parametro")
	private Integer isnParametro;

	public Integer getIsnParametro() {
		return isnParametro;
	}

	public void setIsnParametro(Integer isnParametro) {
		this.isnParametro = isnParametro;
	}

}
