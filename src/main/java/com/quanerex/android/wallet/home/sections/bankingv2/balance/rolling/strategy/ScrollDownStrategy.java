/*
 * Rolling strategy whose per-character step ignores the first character and the iterable. It
 * returns a one-element list of the second character paired with SCROLL_DOWN.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.strategy;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class ScrollDownStrategy extends RollingStrategyBase {
    @Override // com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.strategy.RollingStrategyBase
    public final Pair toDirectionPair(char c, char c2, Iterable iterable) {
        return TuplesKt.to(CollectionsKt.listOf(Character.valueOf(c2)), Direction.SCROLL_DOWN);
    }
}
