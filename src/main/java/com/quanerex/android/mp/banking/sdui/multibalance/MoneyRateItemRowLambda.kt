/*
 * Suspending callback that passes showEmoji and the fixed startWithEmoji flag to
 * MultiBalanceCardAndes.setMoneyRateItemRowShowEmoji each time it runs.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.runtime.b0
import kotlinx.coroutines.CoroutineScope

class MoneyRateItemRowLambda(
    private val startWithEmoji: Boolean,
    private val showEmoji: b0
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MultiBalanceCardAndes.setMoneyRateItemRowShowEmoji(showEmoji, startWithEmoji)
    }
}
