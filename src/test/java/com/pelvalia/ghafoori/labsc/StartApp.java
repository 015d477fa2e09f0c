/*
 * Walks the launch flow once and records it. run() moves through the splash screen, the intro
 * slides and the screen that Done opens. show() is called after each step to print the activity's
 * texts and draw its window into a numbered PNG. The shown field is the state shared across calls,
 * numbering the files in the order the screens were reached.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a phone would and shows each screen it reaches: the launcher activity, the
 * splash timer running out, each intro slide reached by the next button, Intro's Done pressed. For
 * each screen it prints the activity and its texts and saves a PNG under target/screens. Not a
 * test: run it with
 * {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private int shown;

    @Test
    public void run() throws Exception {
        Activity splash = Screens.launch();
        show(splash);
        Screens.wait(3000);
        Activity intro = Screens.next(splash);
        show(intro);
        // Slides 2 to 6 take five presses of next after the first slide is shown.
        for (int slide = 2; slide <= 6; slide++) {
            intro.findViewById(com.github.paolorotolo.appintro.R.id.next).performClick();
            show(intro);
        }
        intro.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        show(Screens.next(intro));
    }

    private void show(Activity activity) throws Exception {
        Screens.wait(800);
        System.out.println("== " + activity.getClass().getName());
        for (String text : Screens.texts(activity)) {
            System.out.println("   " + text);
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size: w360dp-h640dp at xhdpi (2 px per dp)
        // gives 720 x 1280; a zero width or height would make createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode is what makes draw put real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // shown is raised before use, so files count from 1, such as 1-SplashActivity.png.
        File file = new File(dir, (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }
}
