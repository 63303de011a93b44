/*
 * Back handler that is enabled from creation. While the activity's expanded state is false, a back
 * press sets it to true. Because the handler stays enabled, back presses do not reach the default
 * handling while it is registered.
 */
package com.quanerex.android.mp_search.search.screen;

import androidx.activity.OnBackPressedCallback;

public final class SearchBackPressCallback extends OnBackPressedCallback {
    public final SearchActivity activity;

    public SearchBackPressCallback(SearchActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // Unboxing throws NullPointerException if the state holds null.
        if (!(Boolean) this.activity.expandedState.getValue()) {
            this.activity.expandedState.setValue(Boolean.TRUE);
        }
    }
}
