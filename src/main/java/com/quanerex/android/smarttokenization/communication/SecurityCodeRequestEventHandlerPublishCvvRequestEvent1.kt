/*
 * Suspending entry point that hands a security-code model event to the shared publishEvent helper
 * unchanged.
 */
package com.quanerex.android.smarttokenization.communication

import com.quanerex.android.ccapcommons.communication.publishEvent

/**
 * Publishes a CVV request event.
 */
internal suspend fun publishCvvRequestEventCoroutine(tmpEvent: SecurityCodeModelEvent) {
    publishEvent(tmpEvent)
}
