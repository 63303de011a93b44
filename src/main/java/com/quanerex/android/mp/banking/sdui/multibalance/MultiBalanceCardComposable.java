/*
 * Turns a call with a Composer and an int into a call to one of three static MultiBalanceCard
 * recompose methods. Each call passes the card, its item list and a modifier. The constructor
 * fixes all state, and invoke picks the target method by variant, passing the stored changed and
 * defaults values ahead of the Composer and int it receives.
 */
package com.quanerex.android.mp.banking.sdui.multibalance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MultiBalanceCardComposable implements Function2 {
    public final MultiBalanceCard card;
    public final List items;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    // Selects which MultiBalanceCard recomposition entry point is invoked.
    public final int variant;

    /**
     * The argument order differs from the field order: the first two ints become changed and
     * defaults, and the last int becomes variant.
     */
    public MultiBalanceCardComposable(MultiBalanceCard multiBalanceCard, List list, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.card = multiBalanceCard;
        this.items = list;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0 goes to recomposeListContent and 1 to recomposeListSection; every other value, such as
        // 2 or -1, goes to recomposeListGroup.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing needs obj2 to be a non-null Integer; anything else throws
                // ClassCastException or NullPointerException before any MultiBalanceCard method
                // runs.
                int intValue = (Integer) obj2;
                int i = this.changed;
                int i2 = this.defaults;
                return MultiBalanceCard.recomposeListContent(this.card, this.items, this.modifier, i, i2, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int i3 = this.changed;
                int i4 = this.defaults;
                return MultiBalanceCard.recomposeListSection(this.card, this.items, this.modifier, i3, i4, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                int i5 = this.changed;
                int i6 = this.defaults;
                return MultiBalanceCard.recomposeListGroup(this.card, this.items, this.modifier, i5, i6, composer3, intValue3);
        }
    }
}
