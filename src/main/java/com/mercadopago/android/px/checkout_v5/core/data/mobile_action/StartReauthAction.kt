/*
 * Runs the reauthentication step of checkout. It checks the bundle it was built with and encodes
 * it. It then opens a loading screen with those params and suspends until the reauth flow
 * publishes a result on the communication bus. Start, error and finish events all go through the
 * session tracker. The caller gets the published result, or a failure when none arrives.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.a8
import com.quanerex.android.ccapcommons.communication.CommunicationBus
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionRequest
import com.quanerex.android.mobile_actions.core.base.Visible
import com.mercadopago.android.multiplayer.fundsmovements.service.MissingAuthentication
import com.mercadopago.android.px.checkout_v5.core.ReauthModelFlow
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthResult
import com.mercadopago.android.px.checkout_v5.tracking.internal.events.ErrorEvent
import com.mercadopago.android.px.checkout_v5.tracking.internal.events.ReauthParamsEvent
import com.mercadopago.android.px.checkout_v5.tracking.internal.model.ReauthParams
import com.mercadopago.android.px.checkout_v5.ui.ReauthLoadingActivity
import com.mercadopago.android.px.internal.di.Session
import com.mercadopago.android.px.internal.util.ParamsEncoder
import com.mercadopago.android.px.tracking.internal.events.ReauthFinishEvent
import com.mercadopago.android.px.tracking.internal.events.ReauthStartEvent
import com.mercadopago.android.px.tracking.internal.model.ReauthType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class StartReauthAction(
    private val deeplink: Uri,
    private val bundle: Bundle? = null
) : Action {

    override suspend fun execute(request: ActionRequest): Result<ReauthResult> {
        val session = Session.getInstance()

        // A null or empty bundle ends the action at once with a MISSING_BODY failure, before any
        // screen opens or start is tracked.
        if (bundle == null || bundle.isEmpty) {
            session.tracker().track(ErrorEvent("MISSING_BODY"))
            return Result.failure(Exception("MISSING_BODY"))
        }

        // The same encoded string is tracked and passed to the loading screen, so both see
        // identical params.
        val reauthParams: String = ParamsEncoder.encode(a8.z(bundle))
        session.tracker().track(ReauthParamsEvent(ReauthParams(reauthParams)))
        session.tracker().track(ReauthStartEvent("/px_checkout/checkout_steps", ReauthType.LEGACY))
        // The activity starts before the wait below, so the reauth flow can run while this
        // coroutine suspends.
        request.context.startActivity(
            Intent(request.context, ReauthLoadingActivity::class.java).putExtra(
                "reauth_params",
                reauthParams
            ),
            null
        )

        // Wait for the reauth flow to publish its result
        val result = CoroutineScope(Dispatchers.IO).async {
            // first() suspends until the flow emits once. A null event or a missing reauthResult
            // makes the block yield null. An error result is tracked with its message.
            val reauthResultEvent = ReauthModelFlow(CommunicationBus.events).first()
            reauthResultEvent?.reauthResult?.also { result ->
                result.exceptionOrNull()?.let { session.tracker().track(ErrorEvent(it.message.toString())) }
            }
        }.await()

        // For example, a failed Result is tracked as "failed". A null result is tracked as the
        // MissingAuthentication(19) string instead.
        val trackingResult = result?.let {
            if (result.isSuccess) {
                "success"
            } else {
                "failed"
            }
        } ?: MissingAuthentication(19).toString()

        session.tracker().track(ReauthFinishEvent("/px_checkout/checkout_steps", trackingResult, ReauthType.LEGACY))

        // A null result becomes a VALIDATION_FAILED failure, so callers always receive a Result.
        return result ?: Result.failure(Exception("VALIDATION_FAILED"))
    }

    override suspend fun getLoadingType() = Visible
}
