/*
 * Function0 whose variant, fixed at construction, selects one of five FujiContentRowKt preview
 * actions and returns that action's result.
 */
package com.quanerex.android.mp3.components.contentrow;

import kotlin.jvm.functions.Function0;

public final class ContentRowSingletonLambda implements Function0 {
    public final int variant;

    public ContentRowSingletonLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 3 each have their own case. Variant 4 and any other value, negative ones
        // included, run emptyPreviewWithOnClickAction.
        switch (this.variant) {
            case 0:
                return FujiContentRowKt.emptyPreviewSecondaryAction();
            case 1:
                return FujiContentRowKt.emptyPreviewMessageWithButtonAction();
            case 2:
                return FujiContentRowKt.emptyPreviewFirstAction();
            case 3:
                return FujiContentRowKt.emptyPreviewSecondAction();
            default:
                return FujiContentRowKt.emptyPreviewWithOnClickAction();
        }
    }
}
