/*
 * Binds a collapsing header layout by resolving its content layout, collapsing toolbar layout and
 * toolbar from the given root. bind checks them in that order and returns a binding only when all
 * three are present.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class HeaderLayoutBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final CollapsingToolbarLayout headerLayout;
    /**
     * Held as the appcompat Toolbar, so the lookup cast fails if the layout declares a toolbar of
     * an unrelated class under this ID.
     */
    public final Toolbar headerToolbar;
    public final View root;

    private HeaderLayoutBinding(View view, LinearLayout linearLayout, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar) {
        this.root = view;
        this.contentLayout = linearLayout;
        this.headerLayout = collapsingToolbarLayout;
        this.headerToolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * The same variable i is overwritten before each lookup, so at the throw it holds the ID of
     * the lookup that returned null; if the toolbar alone is missing, the message names
     * sticky_list_header_toolbar.
     */
    public static HeaderLayoutBinding bind(View view) {
        int i = ComponentIds.sticky_list_content_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ComponentIds.sticky_list_header_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
            if (collapsingToolbarLayout != null) {
                i = ComponentIds.sticky_list_header_toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                if (toolbar != null) {
                    return new HeaderLayoutBinding(view, linearLayout, collapsingToolbarLayout, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
