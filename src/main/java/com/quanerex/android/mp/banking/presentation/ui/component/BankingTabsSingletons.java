/*
 * When the class loads, wraps the BankingTabsLambda singleton once in a ComposableLambda under key
 * 1615378162, with tracking off, so all readers share that one instance.
 */
package com.quanerex.android.mp.banking.presentation.ui.component;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BankingTabsSingletons {
    public static final BankingTabsSingletons INSTANCE = new BankingTabsSingletons();
    public static final ComposableLambda bankingTabsLambda;

    static {
        BankingTabsLambda lambda = BankingTabsLambda.INSTANCE;
        bankingTabsLambda = ComposableLambdaKt.composableLambdaInstance(1615378162, false, lambda);
    }
}
