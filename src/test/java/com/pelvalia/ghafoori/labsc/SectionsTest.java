/*
 * Tests the section screens a free user reaches by picking a profile in FreeMainActivity's account
 * header. section() makes the pick and returns the screen it starts. The helpers tap tabs, drawer
 * rows and list rows, and read a bundled asset page. The tests check each section's tabs and topic
 * lists, that scrolling to a list's end adds nothing, and which rows a free or a premium user may
 * open. They also cover the floating menu's four screens, the drawer and header entries, and the
 * Show page a topic opens, with its up button and edge swipe.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;
import com.mikepenz.materialdrawer.Drawer;
import com.pelvalia.ghafoori.labsc.model.Car;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import static com.pelvalia.ghafoori.labsc.Screens.backTwice;
import static com.pelvalia.ghafoori.labsc.Screens.drawer;
import static com.pelvalia.ghafoori.labsc.Screens.exits;
import static com.pelvalia.ghafoori.labsc.Screens.header;
import static com.pelvalia.ghafoori.labsc.Screens.list;
import static com.pelvalia.ghafoori.labsc.Screens.menuOpens;
import static com.pelvalia.ghafoori.labsc.Screens.pager;
import static com.pelvalia.ghafoori.labsc.Screens.tabs;
import static com.pelvalia.ghafoori.labsc.Screens.tapRow;
import static com.pelvalia.ghafoori.labsc.Screens.titles;
import static com.pelvalia.ghafoori.labsc.Screens.titlesOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The section screens, their topic lists and the topic page, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /** From the app's start, picks a section in the free main screen's section header. */
    private static Activity section(long id) throws Exception {
        FreeMainActivity home = (FreeMainActivity) Screens.home();
        // Passing true fires the header's listener as a tap would; the ids are those of the table
        // in eachSectionHasItsTabsDrawerMenuHeaderAndBackTwice, where 4 starts HemProfile and 5
        // FluidProfile.
        home.accountHeader.setActiveProfile(id, true);
        return Screens.next(home);
    }

    private static void tapTab(Activity a, String title) {
        // The first child of stl_tabs holds one TextView per tab; a title that no tab shows clicks
        // nothing, and a title shown twice is clicked twice.
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.stl_tabs)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (((TextView) strip.getChildAt(i)).getText().toString().equals(title)) {
                strip.getChildAt(i).performClick();
            }
        }
        Screens.wait(1000);
        // The pager moves on as frames are drawn; here the frames are these calls.
        for (int i = 0; i < 3; i++) {
            pager(a).computeScroll();
        }
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Taps the drawer row that shows the given text. */
    private static void tapDrawerItem(Activity a, String text) {
        // Searches the whole window, the drawer included, then climbs to the RecyclerView's direct
        // child, the row view that is clicked; if no text matches, find gives null and getParent
        // throws NullPointerException.
        View row = find(a.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first, in child order: the first TextView whose whole text equals the string wins,
        // and null means none matched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String assetPage(String url) throws Exception {
        // Whatever the URL starts with, as many characters as the android_asset prefix has are cut
        // off, so only URLs with that prefix give a valid asset path.
        String name = url.substring("file:///android_asset/".length());
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            // The \A delimiter makes Scanner return the whole stream as one token; an empty asset
            // would make next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void hematologyTabsFilterTheTopicsByGroup() throws Exception {
        HemProfile hem = (HemProfile) section(4);
        assertEquals(Arrays.asList("All", "Blood Smear", "Blood Count", "Hemostasis", "Blood Bank"), tabs(hem));
        // The expected titles come from the screen's own buildItems, so the test checks the tab
        // filtering, not the topics' wording.
        assertEquals(titlesOf(hem.buildItems(39, 0)), titles(hem));
        tapTab(hem, "Hemostasis");
        assertEquals(titlesOf(hem.buildItems(39, 2)), titles(hem));
        // Reaching the end of the tab adds no topic of another group, none twice.
        list(hem).scrollToPosition(11);
        list(hem).scrollBy(0, 2000);
        assertEquals(titlesOf(hem.buildItems(39, 2)), titles(hem));
        assertEquals(39, hem.getItems().size());
    }

    @Test
    public void freeUsersOpenTheFirstTwoTopicsOfATabPremiumUsersAll() throws Exception {
        Activity hem = section(4);
        tapTab(hem, "Blood Count");
        // No stored value.
        assertEquals(Show.class.getName(), started(tapRow(hem, 1)));
        // Index 2 is the third row: for a free user rows 0 and 1 open Show and row 2 starts Buy.
        assertEquals(Buy.class.getName(), started(tapRow(hem, 2)));
        // A value stored for another device.
        Settings.Secure.putString(hem.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device-7");
        hem.getSharedPreferences("Prefs", 0).edit().putString("premium", AppUtils.encodeText(15, "other-device")).commit();
        assertEquals(Buy.class.getName(), started(tapRow(hem, 2)));
        // This device's value, stored by a purchase.
        Screens.buyPremium();
        assertEquals(Show.class.getName(), started(tapRow(hem, 2)));
        // Row 9 lies past the free rows; comparing with titles(hem).get(9) ties the extra to the
        // row that was tapped.
        Intent intent = tapRow(hem, 9);
        assertEquals(Show.class.getName(), started(intent));
        assertEquals(titles(hem).get(9), ((Car) intent.getParcelableExtra("car")).getTitle());
    }

    @Test
    public void floatingMenuHidesOnScrollDownShowsOnScrollUpAndOpensItsFourScreens() throws Exception {
        Activity hem = section(4);
        FloatingActionMenu menu = (FloatingActionMenu) list(hem).getRootView().findViewById(R.id.fab);
        View page = (View) list(hem).getParent();
        // After 300 px down the button is hidden; 100 px back up shows it while the list is still
        // not at the top, so any upward scroll brings it back.
        list(hem).scrollBy(0, 300);
        assertTrue(menu.isMenuButtonHidden());
        list(hem).scrollBy(0, -100);
        assertFalse(menu.isMenuButtonHidden());
        String[] screens = {"com.pelvalia.ghafoori.labsc.database.PublicAdd",
                "com.pelvalia.ghafoori.labsc.database.TodoListActivity",
                "com.pelvalia.ghafoori.labsc.gallery.listview.ListActivity", "voice.activities.MainActivity"};
        int[] buttons = {R.id.fab1, R.id.fab2, R.id.fab3, R.id.fab4};
        // Each click's intent is taken off by getNextStartedActivity, so the i-th check sees only
        // the i-th button's screen, compared by class name as a string.
        for (int i = 0; i < 4; i++) {
            page.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], started(shadowOf(hem).getNextStartedActivity()));
        }
    }

    @Test
    public void eachSectionHasItsTabsDrawerMenuHeaderAndBackTwice() throws Exception {
        FreeMainActivity home = (FreeMainActivity) Screens.home();
        // Each row gives the header id, the screen class it must start and its tab titles in
        // order; the trailing space in the last tab of id 8 is part of that title.
        Object[][] sections = {
                {2L, ProfileTwo.class, Arrays.asList("All")},
                {3L, ProfileThree.class, Arrays.asList("All")},
                {4L, HemProfile.class, Arrays.asList("All", "Blood Smear", "Blood Count", "Hemostasis", "Blood Bank")},
                {5L, FluidProfile.class, Arrays.asList("All", "CSF", "Urine", "Seminal")},
                {6L, ImunProf.class, Arrays.asList("All", "Immunology", "Serology")},
                {7L, BactoriProf.class, Arrays.asList("All", "Staining", "Growth medium", "Methods", "Samples")},
                {8L, ProfileAngal.class, Arrays.asList("All", "Introduction", "Methods of doping", "Staining", "Other methods ")}};
        for (Object[] section : sections) {
            // The loop reuses the same home screen, so each pass picks the next section from one
            // header.
            home.accountHeader.setActiveProfile((Long) section[0], true);
            Activity screen = Screens.next(home);
            assertEquals(section[1], screen.getClass());
            assertEquals("LabSc", ((Toolbar) screen.findViewById(R.id.tb_main)).getTitle());
            List<String> tabs = tabs(screen);
            assertEquals(section[2], tabs);
            tapTab(screen, tabs.get(tabs.size() - 1));
            // The last tab's list, scrolled to its end, keeps just its own topics.
            List<String> shown = titles(screen);
            assertFalse(shown.isEmpty());
            list(screen).scrollToPosition(shown.size() - 1);
            list(screen).scrollBy(0, 2000);
            assertEquals(shown, titles(screen));
            tapDrawerItem(screen, "Home");
            // Home in the drawer must bring the pager back to its first page, item 0.
            assertEquals(0, pager(screen).getCurrentItem());
            menuOpens(screen);
            // About, Contact us, Guide, Developer open their screens; Exit leaves.
            Drawer drawer = drawer(screen);
            Class<?>[] opens = {About.class, Email.class, Guide.class, Developer.class};
            // Drawer ids 2 to 5 map to opens[id - 2], so id 2 opens About and id 5 Developer;
            // passing true fires the drawer's listener as a tap would.
            for (int id = 2; id <= 5; id++) {
                drawer.setSelection(id, true);
                assertEquals(opens[id - 2], Screens.started(shadowOf(screen).getNextStartedActivity()));
            }
            // Id 6 is Exit, checked through exits because it leaves instead of starting a screen.
            assertTrue(exits(() -> drawer.setSelection(6, true)));
            backTwice(screen);
            // The header's Laboratory tests leads a free user to the free main screen.
            header(screen).setActiveProfile(1, true);
            assertEquals(FreeMainActivity.class, Screens.started(shadowOf(screen).getNextStartedActivity()));
        }
    }

    @Test
    public void bodyFluidTabsHoldTheirPlaceholderTopics() throws Exception {
        FluidProfile fluid = (FluidProfile) section(5);
        tapTab(fluid, "Urine");
        assertEquals(titlesOf(fluid.buildTopics(9, 2)), titles(fluid));
        // The first Urine row's "car" extra names an asset page whose text must carry the topic's
        // title.
        Car car = tapRow(fluid, 0).getParcelableExtra("car");
        assertEquals("Urine introduction", car.getTitle());
        assertTrue(assetPage(car.getUrl()).contains("Urine introduction"));
    }

    @Test
    public void showHoldsTheTopicPageAndUpOrAnEdgeSwipeClosesIt() throws Exception {
        Activity hem = section(4);
        Intent intent = tapRow(hem, 0);
        Car car = intent.getParcelableExtra("car");
        // Show is built from the same intent the row tap produced, so it gets the same "car"
        // extra; visible() lays out the window, which the swipe below needs a width from.
        Show show = Robolectric.buildActivity(Show.class, intent).setup().visible().get();
        assertEquals(car.getTitle(), ((CollapsingToolbarLayout) show.findViewById(R.id.collapsing_toolbar)).getTitle());
        assertNotNull(find(show.getWindow().getDecorView(), "Explanation"));
        WebView web = (WebView) show.findViewById(R.id.webdetail);
        assertEquals(car.getUrl(), shadowOf(web).getLastLoadedUrl());
        assertTrue(assetPage(car.getUrl()).contains(car.getTitle()));

        Toolbar toolbar = (Toolbar) show.findViewById(R.id.toolbar);
        // The navigation button is the toolbar's ImageButton child; clicking it must finish Show.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(show.isFinishing());

        // A fresh Show is built, since the first one is already finishing.
        show = Robolectric.buildActivity(Show.class, intent).setup().visible().get();
        int width = show.getWindow().getDecorView().getWidth();
        // The touch starts 5 px from the left edge and ends at 80% of the decor width, well past a
        // third of it, while y moves only 20 px.
        Screens.touch(show, 5, 400, width * 0.8f, 420);
        assertTrue(show.isFinishing());
    }
}
