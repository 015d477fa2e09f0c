/*
 * Runs search over a fixed car list and handles the system search flow. The full list is built
 * once in onCreate or restored from the saved bundle. A query arriving as ACTION_SEARCH, at start
 * or through onNewIntent, goes to handleIntent, which refills resultList for the adapter to show
 * directly. Each query is also saved as a recent suggestion, and the delete menu item clears that
 * history. Tapping a result opens its details only when the stored premium value matches the
 * device id; otherwise it opens the purchase screen.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.SearchRecentSuggestions;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;
import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;
import com.pelvalia.ghafoori.labsc.model.Car;
import com.pelvalia.ghafoori.labsc.provider.SearchableProvider;

import java.util.ArrayList;
import java.util.List;

import gallery.lists.RecyclerItemTouchListener;

public class SearchableActivity extends android.support.v7.app.AppCompatActivity implements ItemClickListener {

    /**
     * searchList is the full source. resultList is the same list object the adapter holds, so it
     * is cleared and refilled in place and never reassigned after onCreate.
     */
    private List<Car> searchList, resultList;
    private CarListAdapter adapter;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private CoordinatorLayout container;


    @Override
    public void onItemClick(View v, int position) {
        SharedPreferences preferences = getSharedPreferences("Prefs", MODE_PRIVATE);
        String androidId = AppUtils.getAndroidId(getBaseContext());
        // The same premium check as the profile header: the value stored under "premium" is
        // decoded with 15 and compared to the Android id.
        String us = AppUtils.decodeText(15, preferences.getString("premium", ""));
        if (us.equals(androidId)) {
            Intent i = new Intent(this, Show.class);
            // position indexes resultList, the list on screen, not searchList.
            i.putExtra("car", resultList.get(position));
            startActivity(i);
        } else{
            Intent i=new Intent(this, Buy.class);
            startActivity(i);
        }
    }

    @Override
    public void onItemLongClick(View v, int position) {

    }

    /**
     * Matching is a case-insensitive prefix test, titles first and Persian names second, so title
     * matches are listed ahead of name matches. For example, query "ab" with titles "Abc" and
     * "Xyz", where Xyz's Persian name begins "ab", yields Abc then Xyz.
     */
    public void search(String newQuery) {
        resultList.clear();
        for (int i = 0; i < searchList.size(); i++) {
            if (searchList.get(i).getTitle().toLowerCase()
                    .startsWith(newQuery.toLowerCase())) {
                resultList.add(searchList.get(i));
            }
        }
        for (int i = 0; i < searchList.size(); i++) {
            // The items come from searchList itself, so a car already added as a title match is
            // found here and not added a second time.
            if (!resultList.contains(searchList.get(i))) {
                if (searchList.get(i).getPersianName().toLowerCase()
                        .startsWith(newQuery.toLowerCase())) {
                    resultList.add(searchList.get(i));
                }
            }
        }
        recyclerView.setVisibility(resultList.isEmpty() ? View.GONE : View.VISIBLE);
        if (resultList.isEmpty()) {
            // Any earlier placeholder is removed first, so repeated empty searches never stack
            // several views with the same id.
            container.removeView(container.findViewById(R.id.tv));
            TextView tv = new TextView(this);
            // Fixed message shown in place of the list when nothing matches.
            tv.setText("\u0646\u062a\u06cc\u062c\u0647 \u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.");
            tv.setTextColor(getResources().getColor(R.color.colorPrimarytext));
            // The id lets later searches find and remove this placeholder.
            tv.setId(R.id.tv);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER);
            container.addView(tv);
        } else {
            if (container.findViewById(R.id.tv) != null) {
                container.removeView(container.findViewById(R.id.tv));
            }
        }
        // The adapter shares resultList, so this refresh is all it needs to show the new results.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchable);
        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState != null) {
            // Restore value of members from saved state
            searchList = savedInstanceState.getParcelableArrayList("mList");
            // These keys match the ones written in onSaveInstanceState.
            resultList = savedInstanceState.getParcelableArrayList("mListAux");
        } else {
            // Create, initialize members of the class.
            MainActivity mainActivity = new MainActivity();
            // The full list comes from getCarList(118) on a MainActivity created with new, not
            // launched as an activity.
            searchList = mainActivity.getCarList(118);
            resultList = new ArrayList<>();
        }

        container = (CoordinatorLayout) findViewById(R.id.cl_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // vertical orientation
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives resultList by reference, so the lists must be set up before this
        // line.
        adapter = new CarListAdapter(this, resultList);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // Runs after the toolbar, container, recycler view and adapter exist, because a search
        // sets the toolbar title and updates all three views.
        handleIntent(getIntent());

        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, recyclerView, this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_searchable_activity);
        SearchView searchView;
        // API 11 and later read the action view directly; older versions go through the
        // MenuItemCompat helper.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            searchView = (SearchView) searchMenuItem.getActionView();
        } else {
            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        }
        // Binds the view to this activity's searchable configuration, so submitted queries return
        // here as ACTION_SEARCH intents.
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        String hint=getResources().getString(R.string.search_hint);
        searchView.setQueryHint(hint);

        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent keeps getIntent in step with the newest query.
        setIntent(intent);
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
        // Calling equalsIgnoreCase on the constant tolerates a null action, which simply fails the
        // test.
        if (Intent.ACTION_SEARCH.equalsIgnoreCase(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            toolbar.setTitle(query);
            search(query);
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
                    SearchableProvider.AUTHORITY, SearchableProvider.SUGGESTIONS_MODE);
            suggestions.saveRecentQuery(query, null);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_delete) {
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
                    SearchableProvider.AUTHORITY, SearchableProvider.SUGGESTIONS_MODE);
            suggestions.clearHistory();
            // Fixed confirmation message shown after the history is cleared.
            Toast.makeText(this, "\u06a9\u0648\u06a9\u06cc \u062d\u0630\u0641 \u0634\u062f", Toast.LENGTH_SHORT).show();
        }
        // Always true, including for items not handled above.
        return true;
    }

    // invoked when the activity may be temporarily destroyed, save the instance state here
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The casts hold only when both fields are ArrayList instances. The Car items are written
        // as Parcelables and read back under the same keys in onCreate.
        outState.putParcelableArrayList("mList", (ArrayList<? extends Parcelable>) searchList);
        outState.putParcelableArrayList("mListAux", (ArrayList<? extends Parcelable>) resultList);

        // call superclass to save any view hierarchy
        super.onSaveInstanceState(outState);
    }
}
