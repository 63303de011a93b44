/*
 * Keeps the state for banking animations: maps of shown and pending animations keyed by string, a
 * feature-flag check, and the view ids that are tracked.
 */
package com.quanerex.android.wallet.home.sections.tabs

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.sections.tabs.di.AnimationTimer

class BankingAnimatorManager(private val localStorage: TabsLocalStorage, private val timer: AnimationTimer) {

    private val shownAnimations: HashMap<String, Any> = HashMap()
    private var pendingAnimations: HashMap<String, Any> = HashMap()
    /**
     * The flag is read on first access and then cached for this instance's lifetime.
     */
    private val isBalanceAnimationTrackerEnable: Boolean by lazy {
        FeatureFlagChecker.isFeatureEnabled("is_banking_animations_tracker_enabled", false)
    }
    private val trackedViewIds: Array<String> = arrayOf("banking_balance_amount")
}
