/*
 * Works like the list adapter but carries a single string. It holds a card, text, modifier and two
 * ints, and on invoke passes them, with the Composer and int it receives, to one of two static
 * MultiBalanceCard text recompose methods.
 */
package com.quanerex.android.mp.banking.sdui.multibalance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class MultiBalanceTitleComposable implements Function2 {
    public final MultiBalanceCard card;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    // Selects which MultiBalanceCard recomposition entry point is invoked.
    public final int variant;

    /**
     * The last int becomes variant; the two ints before it become changed and defaults.
     */
    public MultiBalanceTitleComposable(MultiBalanceCard multiBalanceCard, String str, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.card = multiBalanceCard;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 reaches recomposeTextContent; 1 and every other value go to recomposeTextSection.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer, or the unboxing throws before the recompose
                // call.
                int intValue = (Integer) obj2;
                int i = this.changed;
                int i2 = this.defaults;
                return MultiBalanceCard.recomposeTextContent(this.card, this.text, this.modifier, i, i2, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int i3 = this.changed;
                int i4 = this.defaults;
                return MultiBalanceCard.recomposeTextSection(this.card, this.text, this.modifier, i3, i4, composer2, intValue2);
        }
    }
}
