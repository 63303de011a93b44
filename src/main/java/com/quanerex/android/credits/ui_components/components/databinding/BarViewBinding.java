/*
 * Gives typed access to the bar layout's views. inflate builds the layout and passes it to bind,
 * which finds the container, the label and the bar by ID and keeps them in final fields. The root
 * must be a LinearLayout. Every child lookup must succeed or bind throws, so a binding that is
 * returned has no null fields.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class BarViewBinding implements ViewBinding {
    public final LinearLayout barContainer;
    public final AndesTextView barLabel;
    public final View barView;
    public final LinearLayout root;

    private BarViewBinding(LinearLayout rootView, LinearLayout root2, LinearLayout barContainer2, AndesTextView barLabel2, View barView2) {
        this.root = rootView;
        this.barContainer = barContainer2;
        this.barLabel = barLabel2;
        this.barView = barView2;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static BarViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_bar_view, null, false));
    }

    public static BarViewBinding bind(View rootView) {
        LinearLayout rootLayout = (LinearLayout) rootView;
        // This one variable holds the ID of the current lookup and is reassigned before each step.
        // When a lookup returns null, the error names that view: for example, if the label is
        // found but the bar is not, the message reports bar_view.
        int bar_container = ComponentIds.bar_container;

            LinearLayout barContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, bar_container);
        if (barContainer2 != null) {
            bar_container = ComponentIds.bar_label;

            AndesTextView barLabel2 = (AndesTextView) ViewBindings.findChildViewById(rootView, bar_container);
            if (barLabel2 != null) {
                bar_container = ComponentIds.bar_view;

                View barView2 = ViewBindings.findChildViewById(rootView, bar_container);
                if (barView2 != null) {
                    return new BarViewBinding(rootLayout, rootLayout, barContainer2, barLabel2, barView2);
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(bar_container);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
