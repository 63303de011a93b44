/*
 * Wraps a view and its single required ProgressBar child; with no inflate here, callers pass an
 * already inflated view to bind, and the root is kept as a plain View rather than cast to a layout
 * type.
 */
package com.quanerex.android.hub_seller.hub_seller.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.hub_seller.hub_seller.ViewIds;

public final class StoriesProgressItemWidgetBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final View root;

    private StoriesProgressItemWidgetBinding(View view, ProgressBar progressBar) {
        this.root = view;
        this.progressBar = progressBar;
    }

    /**
     * Returns a binding only when the progressBar id is found below view; otherwise throws
     * NullPointerException naming that id.
     */
    public static StoriesProgressItemWidgetBinding bind(View view) {
        int id = ViewIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            return new StoriesProgressItemWidgetBinding(view, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
