/*
 * Binds a footer layout that holds a button container, a separator view and a text link. bind
 * looks them up in that order and stores them with the root when all are found; otherwise it
 * throws, naming the first ID that returned null.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.TextLinkView;

public final class CongratsFooterBinding implements ViewBinding {
    public final View root;
    public final LinearLayoutCompat buttonContainer;
    public final View separator;
    public final TextLinkView textLink;

    private CongratsFooterBinding(View view, LinearLayoutCompat linearLayoutCompat, View view2, TextLinkView textLinkView) {
        this.root = view;
        this.buttonContainer = linearLayoutCompat;
        this.separator = view2;
        this.textLink = textLinkView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static CongratsFooterBinding bind(View view) {
        int i = ComponentIds.congrats_footer_buttons;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (linearLayoutCompat != null) {
            int i2 = ComponentIds.congrats_footer_separator;
            // The separator is kept as a plain View, so it is not cast and any view type with this
            // ID is accepted.
            View separatorView = ViewBindings.findChildViewById(view, i2);
            if (separatorView != null) {
                int i3 = ComponentIds.congrats_footer_text_link;
                TextLinkView textLinkView = (TextLinkView) ViewBindings.findChildViewById(view, i3);
                if (textLinkView != null) {
                    return new CongratsFooterBinding(view, linearLayoutCompat, separatorView, textLinkView);
                }
                // Each failed branch copies its own ID into i before falling through; when only
                // the text link is missing, i becomes congrats_footer_text_link, while a missing
                // container leaves i at congrats_footer_buttons.
                i = i3;
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
