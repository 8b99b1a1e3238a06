/*
 * Sends a plain-text email through a fixed SMTP server with the JDK-internal SmtpClient, writing
 * the headers by hand before the body and reporting success as a boolean.
 */
package br.org.renrolio.seguranca.util.email;

import java.io.IOException;
import java.io.PrintStream;

import sun.net.smtp.SmtpClient;

public class Email {

  private static final String EMAIL_NTI = "suporte@empresa.example";
  
  private static final String SERVIDOR_SMTP = "smtp.empresa.example";
  
  public boolean enviar(String para, String assunto, String mensagem) {
    
    boolean enviado = false;
    
    try {
      
      SmtpClient cliente = new SmtpClient(SERVIDOR_SMTP);
      cliente.from(EMAIL_NTI);
      cliente.to(para);

      PrintStream msg = cliente.startMessage();
      msg.println("to: "+para);
      msg.println("from: "+EMAIL_NTI);
      msg.println("Subject: "+assunto);      
      // The blank CRLF line ends the header block, so everything after it is read as the body.
      msg.print("\r\n");
      msg.println(mensagem);

      // Fecha servidor SMTP
      cliente.closeServer();
      
      // Define que o email foi enviado com sucesso
      enviado = true;
      
    } catch (IOException e) {
      // Any IOException becomes false, so callers only see the boolean.
      System.out.println(e.getMessage());
      enviado = false;
    }
    
    return enviado;
    
  }
  
}
