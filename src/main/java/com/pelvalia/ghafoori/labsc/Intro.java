package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.paolorotolo.appintro.AppIntro2;
import com.pelvalia.ghafoori.labsc.slides.LayoutSlideFragment;

/**
 * Intro slides shown before FreeMainActivity.
 */
public class Intro extends AppIntro2 {

    /**
     * finish() removes the intro from the back stack, so Back from the main screen does not return
     * here.
     */
    private void startMainActivity() {
        startActivity(new Intent(this, FreeMainActivity.class));
        finish();
    }

    /**
     * The six slides appear in the order added.
     */
    @Override
    public void a(Bundle state) {
        a(LayoutSlideFragment.newInstance(R.layout.zeroslide));
        a(LayoutSlideFragment.newInstance(R.layout.firstslide));
        a(LayoutSlideFragment.newInstance(R.layout.secslide));
        a(LayoutSlideFragment.newInstance(R.layout.thirdslide));
        a(LayoutSlideFragment.newInstance(R.layout.fourslide));
        a(LayoutSlideFragment.newInstance(R.layout.fiveslide));
        h();
    }

    /**
     * Takes a View so it can serve as a layout onClick handler.
     */
    public void getStarted(View v) {
        startMainActivity();
    }

    @Override
    public void n() {
        startMainActivity();
    }

}
