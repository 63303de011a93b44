/*
 * Binds a layout that must contain a RecyclerView with the recyclerView id. bind performs that one
 * lookup under the given root and throws a NullPointerException naming the id when the lookup
 * finds nothing. The root is stored as given and returned by getRoot.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;

public final class RecyclerViewBinding implements ViewBinding {

    @NonNull public final View rootView;

    @NonNull public final RecyclerView recyclerView;

    private RecyclerViewBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewBinding bind(@NonNull View rootView) {
        // With only one lookup, no labelled block is needed: the failure is handled inline right
        // after the lookup.
        int id = Id.recyclerView;
        // The cast throws ClassCastException if the view with this id is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the recyclerView entry.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RecyclerViewBinding(rootView, recyclerView);
    }
}
