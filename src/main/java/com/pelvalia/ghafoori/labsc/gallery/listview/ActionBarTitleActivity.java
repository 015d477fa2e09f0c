package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 *  This custom Activity shows a TextView as the centered title of the action bar.
 */

public class ActionBarTitleActivity extends FragmentActivity {
    public TextView titleView;
    /**
     * This uses the framework getActionBar(), so the theme must supply an action bar. Every call
     * below assumes it is non-null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        /*
           To make the title view centered, CENTER is used.
         */
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // CENTER places the title in the middle of the custom-view area rather than after the
        // icon.
        params.gravity = Gravity.CENTER;


        titleView = new TextView(this);

        /* setNavigationMode() method sets the navigation mode of the action bar.
           ActionBar.NAVIGATION_MODE_STANDARD is used to show the title without the spinner.
         */
        getActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

        // Use a transparent drawable for getting rid of action bar icon
        ColorDrawable color = new ColorDrawable(0x00000000);

        // A fully transparent (alpha 0) drawable takes the place of the icon.
        getActionBar().setIcon(color);
        // disable the default title element here (for centered title)
        getActionBar().setDisplayShowTitleEnabled(false);
        // Change action bar background color
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        //set the custom layout
        getActionBar().setDisplayShowCustomEnabled(true);

        //setting text properties
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);


        // The single-line title is capped at half the screen width, e.g. 540 px on a 1080 px wide
        // display.
        getActionBar().setCustomView(titleView, params);
        //limit title width to half of the screen width
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels/2);
    }
}
