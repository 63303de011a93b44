/*
 * Binds the in-situ fragment layout, a RecyclerView held in a FrameLayout root. inflate builds it
 * without a parent, and bind looks up rv_insitu_container and throws a NullPointerException with
 * that resource name if it is absent. getRoot returns the root.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.map.MapResourceIds2;
import com.quanerex.android.cash_rails.map.ResourceIds;

public final class InSituContainerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView insituList;

    private InSituContainerBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.insituList = recyclerView;
    }

    /**
     * There is only one lookup, so i never changes and the error always names rv_insitu_container.
     */
    public static InSituContainerBinding bind(View view) {
        int i = MapResourceIds2.rv_insitu_container;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new InSituContainerBinding(frameLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InSituContainerBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root is not attached anywhere; the caller adds getRoot's view to its own
        // container.
        return bind(layoutInflater.inflate(ResourceIds.cash_rails_map_fragment_in_situ, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
