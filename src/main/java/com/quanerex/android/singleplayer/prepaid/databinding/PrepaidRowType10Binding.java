/*
 * Binds row type 10, a ConstraintLayout root holding one AndesTextView. inflate loads
 * prepaid_holder_row_type_10 without a parent, and bind finds the text view by
 * rowType10TextTextView and wraps it with the root.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidRowType10Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView text;

    private PrepaidRowType10Binding(ConstraintLayout rootView, AndesTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    /**
     * A missing text view makes bind throw a NullPointerException naming the rowType10TextTextView
     * resource. A root of another type throws ClassCastException at the cast.
     */
    public static PrepaidRowType10Binding bind(View view) {
        int i = PrepaidIds.rowType10TextTextView;
        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            return new PrepaidRowType10Binding((ConstraintLayout) view, andesTextView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PrepaidRowType10Binding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_row_type_10, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
