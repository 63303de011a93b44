/*
 * Holds mutable rolling-balance state: a replaceable RollingStrategy that starts as
 * DefaultRollingStrategy, and a raw list of items that starts empty.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling;

import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.strategy.DefaultRollingStrategy;
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.strategy.RollingStrategy;
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.strategy.RollingStrategyFactory;

import java.util.ArrayList;

public final class RollingBalanceState {
    /**
     * Not final, so callers may swap the strategy after construction.
     */
    public RollingStrategy strategy;
    public final ArrayList items;

    public RollingBalanceState() {
        // Reads a static field of RollingStrategyFactory; the value is unused.
        int classInit = RollingStrategyFactory.CLASS_INIT;
        strategy = new DefaultRollingStrategy();
        items = new ArrayList<>();
    }
}
