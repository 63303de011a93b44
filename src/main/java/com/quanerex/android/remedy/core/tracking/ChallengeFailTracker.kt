/*
 * Sends a challenge validation failure as a tracking event, unless the context is null or the
 * configured flow type is "remedy". The event payload combines the flow id and initiative from the
 * config provider with the caller's id, input, value and reason.
 */
package com.quanerex.android.remedy.core.tracking

import android.content.Context
import com.quanerex.android.remedy.utils.ChallengeDataProvider

class ChallengeFailTracker private constructor(){

    companion object{

        val instance = ChallengeFailTracker()

        fun trackValidationFail(ctx: Context?, trackId: String, input: String, value: String?, reason: String?){
            if(ctx == null) {
                return
            }

            val configProvider = ChallengeDataProvider.RemedyConfigInstance.getInstance(ctx)

            if ("remedy" == configProvider.getFlowConfig().flowType) {
                return
            }

            // A null value or reason is sent as an empty string, so every entry in the map holds a
            // non-null string.
            val data = mapOf(
                "kyc_flow_id" to configProvider.getKycFlowId(),
                "id" to trackId,
                "initiative" to configProvider.getFlowConfig().initiative,
                "input" to input,
                "value" to (value ?: ""),
                "reason" to (reason ?: "")
            )
            RemedyTracker.trackEvent("CHALLENGE/VALIDATION_FAIL", null, data)
        }

    }
}
