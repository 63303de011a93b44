/*
 * Runs a legacy reauthentication as a suspending action. It tracks the start, opens
 * ReauthLoadingActivity with the JSON params, and then suspends until a ReauthModelEvent arrives
 * on the communication bus. It then tracks the outcome, closes the reauth span opened by
 * ReauthActionHandler and returns the received result. A null result becomes a failure built by
 * getException.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.reauth

import android.content.Intent
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import com.quanerex.android.ccapcommons.features.mobileaction.model.WebMobileActionError
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.px.checkout_v5.core.ReauthModelEvent
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthResult
import com.mercadopago.android.px.checkout_v5.tracking.internal.events.ReauthActionTrack
import com.mercadopago.android.px.checkout_v5.tracking.internal.events.ReauthNotCompleteFrictionEvent
import com.mercadopago.android.px.checkout_v5.tracking.internal.model.ReauthActionParamsModel
import com.mercadopago.android.px.checkout_v5.ui.ReauthLoadingActivity
import com.mercadopago.android.px.internal.datasource.spandata.processing.ReauthSpanData
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.tracking.internal.events.ReauthResultEvent
import com.mercadopago.android.px.tracking.internal.events.ReauthStartEvent
import com.mercadopago.android.px.tracking.internal.model.ReauthType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class StartReauthAction(
    private val jsonData: String,
    private val session: PxDependencyLocator,
    private val useWebMobileActionError: Boolean
) : Action<ReauthResult> {

    /**
     * The flag comes from the "use_web_mobile_action_error" header. When it is true, the error is
     * a WebMobileActionError, and otherwise a plain Exception. Both default to the message
     * "VALIDATION_FAILED".
     */
    fun getException(message: String = "VALIDATION_FAILED"): Exception =
        if (useWebMobileActionError) WebMobileActionError(message) else Exception(message)

    override suspend fun execute(client: ActionClient): Result<ReauthResult> {

        // 1. TRACKING
        val tracker = session.tracker
        // The raw params and a start event under the checkout steps path are recorded before the
        // screen opens.
        tracker.track(ReauthActionTrack(ReauthActionParamsModel(jsonData)))
        tracker.track(ReauthStartEvent("/px_checkout/checkout_steps", ReauthType.LEGACY))

        // 2. UI TRIGGER (Open Screen)
        client.context.startActivity(
            Intent(client.context, ReauthLoadingActivity::class.java)
                .putExtra("reauth_params", jsonData),
            null
        )

        // 3. WAITING FOR RESULT (Async)
        val flowResult = CoroutineScope(Dispatchers.IO).async {
            // Takes only the first ReauthModelEvent and ignores other bus events. Because the
            // async block is awaited at once, execute does not return until that event arrives.
            val stopEvent = CommunicationEventBus.events
                .filterIsInstance<ReauthModelEvent>()
                .first()
            val reauthResult = stopEvent.reauthResult

            // A failed result adds a friction event carrying the exception message. A null message
            // is sent as the text "null".
            reauthResult?.exceptionOrNull()?.let {
                session.tracker.track(ReauthNotCompleteFrictionEvent(errorType = it.message.toString()))
            }

            reauthResult
        }.await()

        // A null result and a failure both map to "failed", and only a success maps to "success".
        val resultValue = flowResult?.isSuccess?.let { success -> if (success) "success" else "failed" }
            ?: "failed"

        session.tracker.track(ReauthResultEvent("/px_checkout/checkout_steps", resultValue, ReauthType.LEGACY))

        // The span is closed with the same outcome string that was just tracked.
        session.cardDataSource.finish(
            ReauthSpanData.ReauthResultSpan(resultValue),
            force = true
        )

        // A result that is present, failed or not, is passed through unchanged. Only a null result
        // becomes Result.failure with the default message.
        return flowResult ?: Result.failure(getException())
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled
}
