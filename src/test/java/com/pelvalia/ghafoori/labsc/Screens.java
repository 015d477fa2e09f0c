package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import billing.standin.BillingStandIn;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.pelvalia.ghafoori.labsc.model.Car;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
        // Restricting the query to this package keeps launchers from other packages out of the
        // result.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // The first resolved launcher activity is used; an empty result throws
        // IndexOutOfBoundsException.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, and the extra visible()
        // attaches the window so views can be clicked and measured.
        return Robolectric.buildActivity(launcher, main).setup().visible().get();
    }

    /** Goes from the launcher through the splash and the intro to the first main screen. */
    public static Activity home() throws ClassNotFoundException {
        Activity splash = launch();
        // next(splash) sees only what the splash has started by then, so 3000 ms of main-looper
        // time is run first.
        wait(3000);
        Activity intro = next(splash);
        // Presses the intro's done button, whose start request next(intro) then turns into the
        // first main screen.
        intro.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        return next(intro);
    }

    /** Builds and shows the activity that {@code from} started last, or returns null. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // Reading the intent removes it from the queue, so a second call for the same start
        // returns null.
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
        // The try/finally clears the flag even if building Buy or the click throws, so later tests
        // are never answered paid.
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
        // Runs the main looper's tasks due within the given time, so delayed posts such as timers
        // fire without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts that the activity's shown views hold, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so an empty TextView adds nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The pager of a screen with tabs. */
    public static ViewPager pager(Activity a) {
        return (ViewPager) a.findViewById(R.id.vp_tabs);
    }

    /** The list of the shown tab. */
    public static RecyclerView list(Activity a) {
        // This is the tag FragmentPagerAdapter gives each page, the pager's id and the page
        // position. For example, position 1 gives "android:switcher:<vp_tabs id>:1".
        String tag = "android:switcher:" + R.id.vp_tabs + ":" + pager(a).getCurrentItem();
        Fragment page = ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        return (RecyclerView) page.getView().findViewById(R.id.rv_list);
    }

    /** The titles the shown tab's list holds, bound as its rows are. */
    public static List<String> titles(Activity a) {
        RecyclerView rv = list(a);
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for every position, so rows that are not laid
            // out are read as well; the title must be in tv_model.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.tv_model)).getText().toString());
        }
        return out;
    }

    public static List<String> titlesOf(List<?> cars) {
        List<String> out = new ArrayList<>();
        for (Object car : cars) {
            // Each element must be a Car, or the cast throws ClassCastException.
            out.add(((Car) car).getTitle());
        }
        return out;
    }

    /** The titles on a screen's tab strip. */
    public static List<String> tabs(Activity a) {
        // The strip's first child is taken as the row that holds one TextView per tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.stl_tabs)).getChildAt(0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            out.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /** A finger tap on the left of a row of the shown tab's list; returns what it started. */
    public static Intent tapRow(Activity a, int position) {
        RecyclerView rv = list(a);
        // The scroll is applied at the next layout, so the looper runs first; otherwise
        // findViewByPosition could return null.
        rv.scrollToPosition(position);
        wait(100);
        View row = rv.getLayoutManager().findViewByPosition(position);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Taps 20 px from the row's left edge at half its height. For a row at (0, 300) that is 80
        // px high, both down and up go to (20, 340).
        touch(a, at[0] + 20, at[1] + row.getHeight() / 2, at[0] + 20, at[1] + row.getHeight() / 2);
        wait(500);
        return shadowOf(a).getNextStartedActivity();
    }

    /** A finger that goes down at one point and is lifted at another (the same point: a tap). */
    public static void touch(Activity a, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // A move event is sent only when the points differ, and it lands at their midpoint. Equal
        // points give just down and up, which views treat as a tap.
        if (x1 != x2 || y1 != y2) {
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        }
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** The activity class an intent starts. */
    public static Class<?> started(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so the method can be used inside expressions and
            // lambdas.
            throw new RuntimeException(e);
        }
    }

    /** A screen's navigation drawer, whatever its field is named. */
    public static Drawer drawer(Activity a) throws Exception {
        return field(a, Drawer.class);
    }

    /** A screen's section header, whatever its field is named. */
    public static AccountHeader header(Activity a) throws Exception {
        return field(a, AccountHeader.class);
    }

    private static <T> T field(Activity a, Class<T> type) throws Exception {
        // Walks from the runtime class up to Object, so fields declared in a base activity are
        // found too.
        for (Class<?> c = a.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // The field's declared type must equal the requested type exactly; a field typed
                // as a subclass or interface does not match.
                if (field.getType() == type) {
                    field.setAccessible(true);
                    return type.cast(field.get(a));
                }
            }
        }
        // Thrown when no class in the chain declares a field of that type.
        throw new NoSuchFieldException(type.getName());
    }

    /** An open drawer is closed by back; else two presses within two seconds leave the app. */
    public static void backTwice(Activity a) throws Exception {
        DrawerLayout layout = drawer(a).getDrawerLayout();
        int toasts = ShadowToast.shownToastCount();
        // Opens the drawer without animation, so the back press below only closes it and shows no
        // toast.
        layout.openDrawer(Gravity.START, false);
        a.onBackPressed();
        assertEquals(toasts, ShadowToast.shownToastCount());
        layout.closeDrawer(Gravity.START, false);
        a.onBackPressed();
        // With the drawer closed, the first press only shows a toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // 2100 ms is past the two-second window, so the next press is again treated as a first one
        // and shows a second toast.
        wait(2100);
        a.onBackPressed();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        // This press comes right after the last one, so it must ask for exit status 0, finish the
        // activity and start the home screen.
        assertTrue(exits(a::onBackPressed));
        assertTrue(a.isFinishing());
        assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    /** The search field is bound with its hint; Contact us, About and Guide open their screens. */
    public static void menuOpens(Activity a) {
        Toolbar toolbar = (Toolbar) a.findViewById(R.id.tb_main);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_searchable_activity).getActionView();
        assertEquals(a.getString(R.string.search_hint), search.getQueryHint().toString());
        int[] items = {R.id.action_contact_activity, R.id.action_about_activity, R.id.action_guide_activity};
        Class<?>[] screens = {Email.class, About.class, Guide.class};
        // Each menu click must start its matching screen; reading the intent removes it, so every
        // check sees only its own start.
        for (int i = 0; i < 3; i++) {
            shadowOf(a).clickMenuItem(items[i]);
            assertEquals(screens[i], started(shadowOf(a).getNextStartedActivity()));
        }
    }

    /** Runs the action with System.exit turned into an exception; true when it asked to exit. */
    public static boolean exits(Runnable action) {
        SecurityManager old = System.getSecurityManager();
        // Installs a security manager whose checkPermission allows everything, so only exit is
        // stopped and the old manager can be put back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException e) {
            // True only for exit status 0; any other status, or a SecurityException thrown for
            // another reason, gives false.
            return "exit 0".equals(e.getMessage());
        } finally {
            // Always restores the previous manager, even after a non-exit exception, so later
            // tests are not affected.
            System.setSecurityManager(old);
        }
    }
}
