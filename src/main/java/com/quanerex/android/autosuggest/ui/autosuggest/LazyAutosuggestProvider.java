/*
 * Serves as a no-argument Kotlin factory whose type code picks what invoke builds from the stored
 * activity: 0 wraps the activity's intent data URI, which may be null, in a UriProxy, and any
 * other value creates a SuggestionAdapter.
 */
package com.quanerex.android.autosuggest.ui.autosuggest;

import com.quanerex.android.autosuggest.ui.proxy.UriProxy;

import kotlin.jvm.functions.Function0;

public final class LazyAutosuggestProvider implements Function0 {

    public final int type;
    public final AutosuggestActivity activity;

    public LazyAutosuggestProvider(AutosuggestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AutosuggestActivity activity = this.activity;
        // Each call builds a new object, and nothing is cached here.
        switch (this.type) {
            case 0:
                int defaultIndex = AutosuggestActivity.defaultIndex;
                // Create UriProxy with intent data
                return new UriProxy(activity.getIntent().getData());
            default:
                int defaultIndex2 = AutosuggestActivity.defaultIndex;
                // Create and return SuggestionAdapter
                return new SuggestionAdapter(activity);
        }
    }
}
