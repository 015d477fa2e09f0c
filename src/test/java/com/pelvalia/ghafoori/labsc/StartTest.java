/*
 * Checks the launch flow. The launcher activity is SplashActivity, which after a delay starts
 * Intro and finishes. Intro's Done button, or the Get started button on its last slide, then
 * starts FreeMainActivity and finishes Intro.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensIntroWhoseDoneOpensTheFreeMainScreen() throws Exception {
        Activity splash = Screens.launch();
        assertTrue(splash instanceof SplashActivity);
        Screens.wait(2000);
        // After 2000 ms nothing has started yet, and after 3500 ms Intro has, so the splash delay
        // lies between the two.
        assertNull(Screens.next(splash));

        Screens.wait(1500);
        assertTrue(splash.isFinishing());
        Activity intro = Screens.next(splash);
        assertTrue(intro instanceof Intro);

        intro.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        Activity main = Screens.next(intro);
        assertTrue(main instanceof FreeMainActivity);
        assertTrue(intro.isFinishing());
        assertEquals("LabSc", ((android.support.v7.widget.Toolbar) main.findViewById(R.id.tb_main)).getTitle());
    }

    @Test
    public void lastSlidesGetStartedButtonOpensTheFreeMainScreen() throws Exception {
        Activity splash = Screens.launch();
        Screens.wait(3000);
        Activity intro = Screens.next(splash);
        // Five presses of next reach the sixth and last slide, whose Get started button must be
        // the only view with that text.
        for (int i = 0; i < 5; i++) {
            intro.findViewById(com.github.paolorotolo.appintro.R.id.next).performClick();
            Screens.wait(500);
        }
        ArrayList<View> found = new ArrayList<>();
        intro.getWindow().getDecorView().findViewsWithText(found, "Get started", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
        assertTrue(Screens.next(intro) instanceof FreeMainActivity);
        assertTrue(intro.isFinishing());
    }
}
