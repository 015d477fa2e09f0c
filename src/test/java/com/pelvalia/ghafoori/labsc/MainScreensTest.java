/*
 * Checks the free main screen and, after Screens.buyPremium, the premium one, through shared
 * paths: tabsOpen covers the category tabs and which screen each row opens, sectionsOpen covers
 * the account header's sections, and walkDrawer covers the drawer, alongside the Screens back and
 * menu checks. Rows are tapped with Screens.tapRow, and the resulting intents are compared by
 * their target class through Screens.started. tapTab settles the ViewPager by hand before a list
 * is read, because the rows shown depend on the current page. The remaining tests cover the row
 * context menu, the floating buttons, saved state, load-more paging, asset-backed WebView pages,
 * one-time help screens and the phone contact screen.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.icons.MaterialDrawerFont;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.pelvalia.ghafoori.labsc.database.PublicAdd;
import com.pelvalia.ghafoori.labsc.database.TodoListActivity;
import com.pelvalia.ghafoori.labsc.gallery.listview.ListActivity;
import com.pelvalia.ghafoori.labsc.model.Car;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.pelvalia.ghafoori.labsc.Screens.backTwice;
import static com.pelvalia.ghafoori.labsc.Screens.drawer;
import static com.pelvalia.ghafoori.labsc.Screens.exits;
import static com.pelvalia.ghafoori.labsc.Screens.list;
import static com.pelvalia.ghafoori.labsc.Screens.menuOpens;
import static com.pelvalia.ghafoori.labsc.Screens.pager;
import static com.pelvalia.ghafoori.labsc.Screens.started;
import static com.pelvalia.ghafoori.labsc.Screens.tabs;
import static com.pelvalia.ghafoori.labsc.Screens.tapRow;
import static com.pelvalia.ghafoori.labsc.Screens.titles;
import static com.pelvalia.ghafoori.labsc.Screens.titlesOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two main screens, their header, drawer, menus and the small screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Tab titles in strip order; tabsOpen passes position i in this list to
     * MainActivity.buildItems as the category.
     */
    private static final List<String> TABS = Arrays.asList("All", "Hematology", "Serology",
            "Blood Biochemistry", "Hormone", "Urine Biochemistry", "Microbiology");
    /**
     * Indexed by header profile id. Entries 0 and 1 are null because sectionsOpen starts at 2, and
     * profile 1 is the active section on the main screen.
     */
    private static final Class<?>[] SECTIONS = {null, null, ProfileTwo.class, ProfileThree.class,
            HemProfile.class, FluidProfile.class, ImunProf.class, BactoriProf.class, ProfileAngal.class};

    @Test
    public void freeTabsListTheirCategoryAndTapsFollowCarlist3Rules() throws Exception {
        tabsOpen(Screens.home(), false);
    }

    @Test
    public void rowMenuOffersFavoriteAndEmailWithoutOpeningTheTopic() throws Exception {
        Activity free = Screens.home();
        // Lets the list lay out so that findViewByPosition can return the row.
        Screens.wait(1000);
        View menu = list(free).getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_context_menu);
        int[] at = new int[2];
        menu.getLocationInWindow(at);
        // The touch lands at the centre of the row's menu icon, in window coordinates, so it
        // reaches the icon and not a plain row click.
        float x = at[0] + menu.getWidth() / 2, y = at[1] + menu.getHeight() / 2;
        Screens.touch(free, x, y, x, y);
        Screens.wait(100);
        // Nothing is started: touching the icon must not open the topic.
        assertNull(shadowOf(free).getNextStartedActivity());
        ListView popup = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 0 only shows a toast. Item 1 opens Email and carries the tapped row's Car under
        // "car", which is why the title is compared with row 1.
        popup.performItemClick(null, 0, 0);
        assertEquals("\u0628\u0647 \u0632\u0648\u062f\u06cc", ShadowToast.getTextOfLatestToast());
        popup.performItemClick(null, 1, 1);
        Intent email = shadowOf(free).getNextStartedActivity();
        assertEquals(Email.class, started(email));
        assertEquals(titles(free).get(1), ((Car) email.getParcelableExtra("car")).getTitle());
    }

    @Test
    public void floatingMenuOpensTheFourTools() throws Exception {
        Activity free = Screens.home();
        int[] fabs = {R.id.fab1, R.id.fab2, R.id.fab3, R.id.fab4};
        Class<?>[] tools = {PublicAdd.class, TodoListActivity.class, ListActivity.class, voice.activities.MainActivity.class};
        // The fabs and tools arrays pair by index: fab1 opens PublicAdd, and so on up to fab4 with
        // the voice MainActivity.
        for (int i = 0; i < 4; i++) {
            free.findViewById(fabs[i]).performClick();
            assertEquals(tools[i], started(shadowOf(free).getNextStartedActivity()));
        }
    }

    @Test
    public void listAndSectionSurviveRecreationUnderListCars() throws Exception {
        FreeMainActivity free = (FreeMainActivity) Screens.home();
        Bundle state = new Bundle();
        // onSaveInstanceState is called directly to get the bundle a recreated screen would
        // receive; the topics are stored under "listCars".
        free.onSaveInstanceState(state);
        assertEquals(titlesOf(free.getItems()), titlesOf(state.getParcelableArrayList("listCars")));
        // setup(state) hands the bundle to the new activity's creation, so its items, section and
        // shown rows must all match the first instance.
        FreeMainActivity again = Robolectric.buildActivity(FreeMainActivity.class).setup(state).get();
        assertEquals(titlesOf(free.getItems()), titlesOf(again.getItems()));
        // Profile 1 is the main section, and the restored screen must come back on it.
        assertEquals(1, again.accountHeader.getActiveProfile().getIdentifier());
        assertEquals(titlesOf(free.getItems()), titles(again));
    }

    /** A short screen, so that a tab's list scrolls to its end. */
    @Test
    @Config(qualifiers = "h200dp")
    public void loadMoreAppendsOnlyTheTabsOwnNewTopicsToTheShownList() throws Exception {
        FreeMainActivity free = (FreeMainActivity) Screens.home();
        List<String> all = titlesOf(free.getItems());
        // On a 200dp-high screen a 10000px scroll reaches the end of the list. The All tab gains
        // nothing there: the items list and the shown titles stay the same.
        list(free).scrollBy(0, 10000);
        assertEquals(all, titlesOf(free.getItems()));
        assertEquals(all, titles(free));

        tapTab(free, 2);
        List<String> serology = titles(free);
        // One topic in category 2 and one in category 4 are added to the shared items; only the
        // first matches Serology, tab index 2.
        free.getItems().add(car("Antistreptolysin O", 2));
        free.getItems().add(car("Prolactin", 4));
        list(free).scrollBy(0, 10000);
        List<String> more = new ArrayList<>(serology);
        more.add("Antistreptolysin O");
        // The expected rows are the Serology list with "Antistreptolysin O" appended; "Prolactin"
        // from category 4 must not appear.
        assertEquals(more, titles(free));
    }

    @Test
    public void sectionHeaderSwitchesScreensAndLaboratoryTestsFollowsThePremiumCheck() throws Exception {
        FreeMainActivity free = (FreeMainActivity) Screens.home();
        assertEquals(1, free.accountHeader.getActiveProfile().getIdentifier());
        // The header's switch arrow is a glyph of the drawer library's font, an asset of its AAR.
        assertNotNull(new MaterialDrawerFont().getTypeface(free));
        // Choosing any other section starts its screen and finishes this one.
        sectionsOpen(free, free.accountHeader);
        assertTrue(free.isFinishing());
        // Without premium a section's "Laboratory tests" leads back here (premium: see below).
        free.accountHeader.setActiveProfile(4, true);
        HemProfile hem = (HemProfile) Screens.next(free);
        hem.accountHeader.setActiveProfile(1, true);
        assertEquals(FreeMainActivity.class, started(shadowOf(hem).getNextStartedActivity()));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndHomeShowsTheFirstTab() throws Exception {
        // Each name is followed by the screen its item must start; null means nothing is started.
        walkDrawer(Screens.home(), "Home", null, "About", About.class, "Contact us", Email.class,
                "Guide", Guide.class, "Buy", Buy.class, "Developer", Developer.class, "Exit", null);
    }

    @Test
    public void backClosesTheDrawerElseTwoPressesWithinTwoSecondsLeave() throws Exception {
        backTwice(Screens.home());
    }

    @Test
    public void optionsMenuSearchesAndOpensContactAboutGuide() throws Exception {
        menuOpens(Screens.home());
    }

    @Test
    public void premiumMainScreenOpensShowForEveryTopic() throws Exception {
        // Premium is bought before any screen exists, so HemProfile's "Laboratory tests" leads to
        // MainActivity, not to FreeMainActivity as in the free test above.
        Screens.buyPremium();
        FreeMainActivity free = (FreeMainActivity) Screens.home();
        free.accountHeader.setActiveProfile(4, true);
        HemProfile hem = (HemProfile) Screens.next(free);
        hem.accountHeader.setActiveProfile(1, true);
        MainActivity main = (MainActivity) Screens.next(hem);
        tabsOpen(main, true);
        menuOpens(main);
        walkDrawer(main, "Home", null, "About", About.class, "Contact us", Email.class,
                "Guide", Guide.class, "Developer", Developer.class, "Exit", null);
        backTwice(main);
        // After the back checks, the header must still be on profile 1 for sectionsOpen's walk to
        // start from the main section.
        assertEquals(1, main.accountHeader.getActiveProfile().getIdentifier());
        sectionsOpen(main, main.accountHeader);
    }

    @Test
    public void aboutGuideAndDeveloperShowTheirPagesAndUpCloses() throws Exception {
        Activity free = Screens.home();
        Drawer drawer = drawer(free);
        String[] pages = {"about", "guide", "developer"};
        int[] views = {R.id.webabout, R.id.webguid, R.id.webdeveloper};
        for (int i = 0; i < 3; i++) {
            // Drawer ids 2, 4 and 6 pair by index with the about, guide and developer pages and
            // their WebView ids.
            drawer.setSelection(new long[]{2, 4, 6}[i], true);
            Activity screen = Screens.next(free);
            WebView web = (WebView) screen.findViewById(views[i]);
            assertPage(pages[i], web);
            // The long-click listener must return true, which consumes the click; the i == 2
            // short-circuit skips that check for the developer page.
            assertTrue(i == 2 || shadowOf(web).getOnLongClickListener().onLongClick(web));
            // The home menu item is the toolbar's up arrow, which must finish the screen.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void helpScreensShowOnceOverTheFirstTopicNotebookAndQuickNote() throws Exception {
        Activity free = Screens.home();
        // Show is built straight from the intent tapRow returned. The first topic's Show opens the
        // help screen, while the second Show, opened after it, starts nothing.
        Activity show = Robolectric.buildActivity(Show.class, tapRow(free, 0)).setup().get();
        closeHelp(Screens.next(show), HelptrActivity.class, "help_show");
        show = Robolectric.buildActivity(Show.class, tapRow(free, 1)).setup().get();
        assertNull(shadowOf(show).getNextStartedActivity());
        free.findViewById(R.id.fab1).performClick();
        // fab1 opens the quick note, and the quick note opens its own help, hence the two nested
        // next calls; fab2 works the same way with the notebook list.
        closeHelp(Screens.next(Screens.next(free)), HelpPub.class, "help_pub");
        free.findViewById(R.id.fab2).performClick();
        closeHelp(Screens.next(Screens.next(free)), HelpTodo.class, "help_todo");
    }

    @Test
    public void contactScreenCallButtonDialsTheTypedNumber() throws Exception {
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertEquals("Contact us", ((Toolbar) second.findViewById(R.id.tb_main)).getTitle());
        ((EditText) second.findViewById(R.id.editText1)).setText(" 09123456789 ");
        second.findViewById(R.id.bt1).performClick();
        Intent dial = shadowOf(second).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09123456789", dial.getData().toString());
        // The bottom toolbar's social items and settings icon have no page yet: a toast each.
        Toolbar bottom = (Toolbar) second.findViewById(R.id.inc_tb_bottom);
        // performIdentifierAction returns true only when the item was handled.
        assertTrue(bottom.getMenu().performIdentifierAction(R.id.action_teleg, 0));
        bottom.findViewById(R.id.iv_settings).performClick();
        // Two toasts: one from the Telegram item and one from the settings icon.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    // ---- shared paths of the free and premium screens

    /** Each tab lists its category; a tap opens Show or Buy (free: carlist3's rules; premium: Show). */
    private static void tabsOpen(Activity a, boolean premium) {
        assertEquals(TABS, tabs(a));
        for (int tab = 0; tab < 7; tab++) {
            tapTab(a, tab);
            List<String> shown = titles(a);
            // Each tab's rows must equal the titles that MainActivity.buildItems yields for that
            // tab index.
            assertEquals(titlesOf(MainActivity.buildItems(MainActivity.TOPIC_COUNT, tab)), shown);
            Intent first = tapRow(a, 0);
            // Free rules: the first row opens Show on tabs 0 and 1 and Buy elsewhere, and the last
            // row opens Show only on tab 1; for example, tab 0's last row leads to Buy. Premium
            // always opens Show, and the topic passed is the tapped row's.
            assertEquals(premium || tab < 2 ? Show.class : Buy.class, started(first));
            assertEquals(shown.get(0), ((Car) first.getParcelableExtra("car")).getTitle());
            assertEquals(premium || tab == 1 ? Show.class : Buy.class, started(tapRow(a, shown.size() - 1)));
        }
        tapTab(a, 0);
        // On the All tab row 7 is still free, while row 8 is where a free user meets Buy.
        assertEquals(Show.class, started(tapRow(a, 7)));
        assertEquals(premium ? Show.class : Buy.class, started(tapRow(a, 8)));
    }

    /** Each section of the header opens its screen and closes this one. */
    private static void sectionsOpen(Activity a, AccountHeader header) {
        // Ids 2 through 8 each start the screen stored at that index in SECTIONS; the first of
        // them finishes the screen, and later choices still start theirs.
        assertEquals(8, header.getProfiles().size());
        for (int id = 2; id <= 8; id++) {
            header.setActiveProfile(id, true);
            assertEquals(SECTIONS[id], started(shadowOf(a).getNextStartedActivity()));
        }
    }

    /** Fires each drawer item in order: {name, screen} pairs; Home shows the first tab, Exit leaves. */
    private static void walkDrawer(Activity a, Object... expected) throws Exception {
        Drawer drawer = drawer(a);
        List<IDrawerItem> items = drawer.getDrawerItems();
        // The expected varargs come in name/screen pairs, so their count is twice the number of
        // drawer items.
        assertEquals(expected.length / 2, items.size());
        for (int i = 0; i < items.size(); i++) {
            assertEquals(expected[2 * i], ((PrimaryDrawerItem) items.get(i)).getName().getText().toString());
            final long id = items.get(i).getIdentifier();
            // Exit leaves rather than starting a screen, so Screens.exits checks it and the loop
            // moves on.
            if ("Exit".equals(expected[2 * i])) {
                assertTrue(exits(() -> drawer.setSelection(id, true)));
                continue;
            }
            // Moving to tab 3 before each item makes Home's return to page 0 observable.
            tapTab(a, 3);
            drawer.setSelection(id, true);
            Intent next = shadowOf(a).getNextStartedActivity();
            if (expected[2 * i + 1] == null) {
                assertNull(next);
                // Home starts nothing; its only effect is to bring the pager back to the first
                // tab.
                assertEquals(0, pager(a).getCurrentItem());
            } else {
                assertEquals(expected[2 * i + 1], started(next));
            }
        }
    }

    // ---- helpers

    private static void closeHelp(Activity help, Class<?> type, String page) throws Exception {
        assertEquals(type, help.getClass());
        assertPage(page, (WebView) help.findViewById(R.id.webhelp));
        help.findViewById(R.id.button1).performClick();
        assertTrue(help.isFinishing());
    }

    /** The WebView shows the asset page of that name, which holds some text. */
    private static void assertPage(String name, WebView web) throws Exception {
        assertEquals("file:///android_asset/" + name + ".html", shadowOf(web).getLastLoadedUrl());
        // available() above zero shows that the asset exists and is not empty.
        assertTrue(RuntimeEnvironment.getApplication().getAssets().open(name + ".html").available() > 0);
    }

    private static Car car(String title, int category) {
        // The title is used for both of Car's first two arguments; the group set next is the
        // category that the tab filter compares.
        Car car = new Car(title, title, R.drawable.ser);
        car.setGroup(category);
        return car;
    }

    private static ViewGroup strip(Activity a) {
        // The tab strip's first child holds one view per tab, in TABS order.
        return (ViewGroup) ((ViewGroup) a.findViewById(R.id.stl_tabs)).getChildAt(0);
    }

    /** Taps a tab and lets the page settle, driving the pager's scroll as the display's frames would. */
    private static void tapTab(Activity a, int tab) {
        strip(a).getChildAt(tab).performClick();
        Screens.wait(500);
        pager(a).computeScroll();
        pager(a).computeScroll();
        // The current page is asserted only after the scroll has been driven, because tapping a
        // tab alone doesn't show up here as a page change.
        assertEquals(tab, pager(a).getCurrentItem());
    }
}
