/*
 * Maps seguranca.t_tipo_telefone as a lookup of a key and a description with no associations, so
 * loading it triggers no further queries.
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
 * allocationSize=1 asks the S_TIPO_TELEFONE sequence for one value per insert. This keeps
 * generated keys equal to the sequence's own values rather than to a block computed in memory.
 */
@Entity
@Table(name="t_tipo_telefone", schema="seguranca")
@SequenceGenerator(name="S_TIPO_TELEFONE", sequenceName="S_TIPO_TELEFONE", allocationSize=1)
@Proxy(lazy=true)
public class TipoTelefone implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_TIPO_TELEFONE")
	@Column(name="isn_tipo_telefone")
	private Integer isnTipoTelefone;

	/**
	 * No length or null constraint is declared for dscTipoTelefone in this mapping.
	 */
	@Column(name="dsc_tipo_telefone")
	private String dscTipoTelefone;

	public Integer getIsnTipoTelefone() {
		return isnTipoTelefone;
	}

	public void setIsnTipoTelefone(Integer isnTipoTelefone) {
		this.isnTipoTelefone = isnTipoTelefone;
	}

	public String getDscTipoTelefone() {
		return dscTipoTelefone;
	}

	public void setDscTipoTelefone(String dscTipoTelefone) {
		this.dscTipoTelefone = dscTipoTelefone;
	}

}
