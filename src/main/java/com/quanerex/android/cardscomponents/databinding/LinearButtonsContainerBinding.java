/*
 * Binds the linear buttons container layout, a FrameLayout holding one RecyclerView; inflate
 * builds it detached and hands it to bind, which fails when the recycler is absent.
 */
package com.quanerex.android.cardscomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cardscomponents.CardsComponentsIds;
import com.quanerex.android.cardscomponents.CardsComponentsLayouts;

public final class LinearButtonsContainerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvButtonActions;

    private LinearButtonsContainerBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.rvButtonActions = recyclerView;
    }

    public static LinearButtonsContainerBinding bind(View view) {
        int i = CardsComponentsIds.rvButtonActions;
        // findChildViewById searches only descendants of view, so a root that itself carries this
        // ID does not satisfy the lookup.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            return new LinearButtonsContainerBinding((FrameLayout) view, recyclerView);
        }
        // Reached only when the recycler is absent, and the message carries the resource name of
        // rvButtonActions.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LinearButtonsContainerBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root is not attached and the caller must add it to a
        // container.
        View inflate = layoutInflater.inflate(CardsComponentsLayouts.cards_components_linear_buttons_container, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
