/*
 * Maps an index fixed at construction to one of nine no-argument calls and returns the call's
 * result. Indexes 0 to 2 use ComposableSingletons$FujiModalKt$13, and 3 to 5 use the FujiModalKt
 * preview callbacks. Index 6 and beyond use the default action lambdas on FujiModalProperties.
 */
package com.quanerex.android.mp3.components.modal;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several no-argument modal callbacks or default actions, chosen by index.
 */
public final class ModalPropertySupplier implements Function0 {

    public final int index;

    public ModalPropertySupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The order within holder 13 is primary, close, secondary, which differs from the dismiss,
        // primary, secondary order of cases 3 to 5.
        switch (this.index) {
            case 0:
                return ComposableSingletons$FujiModalKt$13.primaryButtonClick();
            case 1:
                return ComposableSingletons$FujiModalKt$13.closeClick();
            case 2:
                return ComposableSingletons$FujiModalKt$13.secondaryButtonClick();
            case 3:
                return FujiModalKt.previewDismiss();
            case 4:
                return FujiModalKt.previewPrimaryClick();
            case 5:
                return FujiModalKt.previewSecondaryClick();
            case 6:
                return FujiModalProperties.defaultUnitActionLambda();
            case 7:
                return FujiModalProperties.defaultDismissActionLambda();
            // Covers index 8 and every unmatched value, negatives included, so all of them return
            // defaultPageActionLambda.
            default:
                return FujiModalProperties.defaultPageActionLambda();
        }
    }
}
