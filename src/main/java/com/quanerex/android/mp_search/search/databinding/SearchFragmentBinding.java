/*
 * View binding for a layout whose root is a ComposeView. inflate builds the view and hands it to
 * bind, which casts the root and stores that one view twice, as rootView and as composeView.
 */
package com.quanerex.android.mp_search.search.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.mp_search.search.SearchLayoutIds;

public final class SearchFragmentBinding implements ViewBinding {

    @NonNull
    public final ComposeView rootView;

    @NonNull
    public final ComposeView composeView;

    private SearchFragmentBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, so the
        // caller must add it to a hierarchy.
        return bind(inflater.inflate(SearchLayoutIds.mp_search_fragment_search, null, false));
    }

    @NonNull
    public static SearchFragmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ComposeView.
        ComposeView composeView = (ComposeView) rootView;

        return new SearchFragmentBinding((ComposeView) rootView, composeView);
    }
}
