/*
 * Contact form. onCreate binds the three fields and their layouts and gives the send button a
 * SubmitClickListener holding this activity. sendMail sets SMTP properties, takes the login name
 * from SmtpAuthenticator, builds a plain-text message to that account with the user's address as
 * reply-to, and passes it to SendMailTask. A failure while building is only printed, and nothing
 * is sent then.
 */
package com.pelvalia.ghafoori.labsc;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import java.io.IOException;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Contact form: mails the user's address, subject and message to the app's own account.
 * <p>
 * The mail server defaults to {@link #SMTP_HOST}:{@link #SMTP_PORT} over SSL; the system properties
 * {@code labsc.smtp.host}, {@code labsc.smtp.port} and {@code labsc.smtp.ssl} override it (e.g. a local test server).
 */
public class Email extends AppCompatActivity {

    /**
     * Kept as strings because System.getProperty takes a String default.
     */
    static final String SMTP_HOST = "smtp.gmail.com";
    static final String SMTP_PORT = "465";
    static final String SMTP_SSL = "true";

    /**
     * Package-visible and set in onCreate; null until then.
     */
    EditText emailField;
    EditText subjectField;
    EditText messageField;
    TextInputLayout emailLayout;
    TextInputLayout subjectLayout;
    TextInputLayout messageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle(R.string.action_contact_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        emailField = (EditText) findViewById(R.id.email);
        subjectField = (EditText) findViewById(R.id.subject);
        messageField = (EditText) findViewById(R.id.message);
        emailLayout = (TextInputLayout) findViewById(R.id.til_email);
        subjectLayout = (TextInputLayout) findViewById(R.id.til_subject);
        messageLayout = (TextInputLayout) findViewById(R.id.til_message);

        findViewById(R.id.send).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the message on a session that logs in through {@link SmtpAuthenticator} and hands it to
     * {@link SendMailTask}. It goes to the account the authenticator logs in with; replies go to the user.
     *
     * @param address the user's address
     * @param subject the subject
     * @param message the message text
     */
    void sendMail(String address, String subject, String message) {
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.smtp.host", System.getProperty("labsc.smtp.host", SMTP_HOST));
        props.put("mail.smtp.port", System.getProperty("labsc.smtp.port", SMTP_PORT));
        // With "true" the connection uses SSL from the first byte, as port 465 expects; setting
        // labsc.smtp.ssl to "false" gives a plain connection.
        props.put("mail.smtp.ssl.enable", System.getProperty("labsc.smtp.ssl", SMTP_SSL));
        // With auth on, the session logs in using the authenticator passed to getInstance below.
        props.put("mail.smtp.auth", "true");

        SmtpAuthenticator authenticator = new SmtpAuthenticator(this);
        // The login name is read once here and used for both From and To, so the message goes from
        // and to the account that authenticates.
        String account = authenticator.getPasswordAuthentication().getUserName();
        // getInstance makes a new session on each call rather than reusing the shared default
        // session.
        Session session = Session.getInstance(props, authenticator);
        try {
            MimeMessage mimeMessage = new MimeMessage(session);
            mimeMessage.setFrom(new InternetAddress(account));
            mimeMessage.setRecipient(Message.RecipientType.TO, new InternetAddress(account));
            // The user's address appears only in Reply-To; text that doesn't parse as an address
            // throws AddressException, a MessagingException caught below.
            mimeMessage.setReplyTo(new InternetAddress[]{new InternetAddress(address)});
            // The subject is encoded as UTF-8 so non-ASCII text reaches the inbox intact.
            mimeMessage.setSubject(subject, "UTF-8");
            // The text goes in through a DataSource: no content handler is needed to write it
            // (android-mail's handlers fail bytecode verification on a JVM host).
            mimeMessage.setDataHandler(new DataHandler(
                    new javax.mail.util.ByteArrayDataSource(message, "text/plain; charset=UTF-8")));
            // Sending is left to SendMailTask. The cast makes the array the varargs list itself,
            // so the task receives exactly one Message.
            new SendMailTask(this).execute((Object[]) new Message[]{mimeMessage});
        } catch (MessagingException | IOException e) {
            // On failure the message is never handed over, and this method shows the user no
            // error.
            e.printStackTrace();
        }
    }
}
