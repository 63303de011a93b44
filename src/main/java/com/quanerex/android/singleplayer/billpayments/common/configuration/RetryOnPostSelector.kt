/*
 * Reads retryOnPost from a CallConfiguration and returns null unchanged when the setting is
 * absent.
 */
package com.quanerex.android.singleplayer.billpayments.common.configuration

import com.quanerex.android.singleplayer.billpayments.common.dto.CallConfiguration

internal object RetryOnPostSelector : (CallConfiguration) -> Boolean? {

    override fun invoke(callConfig: CallConfiguration): Boolean? {
        return callConfig.retryOnPost
    }
}
