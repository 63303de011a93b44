/*
 * Lazy supplier for a MovementsLayoutView: kind 0 binds MovementsListBinding to the view's root
 * view, 1 returns the view's rows, and any other value returns its header view, the last two
 * through the view's static helpers.
 */
package com.quanerex.android.credit_card.statements.components.views;

import com.quanerex.android.credit_card.statements.databinding.MovementsListBinding;

import kotlin.jvm.functions.Function0;

public final class RootViewBinder implements Function0 {
    public final int kind;
    public final MovementsLayoutView view;

    public RootViewBinder(MovementsLayoutView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MovementsListBinding.bind(view.getRootView());
            case 1:
                return MovementsLayoutView.getRowsFrom(view);
            default:
                return MovementsLayoutView.getHeaderViewFrom(view);
        }
    }
}
