/*
 * Lazily supplies one of three things for an AnimatedStatusView, chosen by the id fixed at
 * construction: its status badge, its status text or a dimension value. invoke returns Object, so
 * each caller must cast the result to the type that matches the id it passed.
 */
package com.quanerex.android.creditcard.dashboard.components.views;

import android.view.View;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.creditcard.dashboard.DashboardIds;
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds;
import com.quanerex.android.credits.ui_components.components.views.TextView;

import kotlin.jvm.functions.Function0;

public final class AnimatedStatusViewLookup implements Function0<Object> {
    // selects which view or value this lambda returns
    public final int lookupId;
    public final AnimatedStatusView statusView;

    public AnimatedStatusViewLookup(AnimatedStatusView view, int i) {
        this.lookupId = i;
        this.statusView = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.statusView;
        // Ids 0 and 1 search the view's children with findViewById, which gives null if the id is
        // absent. Any other id, such as 2 or -1, falls through to the dimension branch.
        switch (this.lookupId) {
            case 0:
                int i = AnimatedStatusView.flags;
                return (AndesBadgeIconPill) view.findViewById(DashboardIds.animated_status_badge);
            case 1:
                int i2 = AnimatedStatusView.flags;
                return (TextView) view.findViewById(DashboardIds.animated_status_text);
            default:
                int i3 = AnimatedStatusView.flags;
                // getDimension returns the size in pixels, scaled for the display, boxed as a
                // Float. For example, 20dp on a screen with density 2.0 gives 40.0.
                return Float.valueOf(view.getResources().getDimension(ComponentDimenIds.credits_ui_components_20dp));
        }
    }
}
