/*
 * Binds a footer item's single title label under a ConstraintLayout root, with bind failing fast
 * when the label is absent and inflate creating the layout detached before binding it.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class FooterItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesTextView footerItemTitle;

    private FooterItemBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final AndesTextView footerItemTitle
    ) {
        this.rootView = rootView;
        this.footerItemTitle = footerItemTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterItemBinding bind(@NonNull final View rootView) {
        // Only one lookup happens, so id is never reassigned and any failure always names
        // Ids.da_footer_item_title.
        int id = Ids.da_footer_item_title;
        final AndesTextView footerItemTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        // With a single required child, the check throws directly instead of nesting like the
        // multi-view bindings.
        if (footerItemTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
        return new FooterItemBinding((ConstraintLayout) rootView, footerItemTitle);
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // The result is unattached; the caller adds getRoot() to its hierarchy.
        return bind(inflater.inflate(Layouts.da_management_footer_item, null, false));
    }
}
