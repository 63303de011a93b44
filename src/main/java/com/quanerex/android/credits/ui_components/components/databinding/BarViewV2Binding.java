/*
 * Binds the second bar layout. inflate creates it detached, and bind checks that the container and
 * the bar view both exist under a LinearLayout root before wrapping them.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class BarViewV2Binding implements ViewBinding {
    public final LinearLayout root;
    public final View barViewV2;

    private BarViewV2Binding(LinearLayout rootView, LinearLayout root2, LinearLayout barContainerV2, View barViewV22) {
        this.root = rootView;
        this.barViewV2 = barViewV22;
    }

    public static BarViewV2Binding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_bar_view_v2, null, false));
    }

    public static BarViewV2Binding bind(View rootView) {
        LinearLayout root2 = (LinearLayout) rootView;
        // Holds the ID being searched for. A missing container stops the chain with the
        // container's ID still held, and a missing bar stops it with bar_view_v2's ID; that ID is
        // then turned into its resource name for the error.
        int bar_container_v2 = ComponentIds.bar_container_v2;

            LinearLayout barContainerV2 = (LinearLayout) ViewBindings.findChildViewById(rootView, bar_container_v2);
        if (barContainerV2 != null) {
            bar_container_v2 = ComponentIds.bar_view_v2;

            View barViewV2 = ViewBindings.findChildViewById(rootView, bar_container_v2);
            if (barViewV2 != null) {
                return new BarViewV2Binding(root2, root2, barContainerV2, barViewV2);
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message is readable.
        String missingId2 = rootView.getResources().getResourceName(bar_container_v2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
