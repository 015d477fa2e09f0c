/*
 * Sends one prepared mail message off the main thread while a progress dialog covers the Email
 * screen, then reports success or failure with a toast. The background step records any
 * MessagingException in a field. The completion step, which runs on the main thread, reads that
 * field to choose the message.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Transport;

class SendMailTask extends AsyncTask {
    final Email email;

    SendMailTask(Email email) {
        this.email = email;
     }

    private ProgressDialog progressDialog;
    private MessagingException error;

    protected Void sendMessages(Message... messages) {

        try {
            // Only the first message is sent; executing with no arguments makes this index throw.
            Transport.send(messages[0]);
        } catch (MessagingException e) {
            e.printStackTrace();
            error = e;
        }

        return null;
    }

    protected void onSendComplete(Void s) {
        super.onPostExecute(s);

        progressDialog.dismiss();
        Toast.makeText(email, error == null ? "پیام شما ارسال شد" : "پیام شما ارسال نشد", Toast.LENGTH_LONG).show();
    }

    @Override
    protected Object doInBackground(Object[] params) {

        return sendMessages((Message[]) params);

    }

    @Override
    protected void onPostExecute(Object s) {

        onSendComplete((Void) s);
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();
        progressDialog = ProgressDialog.show(
                new ContextThemeWrapper(email, R.style.Theme_MyDialog),
                "لطفا صبر کنید",
                "درحال ارسال پیام", true,false);
        // Overrides the false cancelable flag passed to show, so Back can dismiss the dialog while
        // touches outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
    }
}
