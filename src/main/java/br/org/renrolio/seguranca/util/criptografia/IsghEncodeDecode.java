package br.org.renrolio.seguranca.util.criptografia;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Criptografia reversivel e deterministica das senhas (AES com chave fixa, texto em Base64): a
 * mesma senha gera sempre o mesmo texto, que e como a senha digitada e comparada com a gravada.
 */
public class IsghEncodeDecode {

	private static final SecretKeySpec CHAVE = new SecretKeySpec("seguranca-chave1".getBytes(StandardCharsets.UTF_8), "AES");

	public static String encrypt(String texto) throws Exception {
		// A new Cipher is created on each call because a Cipher instance holds state and is not
		// shared between threads. PKCS5 pads to 16-byte blocks, so 7-byte "segredo" becomes 16
		// bytes, which is 24 Base64 characters
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, CHAVE);
		return Base64.getEncoder().encodeToString(cipher.doFinal(texto.getBytes(StandardCharsets.UTF_8)));
	}

	public static String decrypt(String texto) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, CHAVE);
		// Input must be Base64 produced by encrypt; anything else makes decode or doFinal throw
		return new String(cipher.doFinal(Base64.getDecoder().decode(texto)), StandardCharsets.UTF_8);
	}

}
