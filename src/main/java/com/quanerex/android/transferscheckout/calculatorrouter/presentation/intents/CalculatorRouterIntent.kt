/*
 * Models the inputs the calculator router handles: a request to get a redirect deeplink, the
 * result of a mobile action, and a tracking event.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents

import com.quanerex.android.melidata.TrackType

internal sealed class CalculatorRouterIntent {
    /**
     * Only journeyId is required, and every other field may be null.
     */
    data class GetRedirectDeeplinkIntent(
        val flowId: String?,
        val journeyId: String,
        val from: String?,
        val transferSessionId: String?,
        val data: String?,
        val typeId: String?,
        val valueType: String?
    ) : CalculatorRouterIntent()
    data class MobileActionResultIntent(val throwable: Throwable?) : CalculatorRouterIntent()
    /**
     * extraData is nullable, so a track can be sent with only a type and path.
     */
    data class SendTrackIntent(
        val type: TrackType,
        val path: String,
        val extraData: Map<String, Any>?
        ) : CalculatorRouterIntent()
}
