package br.org.renrolio.seguranca.util.validacoes;

/**
 * Validacoes e limpezas de campos.
 */
public class Validacoes {

	/**
	 * Mantem apenas os digitos do valor; null continua null
	 */
	public static String soNumero(String valor) {
		if (valor == null) {
			return null;
		}
		// Example: "(85) 3101-0000" becomes "8531010000"; "" stays ""
		return valor.replaceAll("[^0-9]", "");
	}

}
