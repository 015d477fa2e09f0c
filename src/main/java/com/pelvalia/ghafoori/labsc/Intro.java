/*
 * Shows an AppIntro2 walkthrough of six layout slides with a fade animation. Tapping Done, or a
 * call to getStarted with a view, opens FreeMainActivity and finishes the intro.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.paolorotolo.appintro.AppIntro2;
import com.pelvalia.ghafoori.labsc.slides.LayoutSlideFragment;

public class Intro extends AppIntro2 {

    /**
     * Calling finish after starting FreeMainActivity removes the intro from the back stack, so
     * pressing Back on the main screen does not return to it.
     */
    private void startMainActivity() {
        startActivity(new Intent(this, FreeMainActivity.class));
        finish();
    }

    @Override
    public void init(Bundle state) {
        addSlide(LayoutSlideFragment.newInstance(R.layout.zeroslide));
        addSlide(LayoutSlideFragment.newInstance(R.layout.firstslide));
        addSlide(LayoutSlideFragment.newInstance(R.layout.secslide));
        addSlide(LayoutSlideFragment.newInstance(R.layout.thirdslide));
        addSlide(LayoutSlideFragment.newInstance(R.layout.fourslide));
        addSlide(LayoutSlideFragment.newInstance(R.layout.fiveslide));
        setFadeAnimation();
    }

    public void getStarted(View v) {
        startMainActivity();
    }

    @Override
    public void onDonePressed() {
        startMainActivity();
    }

}
