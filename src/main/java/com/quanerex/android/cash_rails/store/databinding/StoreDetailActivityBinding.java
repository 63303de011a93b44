/*
 * Binds the store detail layout to typed view references. inflate builds the layout with no parent
 * and passes its root to bind. bind looks up each required child by ID in a fixed order and stops
 * at the first one that is absent. The views it finds are kept in final fields, and getRoot hands
 * back the root ConstraintLayout so the caller can place it in a window or hierarchy.
 */
package com.quanerex.android.cash_rails.store.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.cash_rails.store.LayoutIds;
import com.quanerex.android.cash_rails.store.ViewIds;
import com.quanerex.android.cash_rails.store.detail.presentation.components.header.HeaderComponent;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class StoreDetailActivityBinding implements ViewBinding {
    public final AndesButtonGroup buttonGroup;
    public final RecyclerView detailList;
    public final HeaderComponent headerComponent;
    public final ConstraintLayout rootView;
    public final MeliToolbar toolbar;

    /**
     * Private, so bind is the only way to get an instance, and every field it fills is non-null.
     */
    private StoreDetailActivityBinding(ConstraintLayout constraintLayout, AndesButtonGroup andesButtonGroup, RecyclerView recyclerView, NestedScrollView nestedScrollView, HeaderComponent headerComponent, MeliToolbar meliToolbar) {
        this.rootView = constraintLayout;
        this.buttonGroup = andesButtonGroup;
        this.detailList = recyclerView;
        this.headerComponent = headerComponent;
        this.toolbar = meliToolbar;
    }

    public static StoreDetailActivityBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup fails the exception below names
        // that view. For example, if the buttons and list are found but the scroll view is not, i
        // is detail_store_scroll when control falls through.
        int i = ViewIds.detail_store_buttons;
        // findChildViewById searches the children of view and returns null when the ID is not
        // found, which drives the nested checks.
        AndesButtonGroup andesButtonGroup = (AndesButtonGroup) ViewBindings.findChildViewById(view, i);
        if (andesButtonGroup != null) {
            i = ViewIds.detail_store_detail;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = ViewIds.detail_store_scroll;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                if (nestedScrollView != null) {
                    i = ViewIds.header_store_detail;
                    HeaderComponent headerComponent = (HeaderComponent) ViewBindings.findChildViewById(view, i);
                    if (headerComponent != null) {
                        i = ViewIds.toolbar;
                        MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, i);
                        if (meliToolbar != null) {
                            // The root itself is cast, so bind needs a ConstraintLayout at the top
                            // of the layout, or a ClassCastException is thrown instead.
                            return new StoreDetailActivityBinding((ConstraintLayout) view, andesButtonGroup, recyclerView, nestedScrollView, headerComponent, meliToolbar);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the numeric ID
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoreDetailActivityBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached and
        // without parent layout params, so the caller must add getRoot() to a hierarchy itself.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_store_detail_activity, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
