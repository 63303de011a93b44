/*
 * Binds the text-link layout: bind() finds the background ConstraintLayout and then the
 * AndesTextView under the given root, and exposes both as final fields next to the root view. If
 * either lookup returns null, it throws a NullPointerException naming that ID.
 */
package com.quanerex.android.credits.rud.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.rud.RudIds;

public final class TextLinkBinding implements ViewBinding {
    public final View rootView;
    public final ConstraintLayout textLinkBackground;
    public final AndesTextView textLinkText;

    private TextLinkBinding(View view, ConstraintLayout constraintLayout, AndesTextView andesTextView) {
        this.rootView = view;
        this.textLinkBackground = constraintLayout;
        this.textLinkText = andesTextView;
    }

    public static TextLinkBinding bind(View view) {
        // The background is checked first. If it is missing, i still holds textLinkBackgroundColor
        // and the text lookup is skipped, so the message names only that ID.
        int i = RudIds.textLinkBackgroundColor;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = RudIds.textLinkText;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                return new TextLinkBinding(view, constraintLayout, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
