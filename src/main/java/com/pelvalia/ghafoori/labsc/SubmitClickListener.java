/*
 * Validates the Email screen's address, subject and message fields when submit is clicked, then
 * either sends the mail or asks the user to turn on a connection. Each field is checked
 * independently, so every empty one is flagged and shaken at once. A field's earlier error is
 * cleared once it is filled.
 */
package com.pelvalia.ghafoori.labsc;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pelvalia.ghafoori.labsc.extras.NetworkUtils;

class SubmitClickListener implements View.OnClickListener {
    final Email email;

    SubmitClickListener(Email email) {
        this.email = email;
    }

    @Override
    public void onClick(View v) {

        boolean hasEmptyField = false;
        {
            // Trimming makes a whitespace-only entry count as empty, but the text sent later is
            // read again untrimmed.
            if (!(email.emailField.getText().toString().trim().length() > 0)) {
                hasEmptyField = true;
                email.emailLayout.setErrorEnabled(true);
                email.emailLayout.setError("لطفا ایمیل خود را وارد کنید.");
                // Shakes the field's container view for 700 ms to draw attention to it.
                YoYo.with(Techniques.Shake).duration(700L).playOn(email.findViewById(R.id.c1));
            } else {
                email.emailLayout.setErrorEnabled(false);

            }
        }

        {
            if ((!(email.subjectField.getText().toString().trim().length() > 0))) {
                hasEmptyField = true;

                email.subjectLayout.setErrorEnabled(true);
                email.subjectLayout.setError("لطفا موضوع را وارد کنید.");
                YoYo.with(Techniques.Shake).duration(700L).playOn(email.findViewById(R.id.c2));
            } else {
                email.subjectLayout.setErrorEnabled(false);
            }
        }

        {
            if (!(email.messageField.getText().toString().trim().length() > 0)) {
                hasEmptyField = true;
                email.messageLayout.setErrorEnabled(true);
                email.messageLayout.setError("لطفا پیام خود را وارد کنید.");
                YoYo.with(Techniques.Shake).duration(700L).playOn(email.findViewById(R.id.c3));
            } else {
                email.messageLayout.setErrorEnabled(false);
            }
        }

        // Sending needs all three fields filled and a network connection as reported by
        // NetworkUtils; otherwise a Snackbar offers a shortcut to Wi-Fi settings.
        if (!hasEmptyField) {
            if (NetworkUtils.isConnected(email)) {
                // Values are read at send time and passed to Email.sendMail in address, subject,
                // message order.
                String email_text = email.emailField.getText().toString();
                String sub_text = email.subjectField.getText().toString();
                String msg_text = email.messageField.getText().toString();
                email.sendMail(email_text, sub_text, msg_text);
            } else {
                Snackbar.make(v,
                        "لطفا اینترنت خوتون رو روشن کنید.",
                        Snackbar.LENGTH_LONG)
                        .setAction("Ok", new WifiSettingsListener(this)).setActionTextColor(email.getResources().getColor(R.color.coloLink)).show();

            }
        }
    }
}
