/*
 * Checks that Email.enviar delivers to a local SMTP server when one listens, and answers false
 * when none does.
 */
package br.org.renrolio.seguranca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.org.renrolio.seguranca.util.email.Email;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;

import org.junit.Test;

/**
 * Envio de e-mail, com o GreenMail no lugar do servidor SMTP (127.0.0.1:25)
 */
public class EmailTest {

	@Test
	public void enviarEntregaAoServidorSmtpOuDevolveFalse() throws Exception {
		// Bound to the address and port the class comment names, which is where Email is relied on
		// to deliver.
		GreenMail servidor = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		servidor.start();
		try {
			assertTrue(new Email().enviar("maria@organizacao.example", "Senha alterada", "Sua senha foi alterada."));
			MimeMessage[] recebidas = servidor.getReceivedMessages();
			assertEquals(1, recebidas.length);
			assertEquals("maria@organizacao.example", recebidas[0].getRecipients(Message.RecipientType.TO)[0].toString());
			assertEquals("Senha alterada", recebidas[0].getSubject());
			// trim drops line breaks around the body as received.
			assertEquals("Sua senha foi alterada.", GreenMailUtil.getBody(recebidas[0]).trim());
		} finally {
			servidor.stop();
		}
		// The server is stopped by now, so this send finds no listener and must return false
		// rather than throw.
		assertFalse(new Email().enviar("maria@organizacao.example", "Senha alterada", "Sem servidor."));
	}

}
