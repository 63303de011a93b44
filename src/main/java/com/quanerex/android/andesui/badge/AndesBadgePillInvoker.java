/*
 * Wraps an AndesBadgePill as a Kotlin Function0 whose invoke() returns the result of one of two
 * static AndesBadgePill methods, picked by the variant fixed at construction.
 */
package com.quanerex.android.andesui.badge;

import kotlin.jvm.functions.Function0;

public final class AndesBadgePillInvoker implements Function0 {
    // Selects which AndesBadgePill callback invoke() delegates to.
    public final int variant;
    public final AndesBadgePill pill;

    public AndesBadgePillInvoker(AndesBadgePill andesBadgePill, int variant) {
        this.variant = variant;
        this.pill = andesBadgePill;
    }

    @Override
    public final Object invoke() {
        int currentVariant = this.variant;
        AndesBadgePill andesBadgePill = this.pill;
        switch (currentVariant) {
            case 0:
                return AndesBadgePill.createLazyValue(andesBadgePill);
            // Any variant other than 0 takes this branch, so no value is rejected.
            default:
                return AndesBadgePill.createLazyFallback(andesBadgePill);
        }
    }
}
