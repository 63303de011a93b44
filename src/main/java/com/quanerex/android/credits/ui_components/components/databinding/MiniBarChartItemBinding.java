/*
 * Binds one chart item: back and front bar views plus a label under a ConstraintLayout root, with
 * inflate building the layout and bind checking the three children.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class MiniBarChartItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View barBack;

    public final View barFront;

    /**
     * This is android.widget.TextView rather than the project's views.TextView, so the cast in
     * bind accepts any platform TextView subclass.
     */
    public final TextView barText;

    private MiniBarChartItemBinding(
        ConstraintLayout rootView,
        View barBack,
        View barFront,
        TextView barText)
    {
        this.rootView = rootView;
        this.barBack = barBack;
        this.barFront = barFront;
        this.barText = barText;
    }

    public static MiniBarChartItemBinding bind(View rootView) {
        int i = ComponentIds.barBack;
        View barBackView = ViewBindings.findChildViewById(rootView, i);
        View barFrontView;
        // The two plain View lookups are checked together here; the label is handled in a separate
        // step below with its own throw, and both throws report whatever ID i holds when the
        // lookup failed.
        if (barBackView == null || (barFrontView = ViewBindings.findChildViewById(rootView, i = ComponentIds.barFront)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = ComponentIds.barText;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            // The root is cast only after all three children are found.
            return new MiniBarChartItemBinding((ConstraintLayout) rootView, barBackView, barFrontView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static MiniBarChartItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(ComponentLayouts.credits_ui_components_mini_bar_chart_item, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
