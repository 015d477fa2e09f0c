/*
 * Stores recent search queries for suggestions. AUTHORITY must match the provider's declared
 * authority, and DATABASE_MODE_QUERIES records queries without a second line.
 */
package com.pelvalia.ghafoori.labsc.provider;

import android.content.SearchRecentSuggestionsProvider;

public class SearchableProvider extends SearchRecentSuggestionsProvider {
//    AUTHORITY NAME
    public final static String AUTHORITY = "com.pelvalia.ghafoori.labsc.provider.SearchableProvider";
    public final static int SUGGESTIONS_MODE = DATABASE_MODE_QUERIES;

    public SearchableProvider() {
        setupSuggestions(AUTHORITY, SUGGESTIONS_MODE);
    }
}
