/*
 * Runs a coach mark's advance step: when called, it either moves on to the next step or ends the
 * tour, depending on where the captured step index falls within the step count.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark;

import android.view.View;

import com.mercadopago.android.moneyout.commons.extensions.ComposeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoachMarkAdvanceAction implements Function0 {
    /**
     * Zero-based step position; with count 3, index 0 and 1 call onNext, while index 2 gives 3 <
     * 3, false, so onFinish runs.
     */
    public final int index;
    public final int $count;
    public final Function0 $onNext;
    public final Function0 $onFinish;
    public final View $view;
    public final Integer $statusBarColor;

    public CoachMarkAdvanceAction(int index, int count, Function0 onNext, Function0 onFinish, View view, Integer statusBarColor) {
        this.index = index;
        this.$count = count;
        this.$onNext = onNext;
        this.$onFinish = onFinish;
        this.$view = view;
        this.$statusBarColor = statusBarColor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Advance to the next step, or finish the coach mark after the last one
        if (index + 1 < this.$count) {
            this.$onNext.invoke();
        } else {
            this.$onFinish.invoke();
            // Runs only after onFinish, putting the captured status bar color back on the view.
            ComposeExtensionsKt.applyStatusBarColor(this.$view, this.$statusBarColor);
        }
        return Unit.INSTANCE;
    }
}
