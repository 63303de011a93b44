/*
 * Builds a VIEW intent whose data URI is put together from a SearchIntentBuilder. buildUri starts
 * from the builder's scheme and authority and adds the builder's query under the q key. It then
 * copies every entry of the builder's params map as a query parameter. Last, it sets the builder's
 * fragment as an already encoded fragment. The constants name the query keys that a search URI can
 * carry. Both constructors end in the private one, which passes the action and the built URI to
 * Intent.
 */
package com.quanerex.android.search.input.intent;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class SearchIntent extends Intent {
    public static final String KEY_CAMPAIGN_URL = "go";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_DEAL_ID = "deal";
    public static final String KEY_OFFICIAL_STORE = "official_store";
    public static final String KEY_QUERY = "q";
    public static final String KEY_SELLER_ID = "seller_id";
    public static final String KEY_SELLER_VERTICAL = "vertical";
    public static final String SEARCH_INPUT_EDIT_TEXT_HINT = "searchInputEdittextHint";

    private SearchIntent(SearchIntentBuilder builder) {
        super("android.intent.action.VIEW", buildUri(builder));
    }

    private static Uri buildUri(SearchIntentBuilder builder) {
        // Calling getClass() on a null builder throws NullPointerException, so a missing builder
        // fails here before any URI is built.
        builder.getClass();
        Uri.Builder qBuilder = new Uri.Builder();
        Uri.Builder buildUpon = qBuilder.scheme(builder.scheme).authority(builder.authority);
        if (!SearchIntentBuilder.isNullOrEmpty(null)) {
            buildUpon.appendQueryParameter(SEARCH_INPUT_EDIT_TEXT_HINT, null);
        }
        if (!SearchIntentBuilder.isNullOrEmpty(builder.query)) {
            buildUpon.appendQueryParameter("q", builder.query);
        }
        if (!SearchIntentBuilder.isNullOrEmpty(null)) {
            buildUpon.appendQueryParameter("category", null);
        }
        if (!SearchIntentBuilder.isNullOrEmpty(null)) {
            buildUpon.appendQueryParameter(KEY_OFFICIAL_STORE, null);
        }
        if (!SearchIntentBuilder.isNullOrEmpty(null)) {
            buildUpon.appendQueryParameter("go", null);
        }
        if (!SearchIntentBuilder.isNullOrEmpty(null)) {
            buildUpon.appendQueryParameter("deal", null);
        }
        if (!(SearchIntentBuilder.isNullOrEmpty(null) || SearchIntentBuilder.isNullOrEmpty(null))) {
            buildUpon.appendQueryParameter(KEY_SELLER_ID, null);
            buildUpon.appendQueryParameter(KEY_SELLER_VERTICAL, null);
        }
        // These entries are appended after the fixed keys, in the map's iteration order. A key
        // that is already present, such as q, is added again as a second value rather than
        // replaced.
        Map<String, String> map = builder.params;
        if (!(map == null || map.isEmpty())) {
            for (Object obj : builder.params.keySet()) {
                buildUpon.appendQueryParameter((String) obj, builder.params.get(obj));
            }
        }
        String str2 = builder.fragment;
        if (str2 != null) {
            // encodedFragment treats the text as already percent-encoded, so the builder's
            // fragment must be encoded before it reaches here.
            buildUpon.encodedFragment(str2);
        }
        Uri qUri = buildUpon.build();
        return qUri;
    }

    public SearchIntent(SearchIntentBuilder builder, int i) {
        this(builder);
    }
}
