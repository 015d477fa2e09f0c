/*
 * Takes one Car, titles the toolbar with the card's two names and loads the card's drawable into a
 * TouchImageView. The car is read from saved state first, then from the Intent.
 * onSaveInstanceState writes it back under the same key, so a recreated screen shows the same
 * card.
 */
package gallery.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.model.Car;

/**
 * Shows the image of one gallery card over the whole screen, zoomable with a pinch. The card comes
 * as the Parcelable extra "car", the same key the gallery lists put it under.
 */
public class GalleryShow extends AppCompatActivity {
    public TouchImageView backdrop;
    public Car car;
    private Toolbar toolbar;

    private void loadBackdrop() {
        // Glide loads the drawable resource id into backdrop. When Glide sets the image on the
        // view, TouchImageView's override refits it to the screen.
        Glide.with(this).load(Integer.valueOf(car.getImageRes())).into(backdrop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView, so the layout is built without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery_show);

        // Saved state wins over the Intent, so after recreation the card comes from
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            car = savedInstanceState.getParcelable("car");
        } else if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getParcelable("car") != null) {
            car = getIntent().getExtras().<Car>getParcelable("car");
        } else {
            // With no car there is nothing to show, so the screen closes. The return keeps the
            // code below from using a null car.
            Toast.makeText(this, "Fail!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        backdrop = (TouchImageView) findViewById(R.id.backdrop);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(car.getTitle());
        toolbar.setSubtitle(car.getPersianName());
        setSupportActionBar(toolbar);
        // Shows the up arrow. onOptionsItemSelected handles its android.R.id.home press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadBackdrop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just finishes this screen, returning to whichever activity started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate's first branch restore the same card after recreation.
        outState.putParcelable("car", car);
    }
}
