/*
 * Holds the floating action button layout: a FrameLayout root with a single
 * AndesFloatingActionButton child. bind finds the button by its PayersViewIds id and returns the
 * binding, or throws a NullPointerException with that id's resource name. inflate creates the
 * layout detached and calls bind.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.R;

public final class FabBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AndesFloatingActionButton floatingActionButton;

    private FabBinding(@NonNull final FrameLayout rootView,
                       @NonNull final AndesFloatingActionButton floatingActionButton) {
        this.root = rootView;
        this.floatingActionButton = floatingActionButton;
    }

    @NonNull
    public static FabBinding bind(@NonNull final View rootView) {
        // With only one lookup, this id is both the search key and the id named in the error.
        int floatingActionButtonID = PayersViewIds.floating_action_button;
        AndesFloatingActionButton floatingActionButton = (AndesFloatingActionButton) ViewBindings.findChildViewById(
                rootView,
                floatingActionButtonID
        );

        if (floatingActionButton != null) {
            // The root is cast after the lookup; a root that is not a FrameLayout throws
            // ClassCastException here.
            return new FabBinding((FrameLayout) rootView, floatingActionButton);
        }

        // Reached only when the button was not found among the root's children.
        String missingId = rootView.getResources().getResourceName(floatingActionButtonID);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root.
        View rootView = inflater.inflate(R.layout.discounts_payers_fab, null, false);
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
