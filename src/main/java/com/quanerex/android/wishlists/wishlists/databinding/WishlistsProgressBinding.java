/*
 * Binds to a view tree the caller has already inflated and checks three required children: a
 * progress indicator, its LinearLayout container and a text label. Of these, only the label is
 * kept as a field, beside the root. bind looks the ids up in a fixed order and stops at the first
 * one it cannot find.
 */
package com.quanerex.android.wishlists.wishlists.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wishlists.wishlists.WishlistsViewIds;

public final class WishlistsProgressBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AndesTextView progressLabel;

    private WishlistsProgressBinding(@NonNull View rootView, @NonNull AndesProgressIndicatorIndeterminate wishlistsWhProgress, @NonNull LinearLayout wishlistsWhProgressContainer, @NonNull AndesTextView progressLabel) {
        this.root = rootView;
        this.progressLabel = progressLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WishlistsProgressBinding bind(@NonNull View rootView) {
        int id;
        id = WishlistsViewIds.wh_progress;
        AndesProgressIndicatorIndeterminate wishlistsWhProgress = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
        // The checks are nested, so each lookup runs only after the previous one succeeded. For
        // example, if the container is absent, the label is never searched for and the message
        // names the container's id.
        if (wishlistsWhProgress != null) {
            id = WishlistsViewIds.wh_progress_container;
            LinearLayout wishlistsWhProgressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wishlistsWhProgressContainer != null) {
                id = WishlistsViewIds.wh_progress_label;
                AndesTextView progressLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (progressLabel != null) {
                    return new WishlistsProgressBinding(rootView, wishlistsWhProgress, wishlistsWhProgressContainer,
                            progressLabel);
                }
            }
        }
        // id holds the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when one of the three lookups returned null, because a successful bind
        // returns inside the innermost check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
