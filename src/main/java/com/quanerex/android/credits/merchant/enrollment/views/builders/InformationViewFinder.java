/*
 * Looks up child views of a CongratsBodyView on demand, with the type given at construction
 * choosing which view id invoke searches for.
 */
package com.quanerex.android.credits.merchant.enrollment.views.builders;

import android.view.View;

import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds;
import com.quanerex.android.credits.ui_components.components.views.InformationView;

import kotlin.jvm.functions.Function0;

// Type 0 finds the information view; any other type finds the body divider.
public final class InformationViewFinder implements Function0 {
    public final int type;
    public final CongratsBodyView view;

    public InformationViewFinder(CongratsBodyView congratsBodyView, int type) {
        this.type = type;
        this.view = congratsBodyView;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        View bodyView = this.view;
        switch (i) {
            case 0: {
                int visibleMode = CongratsBodyView.VISIBLE_MODE;
                // findViewById searches the body view's tree on each call. A missing id yields
                // null, and the cast fails if the id belongs to another view type.
                return (InformationView) bodyView.findViewById(EnrollmentViewIds.information_view);
            }
            default: {
                int visibleMode = CongratsBodyView.VISIBLE_MODE;
                // Returns the divider as a plain View, which is null when the id is absent from
                // the tree.
                return bodyView.findViewById(EnrollmentViewIds.congrats_body_divider);
            }
        }
    }
}
