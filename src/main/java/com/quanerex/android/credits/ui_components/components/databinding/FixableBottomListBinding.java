/*
 * Binds an existing view whose subtree holds a list body and two footer containers, one fixed and
 * one replaceable. bind resolves the three children in order and constructs the holder only when
 * all of them exist. There is no inflate, so callers supply a view that is already built, and
 * getRoot returns that view unchanged.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class FixableBottomListBinding implements ViewBinding {
    public final LinearLayoutCompat fixableBottomListBody;
    public final FrameLayout fixedBottomListFooter;
    public final FrameLayout replaceableBottomListFooter;
    /**
     * Kept as a plain View and never cast, so bind accepts a root of any type as long as the three
     * ids are found beneath it.
     */
    public final View rootView;

    private FixableBottomListBinding(View view, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = view;
        this.fixableBottomListBody = linearLayoutCompat;
        this.fixedBottomListFooter = frameLayout;
        this.replaceableBottomListFooter = frameLayout2;
    }

    /**
     * Each lookup overwrites i before searching, so when a child is null the message carries that
     * child's resource name and no later lookups run.
     */
    public static FixableBottomListBinding bind(View view) {
        int i = ComponentIds.fixable_bottom_list_body;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (linearLayoutCompat != null) {
            i = ComponentIds.fixed_bottom_list_footer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = ComponentIds.replaceable_bottom_list_footer;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout2 != null) {
                    return new FixableBottomListBinding(view, linearLayoutCompat, frameLayout, frameLayout2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
