/*
 * Binds a simple row layout: bind() looks up the background ConstraintLayout, the icon ImageView
 * and the TextLinkView under the given root, in that order, and passes them to the private
 * constructor. The constructor exposes the icon and text as final fields next to the root. A null
 * lookup stops the chain and throws a NullPointerException naming the missing ID.
 */
package com.quanerex.android.credits.rud.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.rud.RudIds;
import com.quanerex.android.credits.rud.components.views.TextLinkView;

public final class SimpleRowBinding implements ViewBinding {
    public final View rootView;
    public final ImageView simpleRowIcon;
    public final TextLinkView simpleRowText;

    private SimpleRowBinding(View view, ConstraintLayout constraintLayout, ImageView imageView, TextLinkView textLinkView) {
        this.rootView = view;
        this.simpleRowIcon = imageView;
        this.simpleRowText = textLinkView;
    }

    public static SimpleRowBinding bind(View view) {
        // i carries the current ID so the throw below reports the first missing view. For example,
        // with the background present but the icon absent, the message names simpleRowIcon and the
        // text lookup never runs.
        int i = RudIds.simpleRowBackgroundColor;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = RudIds.simpleRowIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = RudIds.simpleRowText;
                TextLinkView textLinkView = (TextLinkView) ViewBindings.findChildViewById(view, i);
                if (textLinkView != null) {
                    return new SimpleRowBinding(view, constraintLayout, imageView, textLinkView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
