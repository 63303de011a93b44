/*
 * Reads retryOnPatch from a CallConfiguration and returns null unchanged when the setting is
 * absent.
 */
package com.quanerex.android.singleplayer.billpayments.common.configuration

import com.quanerex.android.singleplayer.billpayments.common.dto.CallConfiguration

internal object RetryOnPatchSelector : (CallConfiguration) -> Boolean? {

    override fun invoke(callConfig: CallConfiguration): Boolean? {
        return callConfig.retryOnPatch
    }
}
