/*
 * Supplies SMTP login credentials to JavaMail from the labsc.smtp.user and labsc.smtp.password
 * system properties, falling back to fixed default values when a property is unset.
 */
package com.pelvalia.ghafoori.labsc;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

class SmtpAuthenticator extends Authenticator {
    final Email email;

    SmtpAuthenticator(Email email) {
        this.email = email;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(System.getProperty("labsc.smtp.user", "sender@mail.example"),
                System.getProperty("labsc.smtp.password", "YOUR_PASSWORD"));
    }
}
