/*
 * Picks one of two icon-image composables using a stored variant number. Both get the same
 * captured alt text, text, button size and label visibility, along with the Composer passed to
 * invoke. Variant 0 calls WidgetButtonsKt.IconButtonImageRecomposed, any other value calls
 * AccountManagerRowKt.iconImageRecomposed, and the chosen call's result is returned.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components;

import androidx.compose.runtime.Composer;

import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.AccountManagerRowKt;

import kotlin.jvm.functions.Function2;

public final class LabeledButtonLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $variant;
    public final String $altText;
    public final String $text;
    public final float $buttonSize;
    public final int $labelVisibility;

    public LabeledButtonLambda(String altText, String text, float buttonSize, int labelVisibility, int variant) {
        this.$variant = variant;
        this.$altText = altText;
        this.$text = text;
        this.$buttonSize = buttonSize;
        this.$labelVisibility = labelVisibility;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer argument is cast but not used, so $labelVisibility fills the trailing int
        // position in both calls.
        switch (this.$variant) {
            case 0:
                return WidgetButtonsKt.IconButtonImageRecomposed(this.$altText, this.$text, this.$buttonSize, composer, this.$labelVisibility);
            default:
                return AccountManagerRowKt.iconImageRecomposed(this.$altText, this.$text, this.$buttonSize, composer, this.$labelVisibility);
        }
    }
}
