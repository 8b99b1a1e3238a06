/*
 * Maps one row of seguranca.t_usuario_log, a copy of a Usuario's columns under the log row's own
 * sequence key. Every reference to another table is kept as a plain Integer column with no mapped
 * association: isnSetor, isnEntidade, isnConselho, isnFormacao, isnCategoria, isnVinculo,
 * isnVinculoTipo and both telephone type ids. Loading a log row therefore never joins or lazily
 * loads anything. Strings and Integers are stored exactly as set, with no validation, defaults or
 * derived values.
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
 * Historico: copia de Usuario como estava antes de uma alteracao.
 */
@Entity
@Table(name="t_usuario_log", schema="seguranca")
@SequenceGenerator(name="S_USUARIO_LOG", sequenceName="S_USUARIO_LOG", allocationSize=1)
@Proxy(lazy=true)
public class UsuarioLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * isnUsuarioLog is the log row's own key, from S_USUARIO_LOG. isnUsuario below is the copied
	 * Usuario's key and can repeat across log rows.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "S_USUARIO_LOG")
	@Column(name="isn_usuario_log")
	private Integer isnUsuarioLog;

	@Column(name="isn_usuario")
	private Integer isnUsuario;

	@Column(name="dsc_usuario")
	private String dscUsuario;

	@Column(name="dsc_email")
	private String dscEmail;

	@Column(name="dsc_email_isgh")
	private String dscEmailIsgh;

	@Column(name="dsc_login")
	private String dscLogin;

	/**
	 * dscSenha is stored in dsc_senha exactly as given. This class applies no hashing or masking,
	 * so the log row holds whatever form the caller passes.
	 */
	@Column(name="dsc_senha")
	private String dscSenha;

	/**
	 * isnConselho, numConselho and isnUfConselho are three independent columns, and nothing here
	 * requires them to be set together.
	 */
	@Column(name="isn_conselho")
	private Integer isnConselho;

	@Column(name="num_conselho")
	private String numConselho;

	@Column(name="isn_formacao")
	private Integer isnFormacao;

	@Column(name="isn_setor")
	private Integer isnSetor;

	/**
	 * dat_cadastro and dat_desativacao both use TemporalType.DATE, so both are cut to the calendar
	 * day. A null datDesativacao is stored as null.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="dat_cadastro")
	private Date datCadastro;

	/**
	 * There are two telephone slots, each an Integer type id paired with a String number. The
	 * second pair is filled and read independently of the first, and either may be null.
	 */
	@Column(name="isn_tipo_telefone")
	private Integer isnTipoTelefone;

	@Column(name="num_telefone")
	private String numTelefone;

	@Column(name="isn_tipo_telefone_2")
	private Integer isnTipoTelefone2;

	@Column(name="num_telefone_2")
	private String numTelefone2;

	@Temporal(TemporalType.DATE)
	@Column(name="dat_desativacao")
	private Date datDesativacao;

	@Column(name="isn_uf_conselho")
	private Integer isnUfConselho;

	/**
	 * isnUsuarioCad maps isn_usuario_cad, a column separate from isn_usuario above. Keep the two
	 * distinct when filling a log row.
	 */
	@Column(name="isn_usuario_cad")
	private Integer isnUsuarioCad;

	@Column(name="isn_entidade")
	private Integer isnEntidade;

	/**
	 * flgSituacao, flgVinculo and flgParecer are free Strings; this mapping declares no allowed
	 * values.
	 */
	@Column(name="flg_situacao")
	private String flgSituacao;

	/**
	 * numViolacoes is an Integer, so an unset count is null rather than zero. Code that does
	 * arithmetic on it must handle null before unboxing.
	 */
	@Column(name="num_violacoes")
	private Integer numViolacoes;

	@Column(name="flg_vinculo")
	private String flgVinculo;

	@Column(name="flg_parecer")
	private String flgParecer;

	@Column(name="isn_categoria")
	private Integer isnCategoria;

	@Column(name="isn_vinculo")
	private Integer isnVinculo;

	@Column(name="isn_vinculo_tipo")
	private Integer isnVinculoTipo;

	/**
	 * dscCpf is a String, so any leading zeros and formatting characters are kept exactly as set.
	 */
	@Column(name="dsc_cpf")
	private String dscCpf;

	public Integer getIsnUsuarioLog() {
		return isnUsuarioLog;
	}

	public void setIsnUsuarioLog(Integer isnUsuarioLog) {
		this.isnUsuarioLog = isnUsuarioLog;
	}

	public Integer getIsnUsuario() {
		return isnUsuario;
	}

	public void setIsnUsuario(Integer isnUsuario) {
		this.isnUsuario = isnUsuario;
	}

	public String getDscUsuario() {
		return dscUsuario;
	}

	public void setDscUsuario(String dscUsuario) {
		this.dscUsuario = dscUsuario;
	}

	public String getDscEmail() {
		return dscEmail;
	}

	public void setDscEmail(String dscEmail) {
		this.dscEmail = dscEmail;
	}

	public String getDscEmailIsgh() {
		return dscEmailIsgh;
	}

	public void setDscEmailIsgh(String dscEmailIsgh) {
		this.dscEmailIsgh = dscEmailIsgh;
	}

	public String getDscLogin() {
		return dscLogin;
	}

	public void setDscLogin(String dscLogin) {
		this.dscLogin = dscLogin;
	}

	public String getDscSenha() {
		return dscSenha;
	}

	public void setDscSenha(String dscSenha) {
		this.dscSenha = dscSenha;
	}

	public Integer getIsnConselho() {
		return isnConselho;
	}

	public void setIsnConselho(Integer isnConselho) {
		this.isnConselho = isnConselho;
	}

	public String getNumConselho() {
		return numConselho;
	}

	public void setNumConselho(String numConselho) {
		this.numConselho = numConselho;
	}

	public Integer getIsnFormacao() {
		return isnFormacao;
	}

	public void setIsnFormacao(Integer isnFormacao) {
		this.isnFormacao = isnFormacao;
	}

	public Integer getIsnSetor() {
		return isnSetor;
	}

	public void setIsnSetor(Integer isnSetor) {
		this.isnSetor = isnSetor;
	}

	public Date getDatCadastro() {
		return datCadastro;
	}

	public void setDatCadastro(Date datCadastro) {
		this.datCadastro = datCadastro;
	}

	public Integer getIsnTipoTelefone() {
		return isnTipoTelefone;
	}

	public void setIsnTipoTelefone(Integer isnTipoTelefone) {
		this.isnTipoTelefone = isnTipoTelefone;
	}

	public String getNumTelefone() {
		return numTelefone;
	}

	public void setNumTelefone(String numTelefone) {
		this.numTelefone = numTelefone;
	}

	public Integer getIsnTipoTelefone2() {
		return isnTipoTelefone2;
	}

	public void setIsnTipoTelefone2(Integer isnTipoTelefone2) {
		this.isnTipoTelefone2 = isnTipoTelefone2;
	}

	public String getNumTelefone2() {
		return numTelefone2;
	}

	public void setNumTelefone2(String numTelefone2) {
		this.numTelefone2 = numTelefone2;
	}

	public Date getDatDesativacao() {
		return datDesativacao;
	}

	public void setDatDesativacao(Date datDesativacao) {
		this.datDesativacao = datDesativacao;
	}

	public Integer getIsnUfConselho() {
		return isnUfConselho;
	}

	public void setIsnUfConselho(Integer isnUfConselho) {
		this.isnUfConselho = isnUfConselho;
	}

	public Integer getIsnUsuarioCad() {
		return isnUsuarioCad;
	}

	public void setIsnUsuarioCad(Integer isnUsuarioCad) {
		this.isnUsuarioCad = isnUsuarioCad;
	}

	public Integer getIsnEntidade() {
		return isnEntidade;
	}

	public void setIsnEntidade(Integer isnEntidade) {
		this.isnEntidade = isnEntidade;
	}

	public String getFlgSituacao() {
		return flgSituacao;
	}

	public void setFlgSituacao(String flgSituacao) {
		this.flgSituacao = flgSituacao;
	}

	public Integer getNumViolacoes() {
		return numViolacoes;
	}

	public void setNumViolacoes(Integer numViolacoes) {
		this.numViolacoes = numViolacoes;
	}

	public String getFlgVinculo() {
		return flgVinculo;
	}

	public void setFlgVinculo(String flgVinculo) {
		this.flgVinculo = flgVinculo;
	}

	public String getFlgParecer() {
		return flgParecer;
	}

	public void setFlgParecer(String flgParecer) {
		this.flgParecer = flgParecer;
	}

	public Integer getIsnCategoria() {
		return isnCategoria;
	}

	public void setIsnCategoria(Integer isnCategoria) {
		this.isnCategoria = isnCategoria;
	}

	public Integer getIsnVinculo() {
		return isnVinculo;
	}

	public void setIsnVinculo(Integer isnVinculo) {
		this.isnVinculo = isnVinculo;
	}

	public Integer getIsnVinculoTipo() {
		return isnVinculoTipo;
	}

	public void setIsnVinculoTipo(Integer isnVinculoTipo) {
		this.isnVinculoTipo = isnVinculoTipo;
	}

	public String getDscCpf() {
		return dscCpf;
	}

	public void setDscCpf(String dscCpf) {
		this.dscCpf = dscCpf;
	}

}
