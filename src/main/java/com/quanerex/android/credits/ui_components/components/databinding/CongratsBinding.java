/*
 * Wraps a congrats layout root together with its body, content container, footer and header
 * children, so callers reach them through final fields instead of repeated lookups. bind resolves
 * the four children in a fixed order and builds the binding only when every one is present; the
 * first absent one ends the search with an exception.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.CongratsFooterView;

public final class CongratsBinding implements ViewBinding {
    public final LinearLayout body;
    public final LinearLayout contentContainer;
    public final CongratsFooterView footer;
    public final FrameLayout header;
    public final View root;

    private CongratsBinding(View view, LinearLayout linearLayout, LinearLayout linearLayout2, CongratsFooterView congratsFooterView, FrameLayout frameLayout) {
        this.root = view;
        this.body = linearLayout;
        this.contentContainer = linearLayout2;
        this.footer = congratsFooterView;
        this.header = frameLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * i is reassigned before each lookup, so it always holds the ID of the view just searched; if
     * the footer lookup returns null, for example, the thrown message names congrats_footer and
     * the header is never looked up.
     */
    public static CongratsBinding bind(View view) {
        int i = ComponentIds.congrats_body;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ComponentIds.congrats_content_container;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = ComponentIds.congrats_footer;
                CongratsFooterView congratsFooterView = (CongratsFooterView) ViewBindings.findChildViewById(view, i);
                if (congratsFooterView != null) {
                    i = ComponentIds.congrats_header;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        return new CongratsBinding(view, linearLayout, linearLayout2, congratsFooterView, frameLayout);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
