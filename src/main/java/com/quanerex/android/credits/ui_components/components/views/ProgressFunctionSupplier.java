/*
 * Produces any of five StoreCardView values through one Function0 class. invoke calls the static
 * StoreCardView method chosen by kind with the held view, each time it is called.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ProgressFunctionSupplier implements Function0 {
    public final int kind;
    public final StoreCardView view;

    public ProgressFunctionSupplier(StoreCardView storeCardView, int i) {
        this.kind = i;
        this.view = storeCardView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 3 choose the first to fourth methods; 4 or anything else, such as -1,
        // chooses fifthLazyValue.
        switch (this.kind) {
            case 0:
                return StoreCardView.firstLazyValue(this.view);
            case 1:
                return StoreCardView.secondLazyValue(this.view);
            case 2:
                return StoreCardView.thirdLazyValue(this.view);
            case 3:
                return StoreCardView.fourthLazyValue(this.view);
            default:
                return StoreCardView.fifthLazyValue(this.view);
        }
    }
}
