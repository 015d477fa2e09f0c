/*
 * A CountDownTimer that ignores ticks; when the countdown ends, it starts Intro from the given
 * activity and then finishes that activity.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

/**
 * Counts down the splash screen. When it runs out it opens Intro and closes the splash, so Back
 * from the intro does not return to it.
 */
public class SplashTimer extends CountDownTimer {
    private final Activity activity;

    public SplashTimer(Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Runs only after the caller has called start() on the timer, because constructing a
     * CountDownTimer does not start it.
     */
    @Override
    public void onFinish() {
        // Intro is launched before finish so that it starts from a still-running activity. The
        // splash then leaves the back stack.
        activity.startActivity(new Intent(activity, Intro.class));
        activity.finish();
    }
}
