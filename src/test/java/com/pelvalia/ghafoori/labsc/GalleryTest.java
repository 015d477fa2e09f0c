/*
 * Robolectric tests that drive the gallery as a user would, through helpers that chain screens.
 * posts reaches the posts list from the home screen's floating menu. gallery opens the first post.
 * tab switches pages through the tab strip and returns that page's RecyclerView. tapCard sends a
 * raw touch to one card and returns the screen it opened. The tests cover favourites persistence,
 * tab contents and the premium lock, appending on scroll, and pinch zoom with its spring back.
 * Each navigation step is followed by Screens.wait so that the new screen's lists have content.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.gallery.listview.FavouriteListActivity;
import com.pelvalia.ghafoori.labsc.gallery.listview.ListActivity;
import com.pelvalia.ghafoori.labsc.model.Car;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.google.common.util.concurrent.MoreExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

import gallery.activity.GalleryActivity;
import gallery.activity.GalleryShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** The posts screen, reached as a user does: the main list's floating menu, gallery button. */
    private static ListActivity posts() throws Exception {
        Activity home = Screens.home();
        // CarListFragment's onClick sends fab3 to ListActivity, which is the class the cast below
        // expects.
        home.findViewById(R.id.fab3).performClick();
        Activity list = Screens.next(home);
        Screens.wait(100);
        return (ListActivity) list;
    }

    private static View row(Activity activity, int listId) {
        Screens.wait(100);
        // Returns the first visible row. The wait gives the list time to lay out its children;
        // before that, getChildAt(0) returns null.
        return ((ListView) activity.findViewById(listId)).getChildAt(0);
    }

    /** The first post opens the cell-image gallery. */
    private static GalleryActivity gallery() throws Exception {
        ListActivity list = posts();
        ListView posts = (ListView) list.findViewById(R.id.posts_list);
        // Calls the list's item click listener as a real tap would, for the first row at position
        // 0.
        posts.performItemClick(row(list, R.id.posts_list), 0, 0);
        GalleryActivity gallery = (GalleryActivity) Screens.next(list);
        Screens.wait(100);
        return gallery;
    }

    /** Taps a tab on the tab strip and returns the list its page shows. */
    private static RecyclerView tab(GalleryActivity gallery, int position) {
        ((ViewGroup) ((ViewGroup) gallery.findViewById(R.id.stl_tabs)).getChildAt(0)).getChildAt(position).performClick();
        // Gives the pager time to switch pages and the page's fragment time to build its list.
        Screens.wait(500);
        // The tag follows the "android:switcher:" + pager id + ":" + position pattern that
        // FragmentPagerAdapter gives its page fragments, so the page is found without holding a
        // reference to it.
        Fragment page = gallery.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_tabs + ":" + position);
        return (RecyclerView) page.getView().findViewById(R.id.rv_list);
    }

    private static String title(RecyclerView list, int child) {
        // Reads the title of a visible card. child counts visible rows, not adapter positions.
        return ((TextView) list.getChildAt(child).findViewById(R.id.tv_model)).getText().toString();
    }

    /** A tap on a card through the list's touch listener; returns the screen it opens. */
    private static Activity tapCard(GalleryActivity gallery, RecyclerView list, int position) throws Exception {
        View card = list.getChildAt(position);
        // The point is 20 px inside the card's left edge at half its height, so it lies on the
        // card whatever the card's width.
        float x = card.getLeft() + 20;
        float y = card.getTop() + card.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, count as a single tap rather than a
        // long press or a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return Screens.next(gallery);
    }

    @Test
    public void heartTogglesFavouritesListedOnTheirScreenAndKeptAcrossRestart() throws Exception {
        ListActivity list = posts();
        View post = row(list, R.id.posts_list);
        // The posts list holds exactly one post, whose title and heart are checked below.
        assertEquals(1, ((ListView) list.findViewById(R.id.posts_list)).getCount());
        assertEquals("\u067e\u06cc\u0634 \u0633\u0627\u0632\u0647\u0627\u06cc \u0633\u0644\u0648\u0644 \u0647\u0627\u06cc \u062e\u0648\u0646\u06cc",
                ((TextView) post.findViewById(R.id.txtPostTitle)).getText().toString());
        ImageView heart = (ImageView) post.findViewById(R.id.favouritesToggle);
        // The heart's tag records its state: "deactive" before the click and "active" after it.
        assertEquals("deactive", heart.getTag());
        heart.performClick();
        assertEquals("active", heart.getTag());

        // Selects the options menu item directly, which opens the favourites screen.
        shadowOf(list).clickMenuItem(R.id.action_favourites);
        Activity favourites = Screens.next(list);
        assertTrue(favourites instanceof FavouriteListActivity);
        ListView favList = (ListView) favourites.findViewById(R.id.favourits_list);
        View fav = row(favourites, R.id.favourits_list);
        assertEquals(1, favList.getCount());
        assertEquals(((TextView) post.findViewById(R.id.txtPostTitle)).getText().toString(),
                ((TextView) fav.findViewById(R.id.txtFavtitle)).getText().toString());
        // Removing the favourite from its own screen empties that list at once, without reopening
        // it.
        fav.findViewById(R.id.favouritesToggleImg).performClick();
        assertEquals(0, favList.getCount());

        // Back on the posts screen the heart shows it is gone; set again, a new start reads it back.
        favourites.onBackPressed();
        list = (ListActivity) Screens.next(favourites);
        heart = (ImageView) row(list, R.id.posts_list).findViewById(R.id.favouritesToggle);
        assertEquals("deactive", heart.getTag());
        heart.performClick();
        // A new ListActivity built directly, not reached by navigation, must still show the heart
        // as active, so favourites are stored outside the activity instance.
        ListActivity restarted = Robolectric.buildActivity(ListActivity.class).setup().visible().get();
        assertEquals("active", row(restarted, R.id.posts_list).findViewById(R.id.favouritesToggle).getTag());
    }

    @Test
    public void firstPostOpensFiveTabsByGroupWhoseCardsOpenShowForFreeFirstTwoElseBuy() throws Exception {
        GalleryActivity gallery = gallery();
        // The arrays are indexed by tab position: the tab's title, the title of its first card and
        // the number of cards it lists.
        String[] titles = {"All", "Rbc", "Neu&Eos&Bas", "Monocyte", "Lymphocyte"};
        String[] first = {"Pronormoblast", "Pronormoblast", "Myeloblast", "Monoblast", "Lymphoblast"};
        int[] counts = {21, 7, 8, 3, 3};
        ViewGroup strip = (ViewGroup) ((ViewGroup) gallery.findViewById(R.id.stl_tabs)).getChildAt(0);
        assertEquals(5, strip.getChildCount());
        // Starts from the last tab, so every page checked, tab 0 included, is reached after a tap
        // has switched pages.
        for (int i = 4; i >= 0; i--) {
            assertEquals(titles[i], ((TextView) strip.getChildAt(i).findViewById(R.id.tv_tab)).getText().toString());
            RecyclerView list = tab(gallery, i);
            // The group counts add up to the All tab's count: 7 + 8 + 3 + 3 = 21.
            assertEquals(counts[i], list.getAdapter().getItemCount());
            assertEquals(first[i], title(list, 0));
        }

        RecyclerView list = tab(gallery, 2);
        // In the Neu&Eos&Bas tab the first two cards open GalleryShow, titled with the card's
        // title.
        for (int i = 0; i < 2; i++) {
            Activity show = tapCard(gallery, list, i);
            assertTrue(show instanceof GalleryShow);
            assertEquals(title(list, i), ((Toolbar) show.findViewById(R.id.toolbar)).getTitle());
        }
        // The third card opens Buy while premium has not been bought.
        assertTrue(tapCard(gallery, list, 2) instanceof Buy);

        // After buying premium the same third card opens GalleryShow, so the lock depends on
        // premium and not on the card.
        Screens.buyPremium();
        Activity show = tapCard(gallery, list, 2);
        assertTrue(show instanceof GalleryShow);
        assertEquals(title(list, 2), ((Toolbar) show.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void loadMoreAppendsToTheShownListOnlyTopicsTheTabLacks() throws Exception {
        // A topic the activity's list gains after the All tab was built: scrolled to its end, that
        // tab appends it once; the Neu&Eos&Bas tab, built later, has it already and adds nothing.
        GalleryActivity gallery = gallery();
        // Group 2 also puts the new topic in the Neu&Eos&Bas tab, whose count rises from 8 to 9
        // below.
        Car added = new Car("Test cell", "", R.drawable.sangre);
        added.setGroup(2);
        gallery.getCars().add(added);

        RecyclerView all = tab(gallery, 0);
        // Two scrolls to the end. The first appends the missing topic (21 to 22); the second finds
        // nothing new, so the count stays 22.
        for (int pass = 0; pass < 2; pass++) {
            all.scrollBy(0, 100000);
            Screens.wait(100);
            assertEquals(22, all.getAdapter().getItemCount());
        }
        // After scrolling to the end, the appended topic is the last card on screen.
        assertEquals("Test cell", title(all, all.getChildCount() - 1));
        RecyclerView group = tab(gallery, 2);
        // Both passes keep 9, the tab's 8 cards plus the new one, so nothing is appended twice.
        for (int pass = 0; pass < 2; pass++) {
            group.scrollBy(0, 100000);
            Screens.wait(100);
            assertEquals(9, group.getAdapter().getItemCount());
        }
    }

    @Test
    public void cardImageShowsFullScreenAndPinchZoomStaysWithinItsLimitsAndSpringsBack() throws Exception {
        // Glide decodes on its own threads; here it decodes on the caller's, so that the image is
        // set by the time the looper has run.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        // Runs every submitted task on the thread that submits it.
        ExecutorService inline = MoreExecutors.newDirectExecutorService();
        Glide.setup(new GlideBuilder(RuntimeEnvironment.getApplication()).setResizeService(inline).setDiskCacheService(inline));
        try {
            pinchZoom();
        } finally {
            tearDown.invoke(null);
        }
    }

    private static void pinchZoom() throws Exception {
        GalleryActivity gallery = gallery();
        Activity show = tapCard(gallery, tab(gallery, 0), 0);
        assertEquals("Pronormoblast", ((Toolbar) show.findViewById(R.id.toolbar)).getTitle());
        ImageView image = (ImageView) show.findViewById(R.id.backdrop);
        assertTrue(image.getDrawable() != null);
        // The matrix scale right after fitImage. Zoom levels below are ratios to it, so they do
        // not depend on the screen size.
        float fitted = scale(image);
        // Above 1 means the drawable is smaller than the view and the fit enlarged it.
        assertTrue(fitted > 1f);

        // Spreading from 200 to 2000 px asks for ten times the zoom, past maxZoom. Until the
        // spring-back animation runs the zoom stays at 3 × 1.25 = 3.75. The wait covers the 300 ms
        // animation, which brings it back to 3.
        pinch(image, 200, 2000);
        assertEquals(3.75f, scale(image) / fitted, 0.01f);
        Screens.wait(500);
        assertEquals(3f, scale(image) / fitted, 0.01f);

        // Drawing from 1500 down to 300 px asks for a fifth of zoom 3, which is 0.6. That is held
        // at 1 × 0.75 = 0.75, then springs back to 1, the fitted scale.
        pinch(image, 1500, 300);
        assertEquals(0.75f, scale(image) / fitted, 0.01f);
        Screens.wait(500);
        assertEquals(1f, scale(image) / fitted, 0.01f);
    }

    private static float scale(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // MSCALE_X alone gives the scale, because TouchImageView only scales and translates its
        // matrix.
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers set down {@code from} px apart, spread or drawn together to {@code to} px, and lifted. */
    private static void pinch(View view, float from, float to) {
        // The second pointer's index, shifted into the action's pointer-index bits, so
        // POINTER_DOWN and POINTER_UP refer to finger 1.
        int pointer2 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(view, t, t, MotionEvent.ACTION_DOWN, from, 1));
        view.dispatchTouchEvent(event(view, t, t, MotionEvent.ACTION_POINTER_DOWN | pointer2, from, 2));
        // The span changes over three moves, a first 100 px step, the midpoint and then the
        // target, as a real pinch would.
        view.dispatchTouchEvent(event(view, t, t + 10, MotionEvent.ACTION_MOVE, from + 100, 2));
        view.dispatchTouchEvent(event(view, t, t + 20, MotionEvent.ACTION_MOVE, (from + to) / 2, 2));
        view.dispatchTouchEvent(event(view, t, t + 30, MotionEvent.ACTION_MOVE, to, 2));
        // Lifting the second finger ends the scale gesture, which is when the zoom springs back
        // inside its limits.
        view.dispatchTouchEvent(event(view, t, t + 40, MotionEvent.ACTION_POINTER_UP | pointer2, to, 2));
        view.dispatchTouchEvent(event(view, t, t + 50, MotionEvent.ACTION_UP, to, 1));
    }

    /** Fingers on a horizontal line through the view's centre, {@code span} px apart. */
    private static MotionEvent event(View view, long down, long time, int action, float span, int pointers) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Finger 0 goes span/2 left of the centre and finger 1 span/2 right of it, so their
            // distance is span and the focus stays at the view's centre.
            coords[i].x = view.getWidth() / 2f + (i == 0 ? -span / 2 : span / 2);
            coords[i].y = view.getHeight() / 2f;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The remaining arguments are fixed: no meta state or buttons, precision 1 on both axes,
        // device 0, no edge flags, source 0 and flags 0.
        return MotionEvent.obtain(down, time, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
