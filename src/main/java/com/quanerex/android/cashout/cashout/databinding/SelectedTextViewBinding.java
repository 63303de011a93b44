/*
 * Binds an existing view whose descendant with id textview_selected is an AndesTextView.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.CashoutViewIds;

/**
 * There is no inflate method, so callers must already hold the view they pass to bind, and the
 * root stays a plain View with no cast.
 */
public final class SelectedTextViewBinding implements ViewBinding {
    public final View rootView;
    public final AndesTextView textviewSelected;

    private SelectedTextViewBinding(View view, AndesTextView andesTextView) {
        this.rootView = view;
        this.textviewSelected = andesTextView;
    }

    public static SelectedTextViewBinding bind(View view) {
        int id = CashoutViewIds.textview_selected;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            return new SelectedTextViewBinding(view, andesTextView);
        }
        // Thrown when no child subtree has the id; a root that is not a ViewGroup always ends
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
