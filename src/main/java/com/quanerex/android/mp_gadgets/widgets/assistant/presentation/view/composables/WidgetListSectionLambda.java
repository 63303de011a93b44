/*
 * Uses a stored variant number to send a captured item list, index and action handler to one of
 * five BankingLayoutsKt section composables. The Composer passed to invoke and the stored
 * $$changed go along with them. Variant 0 calls fullWidthContentRecomposed, 1 calls
 * squareContentRecomposed, 2 calls fullWidthContentUpdated, 3 calls ultraCompactContentRecomposed,
 * and any other value calls ultraCompactContentUpdated.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables;

import androidx.compose.runtime.Composer;

import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.WidgetActionCreator;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class WidgetListSectionLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $variant;
    public final int $$changed;
    public final WidgetActionCreator $handler;
    public final int $index;
    public final List $items;

    public WidgetListSectionLambda(List items, int index, WidgetActionCreator handler, int changed, int variant) {
        this.$variant = variant;
        this.$items = items;
        this.$index = index;
        this.$handler = handler;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Every branch returns the callee's result directly and passes $$changed without
        // adjustment. The Integer argument given to invoke is cast and then discarded.
        switch (this.$variant) {
            case 0:
                return BankingLayoutsKt.fullWidthContentRecomposed(this.$items, this.$index, this.$handler, composer, this.$$changed);
            case 1:
                return BankingLayoutsKt.squareContentRecomposed(this.$items, this.$index, this.$handler, composer, this.$$changed);
            case 2:
                return BankingLayoutsKt.fullWidthContentUpdated(this.$items, this.$index, this.$handler, composer, this.$$changed);
            case 3:
                return BankingLayoutsKt.ultraCompactContentRecomposed(this.$items, this.$index, this.$handler, composer, this.$$changed);
            default:
                return BankingLayoutsKt.ultraCompactContentUpdated(this.$items, this.$index, this.$handler, composer, this.$$changed);
        }
    }
}
