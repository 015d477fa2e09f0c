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
        return new PasswordAuthentication("sender@mail.example", "YOUR_PASSWORD");
    }
}
