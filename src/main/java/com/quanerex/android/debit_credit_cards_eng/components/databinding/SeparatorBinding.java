/*
 * Wraps the separator layout, whose root FrameLayout is exposed both as rootView and as frame.
 * bind has no children to look up; it only checks the root for null and casts it. inflate inflates
 * the layout detached and delegates to bind.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public final class SeparatorBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout frame;

    private SeparatorBinding(
        FrameLayout rootView,
        FrameLayout frame) {
        this.rootView = rootView;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SeparatorBinding bind(View rootView) {
        // A null root throws a NullPointerException with the message "rootView". A non-null root
        // that is not a FrameLayout throws ClassCastException from the casts.
        if (rootView != null) {
            return new SeparatorBinding((FrameLayout) rootView, (FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static SeparatorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.debit_credit_cards_eng.components.LayoutIds.debit_credit_cards_eng_components_separator, null, false));
    }
}
