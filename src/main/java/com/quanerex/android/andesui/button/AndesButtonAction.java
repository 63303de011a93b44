/*
 * Wraps an AndesButton as a Kotlin Function0 whose invoke() returns the result of one of three
 * static AndesButton methods, picked by the variant.
 */
package com.quanerex.android.andesui.button;

import kotlin.jvm.functions.Function0;

public final class AndesButtonAction implements Function0 {
    // Selects which AndesButton callback invoke() delegates to.
    public final int variant;
    public final AndesButton button;

    public AndesButtonAction(int variant, AndesButton andesButton) {
        this.variant = variant;
        this.button = andesButton;
    }

    @Override
    public final Object invoke() {
        int currentVariant = this.variant;
        AndesButton andesButton = this.button;
        switch (currentVariant) {
            case 0:
                return AndesButton.createLazyValue(andesButton);
            case 1:
                return AndesButton.createLazyDefault(andesButton);
            // Every variant other than 0 and 1, negatives included, ends here.
            default:
                return AndesButton.createLazyFallback(andesButton);
        }
    }
}
