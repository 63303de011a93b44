package com.quanerex.android.smarttokenization.core.track

import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.model.NetworkTrackData
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.smarttokenization.core.TokenType
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringAdapter
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringEvents
import com.quanerex.android.smarttokenization.core.model.Transaction
import com.quanerex.android.smarttokenization.core.track.model.BaseInfo2
import com.quanerex.android.smarttokenization.core.track.model.CardInfo
import com.quanerex.android.smarttokenization.core.track.model.CvvScreenType
import com.quanerex.android.smarttokenization.core.track.model.ErrorInfo
import com.quanerex.android.smarttokenization.core.track.model.Fallback
import com.quanerex.android.smarttokenization.core.track.model.NextStep
import com.quanerex.android.smarttokenization.core.track.model.OperationFriction
import com.quanerex.android.smarttokenization.core.track.model.TokenInfo
import com.quanerex.android.smarttokenization.core.track.model.toMap

/**
 * Sends the smart tokenization events under "/smart_tokenization", each with the base info of the
 * current session (asked from [baseInfoProvider] per event) and the current [intentId], and leaves
 * each as an app-monitoring breadcrumb.
 */
class Tracker2(
    val baseInfoProvider: () -> BaseInfo2,
    private val appMonitoring: AppMonitoringAdapter,
) : NetworkEventListener {

    /** The tokenization intent the next events belong to. */
    var intentId: String? = null

    fun track(
        path: String,
        data: Map<String, Any?>,
        type: TrackType,
        event: String,
        baseInfo: BaseInfo2?,
    ) {
        val base = baseInfo ?: runCatching { baseInfoProvider() }.getOrNull()
        val baseData = base?.let { info -> info.copy(intentId = info.intentId ?: intentId).toMap() }
            ?: mapOf("intent_id" to (intentId ?: ""))
        val fullData = baseData + data
        TrackBuilder(type, "$PATH_PREFIX$path")
            .withApplicationContext(APPLICATION_CONTEXT)
            .withData(fullData)
            .send()
        appMonitoring.record(event, fullData)
    }

    private fun track(path: String, data: Map<String, Any?>, event: AppMonitoringEvents) =
        track(path, data, TrackType.EVENT, event.event, null)

    fun trackTokenRequest(cardInfo: CardInfo, tokenType: TokenType, tokenizationType: String?, screenType: CvvScreenType) =
        track(
            "/token_request",
            cardInfo.toTrackMap() + mapOf(
                "token_type" to tokenType.description,
                "tokenization_type" to (tokenizationType ?: ""),
                "cvv_screen_type" to screenType.description,
            ),
            AppMonitoringEvents.TOKEN_REQUEST
        )

    fun trackTokenizationMethod(tokenizationType: String, fallback: Fallback, pfExecutionId: String, hasEsc: Boolean) =
        track(
            "/tokenization_method",
            mapOf(
                "tokenization_type" to tokenizationType,
                "fallback" to fallback.description,
                "pf_execution_id" to pfExecutionId,
                "has_esc" to hasEsc,
            ),
            AppMonitoringEvents.TOKENIZATION_METHOD
        )

    fun trackTokenizationMethodError(errorInfo: ErrorInfo) =
        track("/tokenization_method/error", errorInfo.toMap(), AppMonitoringEvents.TOKENIZATION_METHOD_ERROR)

    fun trackTokenizationMethodFallback(nextStep: NextStep, hasEsc: Boolean) =
        track(
            "/tokenization_method/fallback",
            mapOf("next_step" to nextStep.description, "fallback" to Fallback.FRONTEND.description, "has_esc" to hasEsc),
            AppMonitoringEvents.TOKENIZATION_METHOD_FALLBACK
        )

    fun trackSecurityCodeScreen(flowId: String) =
        track("/security_code_screen", mapOf("flow_id" to flowId), AppMonitoringEvents.SECURITY_CODE_SCREEN)

    fun trackTokenSuccess(cardInfo: CardInfo, tokenInfo: TokenInfo, operation: String, hasEsc: Boolean, tokenizationType: String?) =
        track(
            "/token/success",
            cardInfo.toTrackMap() + tokenInfo.toMap() + mapOf(
                "operation" to operation,
                "has_esc" to hasEsc,
                "tokenization_type" to (tokenizationType ?: ""),
            ),
            AppMonitoringEvents.TOKEN_SUCCESS
        )

    fun trackTokenError(errorInfo: ErrorInfo, operation: String, flowType: String) =
        track(
            "/token/error",
            errorInfo.toMap() + mapOf("operation" to operation, "flow_type" to flowType),
            AppMonitoringEvents.TOKEN_ERROR
        )

    fun trackOperationFriction(errorInfo: ErrorInfo, operation: OperationFriction) =
        track(
            "/operation_friction",
            errorInfo.toMap() + ("operation" to operation.description),
            AppMonitoringEvents.OPERATION_FRICTION
        )

    fun trackClearCap(cardId: String) =
        track("/clear_cap", mapOf("card_id" to cardId), AppMonitoringEvents.CLEAR_CAP)

    fun trackPaymentResult(
        userId: String,
        status: String,
        detail: String,
        rejected: Boolean,
        transactionInfo: Transaction,
        bin: String?,
    ) = track(
        "/payment_result",
        mapOf(
            "card_id" to userId,
            "status" to status,
            "status_detail" to detail,
            "rejected" to rejected,
            "transaction_id" to transactionInfo.id,
            "transaction_type" to transactionInfo.type.name.lowercase(),
            "bin" to (bin ?: ""),
        ),
        AppMonitoringEvents.PAYMENT_RESULT
    )

    /** Network calls are tracked by the rest client itself; nothing is added here. */
    override fun networkEvent(networkTrackData: NetworkTrackData) = Unit

    private fun CardInfo.toTrackMap(): Map<String, Any?> = mapOf(
        "card_id" to (cardId ?: ""),
        "mandatory_cvv" to mandatoryCvv,
        "security_code_length" to length,
        "security_code_mode" to mode,
    )

    private companion object {
        const val PATH_PREFIX = "/smart_tokenization"
        const val APPLICATION_CONTEXT = "smart_tokenization"
    }
}
