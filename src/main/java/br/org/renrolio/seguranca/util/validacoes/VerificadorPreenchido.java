package br.org.renrolio.seguranca.util.validacoes;

/**
 * Interface define um contrato para implementação de mecanismos de critica sobre o preenchimento de atributos de objetos dentro de Beans e similares.
 */
public interface VerificadorPreenchido {
  /**
   * Returns true when the given object counts as filled in.
   */
  public boolean isPrenchido(Object o);
}
