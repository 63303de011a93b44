/*
 * Binds the separator layout to fields for its line and shadow views; the layout's FrameLayout
 * root also serves as the separator container. inflate creates the layout detached, and bind
 * checks both children, throwing with the first missing id.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class SeparatorBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final FrameLayout separatorContainer;
    public final View separatorLine;
    public final View separatorShadow;

    private SeparatorBinding(FrameLayout frameLayout, FrameLayout frameLayout2, View view, View view2) {
        this.rootView = frameLayout;
        this.separatorContainer = frameLayout2;
        this.separatorLine = view;
        this.separatorShadow = view2;
    }

    public static SeparatorBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even when both children exist.
        FrameLayout frameLayout = (FrameLayout) view;
        int id = ViewIds.wallet_home_section_separator_line;
        View separatorLine = ViewBindings.findChildViewById(view, id);
        if (separatorLine != null) {
            id = ViewIds.wallet_home_section_separator_shadow;
            View separatorShadow = ViewBindings.findChildViewById(view, id);
            if (separatorShadow != null) {
                // The same FrameLayout is passed twice, so rootView and separatorContainer always
                // refer to one object.
                return new SeparatorBinding(frameLayout, frameLayout, separatorLine, separatorShadow);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SeparatorBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_separator, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
