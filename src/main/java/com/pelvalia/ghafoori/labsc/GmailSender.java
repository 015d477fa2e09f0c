/*
 * Sends plain-text mail with optional file attachments through Gmail's SMTP server over TLS on
 * port 465. The constructor builds a mail Session with this object as its Authenticator. When the
 * transport logs in, getPasswordAuthentication supplies the stored user and password.
 * addAttachment and sendMail both append parts to one shared multipart, so attachments must be
 * added before sending. Parts also keep accumulating across sends on the same instance.
 */
package com.pelvalia.ghafoori.labsc;

import java.security.Security;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import com.pelvalia.ghafoori.labsc.provider.HarmonyJsseProvider;

public class GmailSender extends Authenticator {
    private String mailhost = "smtp.gmail.com";
    private String user;
    private String password;
    private Session session;
    private Multipart multipart = new MimeMultipart();

    static {
        // Adds the HarmonyJsseProvider security provider once, when the class is first loaded,
        // before any session is built.
        Security.addProvider(new HarmonyJsseProvider());
    }

    public GmailSender(String user, String password) {
        this.user = user;
        this.password = password;

        Properties props = new Properties();
        props.setProperty("mail.transport.protocol", "smtp");
        props.setProperty("mail.host", mailhost);
        props.put("mail.smtp.auth", "true");
        // The SMTP port and the socket factory port are both 465, and fallback is off. The
        // connection therefore opens as TLS from the start and is not retried over a plain socket.
        props.put("mail.smtp.port", "465");
        props.put("mail.smtp.socketFactory.port", "465");
        props.put("mail.smtp.socketFactory.class",
                "javax.net.ssl.SSLSocketFactory");
        props.put("mail.smtp.socketFactory.fallback", "false");
        props.setProperty("mail.smtp.quitwait", "false");

        session = Session.getDefaultInstance(props, this);
    }

    public void addAttachment(String filename) throws MessagingException {
        BodyPart messageBodyPart = new MimeBodyPart();
        DataSource source = new FileDataSource(filename);
        messageBodyPart.setDataHandler(new DataHandler(source));
        // Every attachment gets this same display name, whatever its source path.
        messageBodyPart.setFileName("download image");

        multipart.addBodyPart(messageBodyPart);
    }

    /**
     * Synchronized so two threads cannot add body parts to the shared multipart at the same time.
     */
    public synchronized boolean sendMail(String subject, String body, String sender, String recipients) {
        try {
            MimeMessage message = new MimeMessage(session);
            // This handler wraps the body as text/plain, but setContent(multipart) below replaces
            // it, so the multipart decides what is sent.
            DataHandler dh = new DataHandler(new ByteArrayDataSource(this, body.getBytes(), "text/plain"));
            // setSender fills the Sender header. It does not set From.
            message.setSender(new InternetAddress(sender));
            message.setSubject(subject);
            message.setDataHandler(dh);
            //add the message body to the mime message
            BodyPart messageBodyPart = new MimeBodyPart();
            messageBodyPart.setText(body);
            multipart.addBodyPart(messageBodyPart);
            message.setContent(multipart);
            if (recipients.indexOf(',') > 0)
                message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
            else
                message.setRecipient(Message.RecipientType.TO, new InternetAddress(recipients));

            Transport.send(message);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(user, password);
    }

}
