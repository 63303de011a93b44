/*
 * Binds a mini bar whose ConstraintLayout root contains a fill view and a text view; inflate
 * builds the layout with no parent and passes it to bind, which checks both children before
 * creating the binding.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class MiniBarBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so any view class with the bar_fill ID is accepted.
     */
    public final View barFill;

    public final AndesTextView barText;

    private MiniBarBinding(
        ConstraintLayout rootView, View barFill, AndesTextView barText) {
        this.rootView = rootView;
        this.barFill = barFill;
        this.barText = barText;
    }

    public static MiniBarBinding bind(View rootView) {
        int i = ComponentIds.bar_fill;
        View barFillView = ViewBindings.findChildViewById(rootView, i);
        AndesTextView textView;
        // If bar_fill is missing, i still holds its ID and bar_text is never looked up; otherwise
        // i is switched to bar_text before that lookup, so a missing text view is named instead.
        if (barFillView == null || (textView = (AndesTextView) ViewBindings.findChildViewById(rootView, i = ComponentIds.bar_text)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        return new MiniBarBinding((ConstraintLayout) rootView, barFillView, textView);
    }

    public static MiniBarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_mini_bar_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
