/*
 * Wraps a layout that is a single FrameLayout with no children looked up; inflate creates it
 * unattached and bind only casts the given view.
 */
package com.quanerex.android.credit_card.statements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credit_card.statements.StatementsLayouts;

public final class SeparatorBinding implements ViewBinding {
    public final FrameLayout rootView;

    private SeparatorBinding(FrameLayout rootView, FrameLayout separator) {
        this.rootView = rootView;
    }

    /**
     * A null view throws NullPointerException with the message rootView, while a non-null view
     * that is not a FrameLayout throws ClassCastException at the cast.
     */
    public static SeparatorBinding bind(View view) {
        if (view != null) {
            return new SeparatorBinding((FrameLayout) view, (FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static SeparatorBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(StatementsLayouts.credit_card_statements_separator, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
