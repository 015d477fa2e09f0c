/*
 * Supplies the free edition's screen parts by overriding the factory methods of
 * ClinicalTestsActivity: the pager adapter, the section-header listener, the seven drawer items,
 * the drawer click listener and the Runnable that resets the back-press flag. getCarsByCategory
 * passes its group straight to the inherited filterItems, so the topic filter itself lives in
 * ClinicalTestsActivity.
 */
package com.pelvalia.ghafoori.labsc;

import android.support.v4.app.FragmentPagerAdapter;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.pelvalia.ghafoori.labsc.adapter.ClinicalTestsPagerAdapter;

import java.util.List;

/**
 * Free main screen: the clinical test topics in seven tabs (ClinicalTestsPagerAdapter, carlist3
 * fragments, which open Show or Buy by their rules), with the section header, the navigation
 * drawer (with Buy) and the search menu. The topics are MainActivity's one set.
 */
public class FreeMainActivity extends ClinicalTestsActivity {

    /**
     * Returns the stored Car objects whose group (category) matches the given one; a group of 0
     * returns all of them.
     */
    public List getCarsByCategory(int group) {
        // Delegates unchanged, so any group outside the ones in use simply yields whatever
        // filterItems returns for it.
        return filterItems(group);
    }

    @Override
    FragmentPagerAdapter createPagerAdapter() {
        return new ClinicalTestsPagerAdapter(getSupportFragmentManager(), this);
    }

    @Override
    AccountHeader.OnAccountHeaderListener createSectionListener() {
        return new FreeDrawerListener(this);
    }

    @Override
    IDrawerItem[] createDrawerItems() {
        // Identifiers run 1 to 7 in list order, with Buy at 5, Developer at 6 and Exit at 7.
        // MainActivity's list has no Buy and numbers Developer 5 and Exit 6, so a click listener
        // written for one list does not fit the other. withSelectable(false) keeps a clicked item
        // from staying highlighted.
        return new IDrawerItem[]{
                new PrimaryDrawerItem().withName("Home").withIcon(R.drawable.m1).withIdentifier(1).withSelectable(false),
                new PrimaryDrawerItem().withName("About").withIcon(R.drawable.c1).withIdentifier(2).withSelectable(false),
                new PrimaryDrawerItem().withName("Contact us").withIcon(R.drawable.a1).withIdentifier(3).withSelectable(false),
                new PrimaryDrawerItem().withName("Guide").withIcon(R.drawable.g1).withIdentifier(4).withSelectable(false),
                new PrimaryDrawerItem().withName("Buy").withIcon(R.drawable.ic_star).withIdentifier(5).withSelectable(false),
                new PrimaryDrawerItem().withName("Developer").withIcon(R.drawable.ic_code).withIdentifier(6).withSelectable(false),
                new PrimaryDrawerItem().withName("Exit").withIcon(R.drawable.e1).withIdentifier(7).withSelectable(false)};
    }

    @Override
    Drawer.OnDrawerItemClickListener createDrawerListener() {
        return new FreeMainDrawerListener(this);
    }

    @Override
    Runnable createFlagReset() {
        return new FreeMainFlagReset(this);
    }
}
