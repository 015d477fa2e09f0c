package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import billing.standin.BillingStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Premium: Buy reached from the free main screen's drawer, the billing stand-in's two
 * answers, and the premium check as the header's "Laboratory tests" makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @After
    public void tearDown() {
        BillingStandIn.setAnswerPaidForTests(false);
    }

    /** Taps the navigation drawer's item named {@code name} and builds the screen it opens. */
    private static Activity drawerItem(Activity from, String name) throws Exception {
        // Only the rows the RecyclerView has laid out are children here, so the named item must be
        // on screen when the drawer is built.
        RecyclerView items = (RecyclerView) from.findViewById(
                com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView label = (TextView) items.getChildAt(i).findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_name);
            // The label is a CharSequence, so contentEquals compares its characters instead of
            // calling String.equals on it; rows without a name view are skipped.
            if (label != null && name.contentEquals(label.getText())) {
                items.getChildAt(i).performClick();
                // The click only records a start request in Robolectric, and next() builds that
                // requested activity.
                return Screens.next(from);
            }
        }
        throw new AssertionError("no drawer item " + name);
    }

    /** Picks the section of the given identifier in the drawer's header; returns the screen it opens. */
    private static Activity section(Activity from, AccountHeader header, int id) throws Exception {
        for (IProfile profile : header.getProfiles()) {
            // Every profile is checked, and setActiveProfile is called with true so the header's
            // selection listener runs and starts the section's screen. If no identifier matches,
            // nothing is started and next() returns null.
            if (((IDrawerItem) profile).getIdentifier() == id) {
                header.setActiveProfile(profile, true);
            }
        }
        return Screens.next(from);
    }

    /** From the free main screen: the header's "Preparations", then there its "Laboratory tests". */
    private static Activity laboratoryTests() throws Exception {
        FreeMainActivity home = (FreeMainActivity) Screens.home();
        // The cast fails if identifier 2 on the free home header does not open ProfileTwo, which
        // the later step needs for its own header.
        ProfileTwo preparations = (ProfileTwo) section(home, home.accountHeader, 2);
        return section(preparations, preparations.accountHeader, 1);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void anUnpaidPurchaseSaysSoAndStoresNothing() throws Exception {
        // Gives the device a fixed Android ID, so both purchase tests and the stored-value test
        // run against the same device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device-9");
        Activity buy = drawerItem(Screens.home(), "Buy");
        assertTrue(buy instanceof Buy);
        buy.findViewById(R.id.button_buy).performClick();
        assertEquals(buy.getString(R.string.buy_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("premium"));
        // Buy stays open after an unpaid answer, while a paid answer in the next test finishes it.
        assertFalse(buy.isFinishing());
        // Since nothing was stored, Laboratory tests still leads to the free main screen.
        assertTrue(laboratoryTests() instanceof FreeMainActivity);
    }

    @Test
    public void aPaidPurchaseStoresTheValueAndLaboratoryTestsOpensMainActivity() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device-9");
        Activity buy = drawerItem(Screens.home(), "Buy");
        // The flag is set only after Buy has been built and cleared right after the click, so only
        // this one purchase is answered paid.
        BillingStandIn.setAnswerPaidForTests(true);
        buy.findViewById(R.id.button_buy).performClick();
        BillingStandIn.setAnswerPaidForTests(false);
        assertEquals(buy.getString(R.string.buy_done), ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().contains("premium"));
        assertTrue(buy.isFinishing());
        assertTrue(laboratoryTests() instanceof MainActivity);
    }

    @Test
    public void aValueStoredForAnotherDeviceOrAnEmptyOneKeepsLaboratoryTestsFree() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device-9");
        // Stores a value that AppUtils.encodeText made from a device name that differs from the
        // Android ID set above.
        prefs().edit().putString("premium", AppUtils.encodeText(15, "other-device")).commit();
        assertTrue(laboratoryTests() instanceof FreeMainActivity);
        // An empty stored value must also count as not premium.
        prefs().edit().putString("premium", "").commit();
        assertTrue(laboratoryTests() instanceof FreeMainActivity);
    }
}
