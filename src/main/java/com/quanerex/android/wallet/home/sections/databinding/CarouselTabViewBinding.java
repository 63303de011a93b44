/*
 * Holds typed references to the views of the carousel tab layout. inflate builds the layout with
 * no parent and hands the result to bind. bind looks up the title and the tab divider under the
 * root and casts the root to ConstraintLayout. If either lookup fails, bind throws instead of
 * returning a partial binding.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class CarouselTabViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same ConstraintLayout instance as rootView, because bind passes the one cast root for both.
     */
    public final ConstraintLayout layout;
    public final View tabDivider;
    public final TextView title;

    private CarouselTabViewBinding(ConstraintLayout rootView, TextView title, ConstraintLayout layout, View tabDivider) {
        this.rootView = rootView;
        this.layout = layout;
        this.tabDivider = tabDivider;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CarouselTabViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_carousel_tab_view, null, false));
    }

    public static CarouselTabViewBinding bind(View rootView) {
        // id is reused for each lookup, so on failure it still holds the ID of the missing view,
        // and the error message names that ID.
        int id = ViewIds.carouselTitle;
        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            // The cast happens only after the title is found; a root of any other type throws
            // ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = ViewIds.wallet_carousel_header_tab_divider;
            View tabDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabDivider != null) {
                return new CarouselTabViewBinding(constraintLayout, title, constraintLayout, tabDivider);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
