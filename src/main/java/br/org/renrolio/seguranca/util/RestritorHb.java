package br.org.renrolio.seguranca.util;

/**
 * Tipos de restricao que um filtro registrado em IsghHbNgc aplica sobre sua propriedade.
 */
public class RestritorHb {

	/** Igual ao valor */
	public static final int RESTRITOR_EQ = 1;

	/** Contem o texto em qualquer posicao, sem diferenciar maiusculas */
	public static final int RESTRITOR_LIKE = 2;

	/** Na data ou depois dela */
	public static final int RESTRITOR_DATA_INICIAL = 3;

	/** Na data ou antes dela */
	public static final int RESTRITOR_DATA_FINAL = 4;

	/** Fora da lista de valores (not in) */
	public static final int RESTRITOR_NI = 5;

	/** A propriedade nao e nula, quando o valor do caminho esta preenchido */
	public static final int RESTRITOR_IS_NOTNULL = 6;

}
