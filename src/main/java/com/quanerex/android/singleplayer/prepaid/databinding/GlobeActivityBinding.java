/*
 * Binds the globe list layout, which only needs its recycler view to be present; container and
 * rootView are both the layout's ConstraintLayout root. inflate creates the layout detached and
 * passes it to bind.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class GlobeActivityBinding implements ViewBinding {

    public final RecyclerView globeListRecyclerView;

    /**
     * Same instance as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout container;

    public final ConstraintLayout rootView;

    private GlobeActivityBinding(final ConstraintLayout constraintLayout, final RecyclerView globeListRecyclerView, final ConstraintLayout container) {
        this.rootView = constraintLayout;
        this.globeListRecyclerView = globeListRecyclerView;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A single lookup decides the outcome. With the recycler view present, the root is cast and
     * wrapped; without it, the NullPointerException names globeListRecyclerView and no cast is
     * attempted.
     */
    public static GlobeActivityBinding bind(View view) {
        int id = PrepaidIds.globeListRecyclerView;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new GlobeActivityBinding(constraintLayout, recyclerView, constraintLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GlobeActivityBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation; the caller attaches getRoot().
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_globe, null, false));
    }
}
