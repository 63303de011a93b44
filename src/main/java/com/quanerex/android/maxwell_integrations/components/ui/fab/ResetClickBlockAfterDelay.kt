/*
 * Unblocks clicks by clearing isClickBlocked after a 300 ms delay.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import kotlinx.coroutines.delay

internal suspend fun MaxwellRiveFABManager.resetClickBlockAfterDelay() {
    delay(300L)
    isClickBlocked = false
}
