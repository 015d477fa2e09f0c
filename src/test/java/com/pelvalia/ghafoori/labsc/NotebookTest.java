package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.pelvalia.ghafoori.labsc.database.AddB;
import com.pelvalia.ghafoori.labsc.database.AddH;
import com.pelvalia.ghafoori.labsc.database.AddHo;
import com.pelvalia.ghafoori.labsc.database.AddM;
import com.pelvalia.ghafoori.labsc.database.AddS;
import com.pelvalia.ghafoori.labsc.database.AddTodoActivity;
import com.pelvalia.ghafoori.labsc.database.AddU;
import com.pelvalia.ghafoori.labsc.database.ModifyB;
import com.pelvalia.ghafoori.labsc.database.ModifyH;
import com.pelvalia.ghafoori.labsc.database.ModifyHo;
import com.pelvalia.ghafoori.labsc.database.ModifyM;
import com.pelvalia.ghafoori.labsc.database.ModifyS;
import com.pelvalia.ghafoori.labsc.database.ModifyTodoActivity;
import com.pelvalia.ghafoori.labsc.database.ModifyU;
import com.pelvalia.ghafoori.labsc.database.PublicAdd;
import com.pelvalia.ghafoori.labsc.database.ShowDat;
import com.pelvalia.ghafoori.labsc.database.ShowDatB;
import com.pelvalia.ghafoori.labsc.database.ShowDatH;
import com.pelvalia.ghafoori.labsc.database.ShowDatHo;
import com.pelvalia.ghafoori.labsc.database.ShowDatM;
import com.pelvalia.ghafoori.labsc.database.ShowDatS;
import com.pelvalia.ghafoori.labsc.database.ShowDatU;
import com.pelvalia.ghafoori.labsc.database.TodoDatabase;
import com.pelvalia.ghafoori.labsc.database.TodoListActivity;
import com.pelvalia.ghafoori.labsc.notebook.Blo;
import com.pelvalia.ghafoori.labsc.notebook.Custum;
import com.pelvalia.ghafoori.labsc.notebook.Hem;
import com.pelvalia.ghafoori.labsc.notebook.Hor;
import com.pelvalia.ghafoori.labsc.notebook.Mic;
import com.pelvalia.ghafoori.labsc.notebook.Ser;
import com.pelvalia.ghafoori.labsc.notebook.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The seven notebooks and the quick note, driven from the app's start through the floating menu,
 * each list's drawer and the notebook screens.
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookTest {

    /** The notebooks in the order the tests walk them, by their drawer names. */
    private static final String[] NAMES = {"NoteBook", "Hematology", "Blood Biochemistry", "Hormone",
            "Microbiology", "Serology", "Urine Biochemistry"};
    /**
     * The list screen of each notebook, in NAMES order, so LISTS[i] is the screen named NAMES[i].
     */
    private static final Class<?>[] LISTS = {TodoListActivity.class, Hem.class, Blo.class, Hor.class,
            Mic.class, Ser.class, Uri.class};
    private static final Class<?>[] ADDS = {AddTodoActivity.class, AddH.class, AddB.class, AddHo.class,
            AddM.class, AddS.class, AddU.class};
    private static final Class<?>[] SHOWS = {ShowDat.class, ShowDatH.class, ShowDatB.class, ShowDatHo.class,
            ShowDatM.class, ShowDatS.class, ShowDatU.class};
    private static final Class<?>[] MODIFIES = {ModifyTodoActivity.class, ModifyH.class, ModifyB.class,
            ModifyHo.class, ModifyM.class, ModifyS.class, ModifyU.class};
    /** Custum's checkbox of each notebook. */
    private static final int[] BOXES = {R.id.chh, R.id.chh1, R.id.chh3, R.id.chh4, R.id.chh6, R.id.chh2,
            R.id.chh5};
    /**
     * The toast expected whenever both fields are empty at save.
     */
    private static final String FILL_IN = "حداقل عنوان رو وارد کن";

    @Test
    public void eachNotebookRefusesAnEmptyNoteAndListsNotesNewestFirst() throws Exception {
        Activity list = notebook();
        for (int i = 0; i < 7; i++) {
            // Notebook 0 is the list notebook() already opened; each later notebook is reached
            // through the previous list's drawer.
            list = i == 0 ? list : switchTo(list, NAMES[i]);
            assertEquals(LISTS[i], list.getClass());
            // The empty view is visible because no notes exist yet in this test.
            assertEquals(View.VISIBLE, ((ListView) list.findViewById(R.id.list_view)).getEmptyView().getVisibility());

            list.findViewById(R.id.fab).performClick();
            Activity add = Screens.next(list);
            assertEquals(ADDS[i], add.getClass());
            // Saving with both fields empty shakes c2, shows FILL_IN, and neither finishes the add
            // screen nor starts another one.
            assertTrue(shakes(add.findViewById(R.id.fab), add.findViewById(R.id.c2)));
            assertEquals(FILL_IN, ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
            assertNull(Screens.next(add));

            // Saves a note with only a subject, then one with only a description. Newest first
            // gives "|second i" above "first i|", with the empty half showing as nothing beside
            // the bar.
            list = saved(add(saved(add(list, "first " + i, "")), "", "second " + i));
            assertEquals(Arrays.asList("|second " + i, "first " + i + "|"), rows(list));
        }
    }

    @Test
    public void eachNotebookOpensATappedNote() throws Exception {
        // Seeding comes before the first list is built, so every notebook already holds its two
        // notes.
        seed();
        Activity list = notebook();
        for (int i = 0; i < 7; i++) {
            list = i == 0 ? list : switchTo(list, NAMES[i]);
            // Row 0 is the newest seeded note, "new i".
            Activity show = open(list, 0);
            assertEquals(SHOWS[i], show.getClass());
            assertEquals("new " + i, text(show, R.id.title));
            assertEquals("newer text", text(show, R.id.desc));
            show.onBackPressed();
            // Back from a note starts its own list explicitly, so the started component's class
            // name is checked.
            assertEquals(LISTS[i].getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachNotebookEditsOnlyTheOpenedNote() throws Exception {
        seed();
        Activity list = notebook();
        for (int i = 0; i < 7; i++) {
            list = i == 0 ? list : switchTo(list, NAMES[i]);
            // Row 1 is the older note, "old i", which the edit must change while "new i" stays as
            // it was.
            Activity show = open(list, 1);
            show.findViewById(R.id.fab1).performClick();
            Activity modify = Screens.next(show);
            assertEquals(MODIFIES[i], modify.getClass());
            assertEquals("old " + i, text(modify, R.id.subject_edittext));
            assertEquals("older text", text(modify, R.id.description_edittext));
            ((TextView) modify.findViewById(R.id.subject_edittext)).setText("edited " + i);
            modify.findViewById(R.id.btn_update).performClick();
            list = Screens.next(modify);
            assertEquals(LISTS[i], list.getClass());
            // The edited note keeps its description and its place below "new i".
            assertEquals(Arrays.asList("new " + i + "|newer text", "edited " + i + "|older text"), rows(list));
        }
    }

    @Test
    public void eachNotebookDeletesOnlyTheOpenedNote() throws Exception {
        seed();
        Activity list = notebook();
        for (int i = 0; i < 7; i++) {
            list = i == 0 ? list : switchTo(list, NAMES[i]);
            Activity show = open(list, 1);
            // fab2 deletes the open note, and the list that comes back keeps only "new i".
            show.findViewById(R.id.fab2).performClick();
            list = Screens.next(show);
            assertEquals(LISTS[i], list.getClass());
            assertEquals(Arrays.asList("new " + i + "|newer text"), rows(list));
        }
    }

    @Test
    public void drawersSwitchNotebooksAndHomeAndBackGoToTheMainScreenByThePremiumCheck() throws Exception {
        Activity list = notebook();
        // Before premium, Home and back lead to FreeMainActivity.
        walkDrawers(list, FreeMainActivity.class);
        // After buying premium, Home and back from every list lead to MainActivity instead.
        Screens.buyPremium();
        for (int i = 0; i < 7; i++) {
            list = i == 0 ? list : switchTo(list, NAMES[i]);
            fire(list, "Home");
            assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            list.onBackPressed();
            assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void quickNoteChecksItsFieldsThenSavesIntoTheOneTickedNotebook() throws Exception {
        Activity home = Screens.home();
        home.findViewById(R.id.fab1).performClick();
        Activity add = Screens.next(home);
        assertTrue(add instanceof PublicAdd);
        // The quick note's help screen shows on its first opening and is closed here.
        pastHelp(add, HelpPub.class);

        assertTrue(shakes(add.findViewById(R.id.fab), add.findViewById(R.id.c2)));
        assertEquals(FILL_IN, ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(add));

        ((TextView) add.findViewById(R.id.subject_edittext)).setText("quick");
        add.findViewById(R.id.fab).performClick();
        Activity unticked = Screens.next(add);
        assertTrue(shakes(button(unticked.getWindow().getDecorView()), unticked.findViewById(R.id.c4)));
        assertEquals("یه بخش رو انتخاب کن", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(unticked));

        for (int i = 0; i < 7; i++) {
            // Even i fills only the subject and odd i only the description, so both ways past the
            // empty check are covered; for example, i = 1 sends "" and "quick 1".
            String subject = i % 2 == 0 ? "quick " + i : "";
            String desc = i % 2 == 0 ? "" : "quick " + i;
            ((TextView) add.findViewById(R.id.subject_edittext)).setText(subject);
            ((TextView) add.findViewById(R.id.description_edittext)).setText(desc);
            add.findViewById(R.id.fab).performClick();
            Activity custum = Screens.next(add);
            assertTrue(custum instanceof Custum);
            // One save tap starts exactly one screen.
            assertNull(Screens.next(add));
            assertEquals(subject, text(custum, R.id.subject_edittext));
            assertEquals(desc, text(custum, R.id.description_edittext));

            Button save = button(custum.getWindow().getDecorView());
            CheckBox box = (CheckBox) custum.findViewById(BOXES[i]);
            // Ticking one box disables all the others, and unticking re-enables them all. The
            // third click ticks it again before save, so exactly one notebook is chosen.
            box.performClick();
            for (int other : BOXES) {
                assertEquals(other == BOXES[i], custum.findViewById(other).isEnabled());
            }
            box.performClick();
            for (int other : BOXES) {
                assertTrue(custum.findViewById(other).isEnabled());
            }
            box.performClick();
            save.performClick();
            assertTrue(custum.isFinishing());
            Activity list = Screens.next(custum);
            // BOXES[i] sends the note to notebook i, whose list then holds just that one note.
            assertEquals(LISTS[i], list.getClass());
            if (i == 0) {
                pastHelp(list, HelpTodo.class);
            }
            assertEquals(Arrays.asList(subject + "|" + desc), rows(list));
        }
        // Neither one-time help shows a second time.
        home.findViewById(R.id.fab1).performClick();
        assertNull(Screens.next(Screens.next(home)));
        home.findViewById(R.id.fab2).performClick();
        Activity again = Screens.next(home);
        assertTrue(again instanceof TodoListActivity);
        assertNull(Screens.next(again));
    }

    @Test
    public void eachNotebookClosesItsNotesWhenItsScreenGoes() {
        for (Class<?> type : LISTS) {
            // Each list is built on its own and set up, so its adapter holds a live cursor.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup();
            ListView notes = (ListView) screen.get().findViewById(R.id.list_view);
            // The cursor is taken before the screen is destroyed, so it can still be checked
            // afterwards.
            Cursor cursor = ((CursorAdapter) notes.getAdapter()).getCursor();
            screen.pause().stop().destroy();
            assertTrue(type.getSimpleName(), cursor.isClosed());
        }
    }

    /** Fires each drawer item of each list and presses back, checking where each one leads. */
    private static void walkDrawers(Activity list, Class<?> home) throws Exception {
        for (int i = 0; i < 7; i++) {
            // For later notebooks, the next list is the one that the previous iteration's final
            // fire started.
            list = i == 0 ? list : Screens.next(list);
            assertEquals(LISTS[i], list.getClass());
            Drawer drawer = drawer(list);
            List<String> names = new ArrayList<>();
            for (IDrawerItem item : drawer.getDrawerItems()) {
                String name = ((PrimaryDrawerItem) item).getName().getText().toString();
                names.add(name);
                // Every item starts a screen: a notebook name opens that list, and any other item
                // (Home) opens the home screen.
                drawer.setSelection(item.getIdentifier(), true);
                Intent intent = shadowOf(list).getNextStartedActivity();
                // indexOf returns -1 for names outside NAMES, which selects the home class as the
                // expected target.
                int target = Arrays.asList(NAMES).indexOf(name);
                assertEquals(name, target < 0 ? home.getName() : LISTS[target].getName(),
                        intent.getComponent().getClassName());
            }
            assertTrue(list.isFinishing());
            // The drawer shows every notebook except the current one, plus Home; adding the
            // current name and dropping Home must leave exactly the seven NAMES.
            names.add(NAMES[i]);
            names.remove("Home");
            assertEquals(7, names.size());
            assertTrue(names.containsAll(Arrays.asList(NAMES)));

            // Back from a list also leads to the home screen.
            list.onBackPressed();
            assertEquals(home.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            if (i < 6) {
                // Starts the next notebook for the following iteration; the last list has no next,
                // so nothing is fired.
                fire(list, NAMES[i + 1]);
            }
        }
    }

    /**
     * Taps the view and tells whether YoYo then played on the target: it sets the pivot of the view
     * it plays on, the one trace left, since Robolectric ends animations at their first frame.
     */
    private static boolean shakes(View tap, View target) {
        // Pivots are cleared first, so only a pivot set by this tap counts.
        target.resetPivot();
        tap.performClick();
        return target.isPivotSet();
    }

    /** Goes from the app's start to the notebook list, closing its first-time help as a user would. */
    private static Activity notebook() throws Exception {
        Activity home = Screens.home();
        home.findViewById(R.id.fab2).performClick();
        Activity list = Screens.next(home);
        assertTrue(list instanceof TodoListActivity);
        pastHelp(list, HelpTodo.class);
        return list;
    }

    /** Closes the one-time help that the screen opened over itself. */
    private static void pastHelp(Activity screen, Class<?> type) throws Exception {
        Activity help = Screens.next(screen);
        assertEquals(type, help.getClass());
        help.findViewById(R.id.button1).performClick();
        assertTrue(help.isFinishing());
    }

    /** Two notes in every notebook: "old i" with "older text", then "new i" with "newer text". */
    private static void seed() {
        // open() returns the database itself, so the calls can be chained.
        TodoDatabase db = new TodoDatabase(RuntimeEnvironment.getApplication()).open();
        // "old" is inserted before "new" in every table, which puts "new i" first in newest-first
        // lists.
        for (String age : new String[]{"old", "new"}) {
            // Gives "older text" for old notes and "newer text" for new ones.
            String text = age + "er text";
            db.insertTodo(age + " 0", text);
            db.insertHem(age + " 1", text);
            db.insertBlo(age + " 2", text);
            db.insertHor(age + " 3", text);
            db.insertMic(age + " 4", text);
            db.insertSer(age + " 5", text);
            db.insertUri(age + " 6", text);
        }
        db.close();
    }

    private static Drawer drawer(Activity list) throws Exception {
        // getDeclaredField looks only at the concrete class, so each list class must declare its
        // own field named "drawer".
        Field field = list.getClass().getDeclaredField("drawer");
        field.setAccessible(true);
        return (Drawer) field.get(list);
    }

    /** Taps the drawer item of that name. */
    private static void fire(Activity list, String name) throws Exception {
        Drawer drawer = drawer(list);
        for (IDrawerItem item : drawer.getDrawerItems()) {
            if (name.equals(((PrimaryDrawerItem) item).getName().getText().toString())) {
                drawer.setSelection(item.getIdentifier(), true);
                return;
            }
        }
        // Reached only when no item has that name, so a misspelled or missing name fails the test
        // at once.
        fail("no drawer item " + name);
    }

    private static Activity switchTo(Activity list, String name) throws Exception {
        fire(list, name);
        return Screens.next(list);
    }

    /** Opens the list's add screen and taps save with these fields. */
    private static Activity add(Activity list, String subject, String desc) throws Exception {
        list.findViewById(R.id.fab).performClick();
        Activity add = Screens.next(list);
        ((TextView) add.findViewById(R.id.subject_edittext)).setText(subject);
        ((TextView) add.findViewById(R.id.description_edittext)).setText(desc);
        // The add screen's fab is its save button; the add screen is returned so that saved can
        // check how it left.
        add.findViewById(R.id.fab).performClick();
        return add;
    }

    /** The list a saving add screen went back to. */
    private static Activity saved(Activity add) throws Exception {
        assertTrue(add.isFinishing());
        // peek leaves the intent queued, so the Screens.next call below can still take it.
        Intent intent = shadowOf(add).peekNextStartedActivity();
        // The CLEAR_TOP bit must be set among the intent's flags, whatever other flags it carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Screens.next(add);
    }

    /** Taps the row at that position and returns the note screen it opened. */
    private static Activity open(Activity list, int position) throws Exception {
        ListView rows = (ListView) list.findViewById(R.id.list_view);
        // getView builds the row from the adapter; performItemClick then fires the list's item
        // listener with that position and its id.
        View row = rows.getAdapter().getView(position, null, rows);
        rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
        return Screens.next(list);
    }

    /** The rows of the list as "subject|description", top first. */
    private static List<String> rows(Activity list) {
        ListView view = (ListView) list.findViewById(R.id.list_view);
        ListAdapter adapter = view.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Builds each row from the adapter; an empty title or description comes out as an
            // empty string beside the bar, as in "|second 0".
            View row = adapter.getView(i, null, view);
            out.add(text(row, R.id.title) + "|" + text(row, R.id.desc));
        }
        return out;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Button button(View view) {
        // CheckBox is a Button subclass and is skipped, so Custum's checkboxes are never taken for
        // its save button. The search is depth-first, and the first plain button found wins.
        if (view instanceof Button && !(view instanceof CheckBox)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when the tree holds no such button.
        return null;
    }
}
