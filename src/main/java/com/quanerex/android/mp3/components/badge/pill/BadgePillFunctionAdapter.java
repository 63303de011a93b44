/*
 * Dispatches a one-argument call to one of five static helpers for the badge pill: one semantics
 * lambda, plus spacing and border lambdas for the large and small sizes, picked by the selector
 * set at construction.
 */
package com.quanerex.android.mp3.components.badge.pill;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.quanerex.android.mp3.foundations.Borders;
import com.quanerex.android.mp3.foundations.Spacing;

import kotlin.jvm.functions.Function1;

public final class BadgePillFunctionAdapter implements Function1 {
    // Chooses which wrapped lambda invoke runs.
    public final int selector;

    public BadgePillFunctionAdapter(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 1 and 3 expect Spacing, while 2 and the default expect Borders, so the selector
        // also fixes the argument type; a mismatch throws ClassCastException.
        switch (this.selector) {
            case 0:
                return FujiBadgePillKt$FujiBadgePill$1.invoke$lambda$2((SemanticsPropertyReceiver) obj);
            case 1:
                return FujiBadgePillSize.spacingLarge$lambda$1((Spacing) obj);
            case 2:
                return FujiBadgePillSize.bordersLarge$lambda$1((Borders) obj);
            case 3:
                return FujiBadgePillSize.spacingSmall$lambda$1((Spacing) obj);
            // Every selector other than 0 to 3 falls through to bordersSmall$lambda$1.
            default:
                return FujiBadgePillSize.bordersSmall$lambda$1((Borders) obj);
        }
    }
}
