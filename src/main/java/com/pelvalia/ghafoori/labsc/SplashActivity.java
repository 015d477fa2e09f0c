/*
 * Shows the splash layout full screen, fades in the sp view over 700 ms, and starts a SplashTimer
 * with 3000 ms and 1000 ms arguments.
 */
package com.pelvalia.ghafoori.labsc;

import android.os.Bundle;
import android.view.WindowManager;

public class SplashActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        com.daimajia.androidanimations.library.YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeIn)
                .duration(700L)
                .playOn(findViewById(R.id.sp));
        new SplashTimer(this, 3000L, 1000L /*second*/).start();

        // The fullscreen flag hides the status bar for this window. It is applied after the
        // animation and timer have started.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


    }
}
