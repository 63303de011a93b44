/*
 * Binds a flat container layout whose root constraint layout holds a single list. bind casts the
 * root, finds the list by id and builds the binding, or throws naming that id; inflate makes the
 * layout unattached and calls bind. Root and container are one view.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidHolderFlatContainerBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    private PrepaidHolderFlatContainerBinding(final ConstraintLayout rootView, final ConstraintLayout container, final RecyclerView recyclerView) {
        this.root = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * The id is held in a local so that the same value drives both the lookup and the error
     * message.
     */
    public static PrepaidHolderFlatContainerBinding bind(final View view) {
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        final int flatContainerRecyclerView = PrepaidIds.flatContainerRecyclerView;
        final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, flatContainerRecyclerView);
        if (recyclerView != null) {
            return new PrepaidHolderFlatContainerBinding(constraintLayout, constraintLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(flatContainerRecyclerView)));
    }

    public static PrepaidHolderFlatContainerBinding inflate(final LayoutInflater layoutInflater) {
        // The inflated root is returned detached, and getRoot gives the same view for the caller
        // to add to a parent.
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_flat_container, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
