/*
 * Maps rows of seguranca.t_acao to a Hibernate entity that holds only a sequence-generated isnAcao
 * key and the dscAcao text, both exposed through plain getters and setters.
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
@Table(name="t_acao", schema="seguranca")
@SequenceGenerator(name="S_ACAO", sequenceName="S_ACAO", allocationSize=1)
@Proxy(lazy=true)
public class Acao  implements Serializable {
	
	private static final long serialVersionUID = 8764067697302492276L;
	
	/**
	 * With allocationSize=1 each insert fetches the next S_ACAO value from the database, so a new
	 * Acao has a null isnAcao until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_ACAO")
	@Column(name="isn_acao")	
	private Integer isnAcao;
	
	@Column(name="dsc_acao")
	private String dscAcao;

	public Integer getIsnAcao() {
		return isnAcao;
	}

	public void setIsnAcao(Integer isnAcao) {
		this.isnAcao = isnAcao;
	}

	public String getDscAcao() {
		return dscAcao;
	}

	public void setDscAcao(String dscAcao) {
		this.dscAcao = dscAcao;
	}	

}
