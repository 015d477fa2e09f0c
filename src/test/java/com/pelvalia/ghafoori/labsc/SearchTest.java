/*
 * Drives the search feature under Robolectric. search() submits a query from the home screen's
 * toolbar SearchView as an ACTION_SEARCH intent and returns the SearchableActivity it opens.
 * searchAgain() feeds later queries to that same activity through onNewIntent. titles(), tap() and
 * suggestions() read back the result rows, tap one, and list the saved recent queries. The tests
 * check which titles match a query, which screen a tapped result opens for a free and a premium
 * user, and that the toolbar's delete action empties the suggestions.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.model.Car;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search: the main screen's search field, SearchableActivity's prefix rule and results,
 * and the recent suggestions kept by SearchableProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * XML namespace of the android: attributes that suggestions() reads from res/xml/searchable
     * with getAttributeValue.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /**
     * Submits a query from the search field of {@code from}'s menu as the SearchView does: an
     * ACTION_SEARCH intent to the searchable activity the manifest names. Returns the search screen.
     */
    private static SearchableActivity search(Activity from, String query) throws Exception {
        // The field is the action view of the search item in tb_main's menu; the hint check fails
        // early if that view does not carry the search_hint text.
        SearchView field = (SearchView) ((Toolbar) from.findViewById(R.id.tb_main)).getMenu()
                .findItem(R.id.action_searchable_activity).getActionView();
        assertEquals(from.getString(R.string.search_hint), field.getQueryHint().toString());
        // The handler is not hard-coded: default_searchable is read from the manifest's
        // application meta-data, and the intent is resolved as the system would resolve it; the
        // assertion below needs the meta-data value to begin with a dot, so package name plus
        // value is the full class name.
        String target = from.getPackageManager().getApplicationInfo(from.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("android.app.default_searchable");
        Intent intent = new Intent(Intent.ACTION_SEARCH).setPackage(from.getPackageName())
                .putExtra(SearchManager.QUERY, query);
        // get(0) takes the first activity in this package that accepts ACTION_SEARCH; with none
        // the list is empty and the call throws IndexOutOfBoundsException.
        String handler = from.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        assertEquals(from.getPackageName() + target, handler);
        from.startActivity(intent.setClassName(from, handler));
        return (SearchableActivity) Screens.next(from);
    }

    /** A new query from the search screen's own field: the singleTop activity gets it as a new intent. */
    private static void searchAgain(SearchableActivity results, String query) {
        // Reusing the activity matters to the first test, which watches the same cl_container
        // across several queries.
        results.onNewIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
        Screens.wait(100);
    }

    private static List<String> titles(SearchableActivity results) {
        RecyclerView list = (RecyclerView) results.findViewById(R.id.rv_list);
        List<String> out = new ArrayList<>();
        // Only attached child rows are read, so rows scrolled out of view are not counted; a list
        // that is not VISIBLE gives an empty result.
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getChildCount(); i++) {
                out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_model)).getText().toString());
            }
        }
        return out;
    }

    /** Taps the middle of a result row, through the list's touch listener (apart from any earlier tap). */
    private static void tap(SearchableActivity results, int row) {
        Screens.wait(1000);
        RecyclerView list = (RecyclerView) results.findViewById(R.id.rv_list);
        View child = list.getChildAt(row);
        // getLeft and getTop are relative to the RecyclerView, which is where the events are
        // dispatched, so the point is the row's centre in the list's own coordinates.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The lift comes 50 ms after the press at the same point, so the list sees a short, still
        // touch.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.wait(100);
    }

    /** The recent queries SearchableProvider offers for a typed prefix, read as the search field reads them. */
    private static List<String> suggestions(Context context, String typed) throws Exception {
        // Authority and selection come from the searchable configuration, so the query matches the
        // provider as declared; the loop stops at the first start tag, the root element that
        // carries these attributes.
        XmlResourceParser xml = context.getResources().getXml(R.xml.searchable);
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        String authority = xml.getAttributeValue(ANDROID, "searchSuggestAuthority");
        // SearchRecentSuggestions saves on threads of its own named "saveRecentQuery": let them end.
        for (Thread save : Thread.getAllStackTraces().keySet()) {
            if (save.getName().equals("saveRecentQuery")) {
                save.join();
            }
        }
        List<String> out = new ArrayList<>();
        // The typed text is the only selection argument, filling the searchSuggestSelection
        // placeholder.
        try (Cursor cursor = context.getContentResolver().query(
                Uri.parse("content://" + authority + "/" + SearchManager.SUGGEST_URI_PATH_QUERY),
                null, xml.getAttributeValue(ANDROID, "searchSuggestSelection"), new String[]{typed}, null)) {
            while (cursor.moveToNext()) {
                out.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY)));
            }
        }
        return out;
    }

    @Test
    public void resultsMatchTheTitleThenThePersianNameElseSayNoResult() throws Exception {
        // A query with no match still sets the toolbar title to the query and leaves the list
        // empty, while the tv view holds the no-result message.
        SearchableActivity results = search(Screens.home(), "zz");
        assertEquals("zz", ((Toolbar) results.findViewById(R.id.tb_main)).getTitle());
        assertEquals(new ArrayList<String>(), titles(results));
        TextView none = (TextView) results.findViewById(R.id.tv);
        assertEquals("\u0646\u062a\u06cc\u062c\u0647 \u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.", none.getText());

        searchAgain(results, "urine");
        assertEquals(Arrays.asList("Urine protein", "Urine glucose", "Urine culture"), titles(results));
        // findViewById returning null means tv was taken out of the layout when results came, not
        // merely hidden.
        assertNull(results.findViewById(R.id.tv));

        // Two searches without a match show "no result" once; the next one with matches leaves none.
        ViewGroup container = (ViewGroup) results.findViewById(R.id.cl_container);
        searchAgain(results, "Hemoglobin A1c");
        int shown = container.getChildCount();
        searchAgain(results, "Ferritin");
        assertEquals(shown, container.getChildCount());
        searchAgain(results, "Gram");
        assertEquals(Arrays.asList("Gram stain"), titles(results));
        assertNull(results.findViewById(R.id.tv));

        // "\u0642\u0646\u062f" starts the Persian names of fasting blood sugar and urine glucose.
        searchAgain(results, "\u0642\u0646\u062f");
        assertEquals(Arrays.asList("Fasting blood sugar", "Urine glucose"), titles(results));
    }

    @Test
    public void aResultOpensBuyForAFreeUserAndShowForAPremiumOne() throws Exception {
        SearchableActivity results = search(Screens.home(), "Cortisol");
        // getNextStartedActivity removes the intent it returns, so after buyPremium the second
        // check sees only the second tap.
        tap(results, 0);
        assertEquals(Buy.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());

        Screens.buyPremium();
        tap(results, 0);
        Intent show = shadowOf(results).getNextStartedActivity();
        assertEquals(Show.class.getName(), show.getComponent().getClassName());
        // The tapped result travels as the "car" Parcelable extra, and its title must be the
        // tapped row's.
        assertEquals("Cortisol", ((Car) show.getParcelableExtra("car")).getTitle());
    }

    @Test
    public void queriesAreOfferedAgainUntilDeleteClearsThem() throws Exception {
        Activity home = Screens.home();
        search(home, "Urine");
        Screens.wait(1000);
        SearchableActivity results = search(home, "Cortisol");
        // Cortisol, searched second, is expected before Urine, so the newest query comes first;
        // the prefix "Ur" leaves only Urine.
        assertEquals(Arrays.asList("Cortisol", "Urine"), suggestions(results, ""));
        assertEquals(Arrays.asList("Urine"), suggestions(results, "Ur"));

        ((Toolbar) results.findViewById(R.id.tb_main)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        assertEquals(new ArrayList<String>(), suggestions(results, ""));
        assertEquals("\u06a9\u0648\u06a9\u06cc \u062d\u0630\u0641 \u0634\u062f", ShadowToast.getTextOfLatestToast());
    }
}
