/*
 * Wraps an inflated chart navigation row so callers can reach its pill, two chevron buttons and
 * message text through final fields instead of repeated lookups. inflate builds the row from its
 * layout resource and passes it to bind. bind looks up each child by ID in a fixed order and
 * constructs the binding only once all four are found. The root must be a RelativeLayout, because
 * bind casts it.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

/**
 * View binding class for the credits_ui_components_chart_navigation_row layout.
 */
public final class ChartNavigationRowBinding implements androidx.viewbinding.ViewBinding {

    /**
     * This is the view bind received, cast to RelativeLayout, and it is what getRoot returns.
     */
    public final RelativeLayout root;

    public final AndesBadgePill chartPill;

    public final Button leftChevron;

    public final AndesTextView navigationMessage;

    public final Button rightChevron;

    private ChartNavigationRowBinding(
        final RelativeLayout rootView,
        final AndesBadgePill chartPillParam,
        final Button leftChevronParam,
        final AndesTextView navigationMessageParam,
        final Button rightChevronParam) {
        this.root = rootView;
        this.chartPill = chartPillParam;
        this.leftChevron = leftChevronParam;
        this.navigationMessage = navigationMessageParam;
        this.rightChevron = rightChevronParam;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView must contain children with the four IDs, each of the type it is cast to, or a
     * ClassCastException is thrown. rootView itself must be a RelativeLayout for the final cast to
     * succeed.
     */
    public static ChartNavigationRowBinding bind(final View rootView) {
        // id is reassigned before every lookup, so when a lookup fails it still holds the ID that
        // was missing. For example, if chart_pill is found but left_chevron is not, the exception
        // names left_chevron and the last two IDs are never looked up.
        int id = ComponentIds.chart_pill;
        final AndesBadgePill chartPill = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (chartPill != null) {
            id = ComponentIds.left_chevron;
            final Button leftChevron = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftChevron != null) {
                id = ComponentIds.navigation_message;
                final AndesTextView navigationMessage = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (navigationMessage != null) {
                    id = ComponentIds.right_chevron;
                    final Button rightChevron = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (rightChevron != null) {
                        return new ChartNavigationRowBinding((RelativeLayout) rootView, chartPill, leftChevron, navigationMessage, rightChevron);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the failing integer ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a view hierarchy itself.
     */
    public static ChartNavigationRowBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_chart_navigation_row, null, false));
    }
}
