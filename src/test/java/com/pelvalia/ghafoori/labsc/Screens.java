package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import billing.standin.BillingStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as the system would for tests: starts the manifest's launcher activity and
 * builds each activity that the current one starts.
 */
public final class Screens {
    private Screens() {
    }

    /** Starts the activity that the manifest declares as the launcher. */
    public static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, main).setup().visible().get();
    }

    /** Goes from the launcher through the splash and the intro to the first main screen. */
    public static Activity home() throws ClassNotFoundException {
        Activity splash = launch();
        wait(3000);
        Activity intro = next(splash);
        intro.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        return next(intro);
    }

    /** Builds and shows the activity that {@code from} started last, or returns null. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /**
     * Buys premium on Buy as a paying user would: this device gets an Android ID and the billing
     * stand-in is told, by this test call alone, to answer paid for this one purchase.
     */
    public static void buyPremium() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device-7");
        BillingStandIn.setAnswerPaidForTests(true);
        try {
            Activity buy = Robolectric.buildActivity(Buy.class).setup().get();
            buy.findViewById(R.id.button_buy).performClick();
        } finally {
            BillingStandIn.setAnswerPaidForTests(false);
        }
    }

    /** Lets time pass on the main looper. */
    public static void wait(int millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts that the activity's shown views hold, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
