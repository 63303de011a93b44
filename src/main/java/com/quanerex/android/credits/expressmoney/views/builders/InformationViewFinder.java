/*
 * Looks up a child of a CongratsBodyView each time it is invoked. Branch 0 finds the view with id
 * IdResources.information_view and casts it to InformationView, which throws ClassCastException if
 * the found view has another type. Any other branch returns the congrats body divider view without
 * a cast.
 */
package com.quanerex.android.credits.expressmoney.views.builders;

import com.quanerex.android.credits.expressmoney.IdResources;
import com.quanerex.android.credits.ui_components.components.views.InformationView;

import kotlin.jvm.functions.Function0;

public final class InformationViewFinder implements Function0<Object> {

    public final int branch;
    public final CongratsBodyView view;

    public InformationViewFinder(final CongratsBodyView view, final int branch) {
        this.branch = branch;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return (InformationView) view.findViewById(IdResources.information_view);
            default:
                return view.findViewById(IdResources.congrats_body_divider);
        }
    }
}
