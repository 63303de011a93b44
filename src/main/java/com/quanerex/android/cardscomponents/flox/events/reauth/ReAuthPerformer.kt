/*
 * Runs the v2 reauth event: it performs the optional track event, registers a ReAuthResultListener
 * on the Flox instance under REAUTH_REQUEST_CODE, then starts the native reauth flow for the
 * event's operation ID from the current activity. The flow's result comes back through that
 * listener, which calls addReauthParams to put the reauth values into the success event's request
 * before performing it. Registration happens before the launch so the listener is already in place
 * when the result arrives.
 */
package com.quanerex.android.cardscomponents.flox.events.reauth

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult

internal class ReAuthPerformer : EventPerformer {

    companion object {
        /**
         * Appends one body parameter for each non-null result field: reauth_token, reauth_id and
         * aud, where aud carries the operation ID. For example, a result with a token and an
         * operation ID but no reauthId adds two parameters. If the request has no body parameter
         * list, nothing is added.
         */
        fun addReauthParams(
            requestData: RequestEventData,
            reAuthResult: ReauthResult
        ) {
            requestData.bodyParams?.let { bodyParams ->
                reAuthResult.reauthToken?.let { reauthToken ->
                    bodyParams.add(
                        FloxRequestParameter.FloxRequestParameterBuilder().apply {
                            key = "reauth_token"
                            value = reauthToken
                        }.build()
                    )
                }
                reAuthResult.reauthId?.let { reauthId ->
                    bodyParams.add(
                        FloxRequestParameter.FloxRequestParameterBuilder().apply {
                            key = "reauth_id"
                            value = reauthId
                        }.build()
                    )
                }
                reAuthResult.operationId?.let { operationId ->
                    bodyParams.add(
                        FloxRequestParameter.FloxRequestParameterBuilder().apply {
                            key = "aud"
                            value = operationId
                        }.build()
                    )
                }
            }
        }

        /**
         * Shared with ReAuthResultListener, which reacts only to results that carry this code.
         */
        const val REAUTH_REQUEST_CODE = 9001
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val eventData = event.data as ReAuthEventDataV2?
        if (eventData != null) {
            eventData.track?.let { track -> flox.performEvent(track) }
            flox.addActivityResultListener(
                REAUTH_REQUEST_CODE,
                ReAuthResultListener(
                    this,
                    eventData,
                    flox
                )
            )
            val activity = flox.safeActivity

            if (activity != null) {
                // Without an operation ID or an activity, nothing is launched, so neither the
                // success event nor the error event follows.
                eventData.operationId?.let { operationId ->
                    val reauthLauncher = ReauthLauncher()

                    reauthLauncher.startReauthFromActivity(
                        activity,
                        OperationInformation.Builder(
                            operationId
                        ).build(),
                        REAUTH_REQUEST_CODE
                    )
                }
            }
        }
    }
}
