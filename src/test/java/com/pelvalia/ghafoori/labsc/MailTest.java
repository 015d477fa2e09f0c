/*
 * Drives the contact-by-mail screen under Robolectric. Each test reaches Email through contactUs,
 * fills its three fields with fill, taps send, then checks the errors, shakes, dialog, toast or
 * snackbar that follow. The two SMTP tests first call smtpAt. It sets the labsc.smtp system
 * properties and makes AsyncTask work run inline, so the send has succeeded or failed before the
 * assertions run. tearDown undoes all of that after every test, so no property, executor or server
 * carries into the next test.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.internet.MimeMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contact by mail: Email reached from the main screen's menu; empty fields, no network,
 * and a message sent over SMTP to a GreenMail server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class MailTest {
    /**
     * Only the successful-delivery test sets this; it stays null in the others, which is why
     * tearDown checks for null before stopping it.
     */
    private GreenMail server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // System properties live for the whole JVM, not one test instance, so without this the
        // next test would start with this test's host, port and ssl values.
        System.clearProperty("labsc.smtp.host");
        System.clearProperty("labsc.smtp.port");
        System.clearProperty("labsc.smtp.ssl");
        // Drops the inline executor that smtpAt installed.
        ShadowPausedAsyncTask.reset();
    }

    /** Opens Email through the main screen's "Contact us" menu item. */
    private static Email contactUs() throws Exception {
        Activity home = Screens.home();
        ((Toolbar) home.findViewById(R.id.tb_main)).getMenu()
                .performIdentifierAction(R.id.action_contact_activity, 0);
        return (Email) Screens.next(home);
    }

    /** Points Email at plain SMTP on 127.0.0.1 at that port; SendMailTask's background work runs on the test thread. */
    private static void smtpAt(int port) {
        System.setProperty("labsc.smtp.host", "127.0.0.1");
        System.setProperty("labsc.smtp.port", String.valueOf(port));
        System.setProperty("labsc.smtp.ssl", "false");
        // The override applies to tasks executed after this call, so smtpAt has to run before the
        // send tap.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void fill(Email email, String address, String subject, String message) {
        ((EditText) email.findViewById(R.id.email)).setText(address);
        ((EditText) email.findViewById(R.id.subject)).setText(subject);
        ((EditText) email.findViewById(R.id.message)).setText(message);
    }

    /**
     * Taps send; tells for c1, c2 and c3 whether YoYo's shake then played on it: it sets the pivot of
     * the view it plays on, the one trace left, since Robolectric ends animations at their first frame.
     */
    private static List<Boolean> send(Email email) {
        // Pivots are cleared first so that a pivot left by layout or an earlier send doesn't count
        // as a shake of this send.
        List<Boolean> shaken = new ArrayList<>();
        for (int box : new int[]{R.id.c1, R.id.c2, R.id.c3}) {
            email.findViewById(box).resetPivot();
        }
        email.findViewById(R.id.send).performClick();
        for (int box : new int[]{R.id.c1, R.id.c2, R.id.c3}) {
            // The results come back in c1, c2, c3 order; the second send of the first test shows
            // that c2 belongs to the subject field.
            shaken.add(email.findViewById(box).isPivotSet());
        }
        return shaken;
    }

    @Test
    public void eachEmptyFieldShowsItsErrorAndShakesItsBoxAndNothingIsSent() throws Exception {
        Email email = contactUs();
        // All three fields start empty, so every box shakes and all three layouts get an error.
        assertEquals(Arrays.asList(true, true, true), send(email));
        assertEquals("لطفا ایمیل خود را وارد کنید.", email.emailLayout.getError().toString());
        assertEquals("لطفا موضوع را وارد کنید.", email.subjectLayout.getError().toString());
        assertEquals("لطفا پیام خود را وارد کنید.", email.messageLayout.getError().toString());

        // A subject of two spaces still counts as empty. Only c2 shakes, and only the subject
        // layout keeps its error: the expected list is false, true, false.
        fill(email, "user@mail.example", "  ", "Hello");
        assertEquals(Arrays.asList(false, true, false), send(email));
        // Waits so that a dialog or toast that might appear late would be present before the test
        // asserts that there is none.
        Screens.wait(1000);
        assertNull(email.emailLayout.getError());
        assertNotNull(email.subjectLayout.getError());
        assertNull(email.messageLayout.getError());
        // No dialog and no toast means no send was started.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutNetworkTheSnackbarOpensWifiSettings() throws Exception {
        Email email = contactUs();
        // A null active network info is the offline state this test needs.
        shadowOf((ConnectivityManager) email.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        fill(email, "user@mail.example", "Question", "Hello");
        email.findViewById(R.id.send).performClick();
        Screens.wait(500);
        assertTrue(Screens.texts(email).contains("لطفا اینترنت خوتون رو روشن کنید."));
        assertNull(ShadowDialog.getLatestDialog());

        // The action view's id comes from the design support library's snackbar; tapping it must
        // start an intent whose action is the Wi-Fi settings action.
        email.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(email).getNextStartedActivity().getAction());
    }

    @Test
    public void messageGoesOverSmtpToTheAppsAccountWithTheUsersAddress() throws Exception {
        Email email = contactUs();
        // The app's own credentials come from SmtpAuthenticator, so GreenMail accepts exactly that
        // login; the user name serves as both the mailbox address and the login.
        PasswordAuthentication account = new SmtpAuthenticator(email).getPasswordAuthentication();
        // Port 0 lets GreenMail choose a free port, which is read back after start and handed to
        // smtpAt.
        server = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        server.setUser(account.getUserName(), account.getUserName(), account.getPassword());
        server.start();
        smtpAt(server.getSmtp().getPort());

        fill(email, "user@mail.example", "Question", "Is the CBC page updated?");
        email.findViewById(R.id.send).performClick();
        Screens.wait(500);

        MimeMessage[] received = server.getReceivedMessages();
        assertEquals(1, received.length);
        MimeMessage mail = received[0];
        // The mail is addressed to the account itself; the address the user typed shows up only as
        // Reply-To.
        assertEquals(account.getUserName(), mail.getRecipients(Message.RecipientType.TO)[0].toString());
        assertEquals("user@mail.example", mail.getReplyTo()[0].toString());
        assertEquals("Question", mail.getSubject());
        // Trimmed so that a trailing line break in the body text doesn't fail the comparison.
        assertEquals("Is the CBC page updated?", GreenMailUtil.getBody(mail).trim());
        assertEquals("پیام شما ارسال شد", ShadowToast.getTextOfLatestToast());
        // A latest dialog exists, so one was shown while sending, and it must be dismissed once
        // the send ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMessageTheServerNeverTakesIsReportedAsNotSent() throws Exception {
        Email email = contactUs();
        int port;
        // Binds a free loopback port and releases it at once, so nothing listens there when the
        // send connects, and the attempt fails.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        smtpAt(port);

        fill(email, "user@mail.example", "Question", "Hello");
        email.findViewById(R.id.send).performClick();
        Screens.wait(500);
        assertEquals("پیام شما ارسال نشد", ShadowToast.getTextOfLatestToast());
    }
}
