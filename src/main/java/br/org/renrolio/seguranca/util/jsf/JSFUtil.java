package br.org.renrolio.seguranca.util.jsf;

import br.org.renrolio.seguranca.beans.Usuario;

import javax.faces.context.FacesContext;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Utilitarios para as aplicacoes JSF que usam a biblioteca.
 */
public class JSFUtil {

	/**
	 * Chave do mapa de sessao JSF sob a qual a aplicacao guarda o usuario logado
	 */
	public static final String USUARIO_LOGADO = "usuarioLogado";

	/**
	 * Copia as propriedades de mesmo nome da origem para o destino
	 */
	public static void copiarPropriedades(Object origem, Object destino) throws Exception {
		// The arguments are in the opposite order from PropertyUtils, which takes the destination
		// first
		PropertyUtils.copyProperties(destino, origem);
	}

	/**
	 * Usuario logado, lido do mapa de sessao do contexto JSF atual
	 */
	public Usuario getUsuarioLogado() {
		// Null when nobody is logged in. Outside a JSF request there is no current FacesContext,
		// and this throws NullPointerException
		return (Usuario) FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get(USUARIO_LOGADO);
	}

}
