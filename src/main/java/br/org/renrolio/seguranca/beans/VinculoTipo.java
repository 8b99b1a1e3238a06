/*
 * Maps seguranca.t_vinculo_tipo as a lookup of an id and a description, with no associations and
 * no transient state.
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

/**
 * With allocationSize=1, each persist costs one sequence call, and the stored key is exactly the
 * value S_VINCULO_TIPO returned.
 */
@Entity
@Table(name="t_vinculo_tipo", schema="seguranca")
@SequenceGenerator(name="S_VINCULO_TIPO", sequenceName="S_VINCULO_TIPO", allocationSize=1)
@Proxy(lazy=true)
public class VinculoTipo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_VINCULO_TIPO")
	@Column(name="isn_vinculo_tipo")
	private Integer isnVinculoTipo;

	/**
	 * No nullable or length setting is declared, so the mapping itself accepts any String,
	 * including null.
	 */
	@Column(name="dsc_vinculo_tipo")
	private String dscVinculoTipo;

	public Integer getIsnVinculoTipo() {
		return isnVinculoTipo;
	}

	public void setIsnVinculoTipo(Integer isnVinculoTipo) {
		this.isnVinculoTipo = isnVinculoTipo;
	}

	public String getDscVinculoTipo() {
		return dscVinculoTipo;
	}

	public void setDscVinculoTipo(String dscVinculoTipo) {
		this.dscVinculoTipo = dscVinculoTipo;
	}

}
