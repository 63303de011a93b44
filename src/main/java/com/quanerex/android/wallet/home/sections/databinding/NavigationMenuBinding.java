/*
 * Holds typed references to the navigation menu: a ConstraintLayout root and the RecyclerView
 * list. bind requires the list, looked up under navigation_menu_list, and casts the root; inflate
 * builds the layout detached and binds it, and getRoot returns the root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class NavigationMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Found under the navigation_menu_list ID, not an ID derived from the field name.
     */
    public final RecyclerView menuList;

    private NavigationMenuBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.menuList = recyclerView;
    }

    public static NavigationMenuBinding bind(View view) {
        // i keeps the ID for the error message if the list is absent.
        int i = ViewIds.navigation_menu_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The cast to ConstraintLayout runs only after the list is found.
            return new NavigationMenuBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Builds the menu layout without a parent and leaves attachment to the caller.
     */
    public static NavigationMenuBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater
                .inflate(WalletHomeViewIds.wallet_home_sections_navigation_menu,
                        null,
                        false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
