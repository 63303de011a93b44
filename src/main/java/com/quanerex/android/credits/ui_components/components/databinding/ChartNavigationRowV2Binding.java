/*
 * Gives typed access to the second chart navigation row, which has the two chevron buttons and
 * message text but no pill, and uses the IDs suffixed _v2. inflate creates the row and passes it
 * to bind. bind resolves the three children in order and throws naming the first one not found, so
 * a returned binding never has null fields.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

/**
 * View binding class for the credits_ui_components_chart_navigation_row_v2 layout.
 */
public final class ChartNavigationRowV2Binding implements androidx.viewbinding.ViewBinding {

    public final RelativeLayout root;

    public final Button leftChevron;

    public final AndesTextView navigationMessage;

    public final Button rightChevron;

    private ChartNavigationRowV2Binding(
        final RelativeLayout rootView,
        final Button leftChevronParam,
        final AndesTextView navigationMessageParam,
        final Button rightChevronParam) {
        this.root = rootView;
        this.leftChevron = leftChevronParam;
        this.navigationMessage = navigationMessageParam;
        this.rightChevron = rightChevronParam;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ChartNavigationRowV2Binding bind(final View rootView) {
        // Lookups run left chevron, message, right chevron, and id tracks the current one so the
        // exception can report it. For example, a missing right_chevron_v2 leaves id on that
        // value.
        int id = ComponentIds.left_chevron_v2;
        final Button leftChevron = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (leftChevron != null) {
            id = ComponentIds.navigation_message_v2;
            final AndesTextView navigationMessage = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (navigationMessage != null) {
                id = ComponentIds.right_chevron_v2;
                final Button rightChevron = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (rightChevron != null) {
                    // Only reached after all three children were found; the cast then requires the
                    // top view to be a RelativeLayout, and any other type throws
                    // ClassCastException.
                    return new ChartNavigationRowV2Binding((RelativeLayout) rootView, leftChevron, navigationMessage, rightChevron);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With a null parent and attachToRoot false, the caller is responsible for attaching the
     * returned root.
     */
    public static ChartNavigationRowV2Binding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_chart_navigation_row_v2, null, false));
    }
}
