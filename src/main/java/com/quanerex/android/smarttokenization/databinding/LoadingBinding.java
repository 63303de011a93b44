/*
 * Binds a view to its progress bar and progress text, which bind looks up in that order; getRoot
 * returns the view that was passed in.
 */
package com.quanerex.android.smarttokenization.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanerex.android.smarttokenization.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * LoadingBinding
 * com.quanerex.android.smarttokenization.databinding
 */
public final class LoadingBinding implements ViewBinding {

    public final View root;
    public final ProgressBar buyProgress;
    public final TextView buyProgressText;

    private LoadingBinding(View rootView, ProgressBar buyProgress, TextView buyProgressText) {
        this.root = rootView;
        this.buyProgress = buyProgress;
        this.buyProgressText = buyProgressText;
    }

    public static LoadingBinding bind(View view) {
        int id;
        id = ResourceIds.cho_loading_buy_progress;
        ProgressBar buyProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);

        // The lookups are nested, so each runs only after the one before it has found its view,
        // and id is left at the last id tried.
        if (buyProgress != null) {
            id = ResourceIds.cho_loading_buy_progress_text;
            TextView buyProgressText = (TextView) ViewBindings.findChildViewById(view, id);

            if (buyProgressText != null) {
                return new LoadingBinding(view, buyProgress, buyProgressText);
            }
        }

        // Reached when either lookup returns null; id still holds the id that failed, so the
        // message names the first view not found, for example the text id when only the bar
        // exists.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
