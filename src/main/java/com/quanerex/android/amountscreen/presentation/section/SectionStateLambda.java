/*
 * Defers a modal close to AmountScreenView: variant 0 calls onModalCloseTapped, any other variant
 * calls onModalCloseAction, and the handler's result is returned.
 */
package com.quanerex.android.amountscreen.presentation.section;

import kotlin.jvm.functions.Function0;

public final class SectionStateLambda implements Function0 {
    public final int variant;
    public final AmountScreenView amountScreenView;

    /**
     * The int picks the handler; nothing restricts it to 0 or 1, and every nonzero value behaves
     * like 1.
     */
    public SectionStateLambda(AmountScreenView amountScreenView, int i) {
        this.variant = i;
        this.amountScreenView = amountScreenView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AmountScreenView.onModalCloseTapped(this.amountScreenView);
            default:
                return AmountScreenView.onModalCloseAction(this.amountScreenView);
        }
    }
}
