/*
 * Holds state for balance animation tracking: two mutable maps, a lazily read tracker flag and the
 * balance keys.
 */
package com.quanerex.android.wallet.home.sections.tabs

import com.quanerex.android.wallet.home.sections.tabs.di.TabsDiProvider

internal class BalanceAnimationState(
    private val localStorage: TabsContract,
    private val timer:TabsDiProvider
) {

    val trackedAnimations = HashMap<String, String>()
    val animationCounters = HashMap<String, Int>()
    /**
     * Resolved once, on first read, through DependencyProvider id 0, a feature flag that defaults
     * to false.
     */
    val isTrackerEnabled: Boolean by lazy(DependencyProvider<Boolean>(0))
    val balanceKeys = arrayOf("banking_balance_amount")
}
