/*
 * Dispatches a one-argument call to one of four static helpers, either the badge-with-label
 * semantics lambda or one of three label size spacing lambdas, chosen by the selector fixed at
 * construction.
 */
package com.quanerex.android.mp3.components.badge.label;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.quanerex.android.mp3.foundations.Spacing;

import kotlin.jvm.functions.Function1;

public final class BadgeLabelFunctionAdapter implements Function1 {
    // Chooses which wrapped lambda invoke runs.
    public final int selector;

    public BadgeLabelFunctionAdapter(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return FujiBadgeLabelKt$FujiBadgeWithLabel$1.invoke$lambda$1((SemanticsPropertyReceiver) obj);
            case 1:
                return FujiBadgeLabelSize.spacing100DpAlt$lambda$1((Spacing) obj);
            case 2:
                return FujiBadgeLabelSize.spacing100Dp$lambda$1((Spacing) obj);
            // Any selector other than 0, 1 or 2 lands here and calls spacing200Dp$lambda$1.
            default:
                return FujiBadgeLabelSize.spacing200Dp$lambda$1((Spacing) obj);
        }
    }
}
