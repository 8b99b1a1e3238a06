package br.org.renrolio.seguranca.util.validacoes;

import java.lang.reflect.Array;
import java.util.Collection;

/**
 * Considera vazios o null, o texto em branco e o array ou a colecao sem elementos.
 */
public class VerificadorPreenchidoIsgh implements VerificadorPreenchido {

	/**
	 * Numbers, including zero, and Boolean.FALSE count as filled; a text with only spaces counts
	 * as empty
	 */
	public boolean isPrenchido(Object o) {
		if (o == null) {
			return false;
		}
		if (o instanceof String) {
			return ((String) o).trim().length() > 0;
		}
		if (o.getClass().isArray()) {
			return Array.getLength(o) > 0;
		}
		if (o instanceof Collection) {
			return !((Collection) o).isEmpty();
		}
		return true;
	}

}
