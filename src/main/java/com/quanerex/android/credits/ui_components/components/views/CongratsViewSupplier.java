/*
 * Exposes four CongratsView values through one Function0 class. invoke calls the static
 * CongratsView method that kind selects, passing the held view, and keeps nothing between calls.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class CongratsViewSupplier implements Function0 {
    public final int kind;
    public final CongratsView view;

    public CongratsViewSupplier(CongratsView congratsView, int i) {
        this.kind = i;
        this.view = congratsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 select the first three methods; 3 and every other value select
        // fourthLazyValue.
        switch (this.kind) {
            case 0:
                return CongratsView.firstLazyValue(this.view);
            case 1:
                return CongratsView.secondLazyValue(this.view);
            case 2:
                return CongratsView.thirdLazyValue(this.view);
            default:
                return CongratsView.fourthLazyValue(this.view);
        }
    }
}
