/*
 * Wraps an inflated view and keeps a typed reference to its RecyclerView child with the
 * actions_view ID. bind does the lookup once, and getRoot returns the view that was passed in.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.wallet.home.sections.ViewIds;

public final class ActionsViewBinding implements ViewBinding {
    @NonNull
    public final RecyclerView actionsView;

    @NonNull
    public final View root;

    private ActionsViewBinding(@NonNull View rootView, @NonNull RecyclerView actionsView) {
        this.root = rootView;
        this.actionsView = actionsView;
    }

    @NonNull
    public static ActionsViewBinding bind(@NonNull View rootView) {
        int id = ViewIds.actions_view;
        // findChildViewById gives null when no child has the ID. A child that has the ID but is of
        // another type fails the cast with ClassCastException instead.
        RecyclerView actionsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (actionsView != null) {
            return new ActionsViewBinding(rootView, actionsView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
