package br.org.renrolio.seguranca.util.validacoes;

/**
 * Container de verificadores de campos preenchidos, centralizando mecanismos de validação de preenchimento de campo.
 */
public class VerificadorPreenchidos {

  /**
   * Shared verifier instance, used by callers through this constant.
   */
  public static final VerificadorPreenchido VRF_PRC_ISGH = new VerificadorPreenchidoIsgh();

}
