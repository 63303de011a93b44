/*
 * Receives the result of the ReauthActivity launched by AcqReauthEventPerformer and hands it back
 * to that performer's updateStorageAndPerform. On success, the reauth token, id and device id go
 * into storage before the success event runs. On cancellation or any other result code, those
 * values are stored as empty strings and the cancelled or failure event runs instead. After any
 * branch, the Flox activity result listener is cleared and the callback is completed.
 */
package com.quanerex.android.credit_card.acquisition.performers.reauth

import android.app.Activity
import android.content.Intent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.security.native_reauth.domain.ReauthResult

internal class AcqReauthActivityResultListener(
    private val performer: AcqReauthEventPerformer,
    private val flox: Flox,
    private val onSuccessEvent: FloxEvent<*>?,
    private val callback: PerformerCallback?,
    private val onCancelledEvent: FloxEvent<*>?,
    private val onFailureEvent: FloxEvent<*>?
) : ActivityResultListener {

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // An OK result is expected to carry a ReauthResult under "reauth_result". Null
                // token, id or device id fields are stored as empty strings.
                val reauthResult = intent?.extras?.getSerializable("reauth_result") as ReauthResult
                val reauthToken = reauthResult.reauthToken ?: ""
                val reauthId = reauthResult.reauthId ?: ""
                val deviceId = reauthResult.metadata.deviceId ?: ""
                performer.updateStorageAndPerform(
                    flox,
                    reauthToken,
                    reauthId,
                    deviceId,
                    onSuccessEvent,
                    callback
                )
            }

            Activity.RESULT_CANCELED -> {
                performer.updateStorageAndPerform(flox, "", "", "", onCancelledEvent, callback)
            }

            else -> {
                performer.updateStorageAndPerform(flox, "", "", "", onFailureEvent, callback)
            }
        }
        // This runs after every branch, so the listener is cleared on cancel and failure as well
        // as success.
        flox.clearActivityResultListener()
        callback?.onComplete()
    }
}
