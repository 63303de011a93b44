/*
 * Starts native re-authentication for a Flox event and provides the helper that writes its result
 * into a request body. perform registers a ReAuthResultListener under REAUTH_REQUEST_CODE and then
 * launches the re-auth screen with the same code, so the listener receives the outcome. The
 * listener then calls addReauthParams to append the token, id and operation as body parameters.
 */
package com.quanerex.android.cardsnfcwallets.flows.reauth.view.event

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.ReauthLauncher

class ReAuthPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A null payload returns before any tracking, listener registration or launch happens.
        val data = event.data as ReAuthEventData? ?: return
        // The tracking event runs first, even if the launch below is skipped.
        data.track?.let { flox.performEvent(it) }
        val listener = ReAuthResultListener(performer = this, eventData = data, flox = flox)
        // Registering the listener before the launch puts it in place when the result comes back
        // under this request code. It is registered even when no launch follows.
        flox.addActivityResultListener(REAUTH_REQUEST_CODE, listener)
        // The launch happens only when an activity is available and the payload has an operation
        // id. Otherwise nothing is started.
        flox.safeActivity?.let { activity ->
            data.operationId?.let { operationId ->
                val operationInfo = OperationInformation
                    .Builder(operationId)
                    .build()
                ReauthLauncher().startReauthFromActivity(
                    activity = activity,
                    operationInformation = operationInfo,
                    requestCode = REAUTH_REQUEST_CODE
                )
            }
        }
    }

    companion object {
        const val REAUTH_REQUEST_CODE = 101
        const val DEFAULT_CODE = 0

        /**
         * Parameters are appended only when the request already has a body parameter list. Each of
         * the three result fields is added only if it is non-null, so zero to three parameters may
         * be added.
         */
        internal fun addReauthParams(requestEventData: RequestEventData, reauthResult: ReauthResult) {
            requestEventData.bodyParams?.apply {
                reauthResult.reauthToken?.let { token ->
                    val builder = FloxRequestParameter.Builder()
                    builder.key = "reauth_token"
                    builder.value = token
                    add(FloxRequestParameter(builder))
                }
                reauthResult.reauthId?.let { id ->
                    val builder = FloxRequestParameter.Builder()
                    builder.key = "reauth_id"
                    builder.value = id
                    add(FloxRequestParameter(builder))
                }
                reauthResult.operationId?.let { opId ->
                    val builder = FloxRequestParameter.Builder()
                    // The operation id from the result is sent under the key aud, not under its
                    // own name.
                    builder.key = "aud"
                    builder.value = opId
                    add(FloxRequestParameter(builder))
                }
            }
        }
    }
}
