/*
 * Lets one Function0 class stand for three ActionView2 values. invoke returns whatever the static
 * ActionView2 method chosen by kind yields for the held view, and it runs that method again on
 * every call.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ChartFunctionSupplier implements Function0 {
    public final int kind;
    public final ActionView2 view;

    public ChartFunctionSupplier(ActionView2 actionView2, int i) {
        this.kind = i;
        this.view = actionView2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 or 1, for example 2 or -5, gets thirdLazyValue.
        switch (this.kind) {
            case 0:
                return ActionView2.firstLazyValue(this.view);
            case 1:
                return ActionView2.secondLazyValue(this.view);
            default:
                return ActionView2.thirdLazyValue(this.view);
        }
    }
}
