package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.di.provider.AmountScreenDiProvider
import com.quanerex.android.amountscreen.di.provider.BalanceProvider
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState

/**
 * Crab module for the Amount Screen's provided dependencies.
 *
 * **Dependencies Provided:**
 * - [tracker] - Analytics tracker for the Amount Screen feature
 * - [balanceProvider] - BalanceProvider built on BankingBalanceState
 * - [featureFlagProvider] - AmountScreenDiProvider object
 */
object CrabProviderModule : DependencyModule() {

    /**
     * Tracker - Analytics tracker for the Amount Screen feature.
     *
     * Creates a new AmountScreenTracker with its default arguments.
     */
    val tracker = single<AmountScreenTracker> {
        // CrabNetworkModule casts this instance to NetworkEventListener, so AmountScreenTracker
        // must keep implementing it.
        AmountScreenTracker()
    }

    /**
     * BalanceProvider - Provides balance state to the amount screen.
     *
     * Creates BalanceProvider with the BankingBalanceState companion.
     */
    val balanceProvider = single<BalanceProvider> {
        // The BankingBalanceState companion object itself is passed, not a new instance.
        BalanceProvider(BankingBalanceState)
    }

    /**
     * AmountScreenDiProvider - Feature flag provider for Amount Screen.
     *
     * Returns the `AmountScreenDiProvider` object.
     */
    val featureFlagProvider = single<AmountScreenDiProvider> {
        // This returns the existing object, so every consumer shares its state.
        AmountScreenDiProvider
    }
}
