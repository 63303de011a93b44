/*
 * Binds a card with one AndesButton and three AndesTextViews for description, subtitle and title,
 * under a root of any View type. bind checks the button, description, subtitle and title IDs in
 * that order and throws on the first one missing. There is no inflate method, so callers supply an
 * already inflated view.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class SingleButtonCardBinding implements ViewBinding {
    public final AndesButton button;
    public final AndesTextView description;
    public final View rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private SingleButtonCardBinding(@NonNull View view, @NonNull AndesButton andesButton, @NonNull AndesTextView andesTextView, @NonNull AndesTextView andesTextView2, @NonNull AndesTextView andesTextView3) {
        this.rootView = view;
        this.button = andesButton;
        this.description = andesTextView;
        this.subtitle = andesTextView2;
        this.title = andesTextView3;
    }

    /**
     * i holds the ID being searched. For example, with single_button_card_subtitle absent, the
     * message names it and single_button_card_title is never looked up.
     */
    @NonNull
    public static SingleButtonCardBinding bind(@NonNull View view) {
        int i = ComponentIds.single_button_card_button;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = ComponentIds.single_button_card_description;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = ComponentIds.single_button_card_subtitle;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    i = ComponentIds.single_button_card_title;
                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView3 != null) {
                        // The three AndesTextViews share a type, so the order description,
                        // subtitle, title must match the constructor's assignments. Otherwise text
                        // would go to the wrong view without any error.
                        return new SingleButtonCardBinding(view, andesButton, andesTextView, andesTextView2, andesTextView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
