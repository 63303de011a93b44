/*
 * Turns the result of a reauthentication activity into a Flox event. RESULT_OK picks the success
 * event, RESULT_CANCELED the cancel event, and any other code the error event. In every case the
 * performer's storeReauthData receives the reauth token, id and device id with that event; only
 * success supplies real values, the others pass empty strings. Afterwards the listener unregisters
 * itself from Flox and completes the optional callback.
 */
package com.quanerex.android.credits.ui_components.flox.performers.reauth

import android.app.Activity
import android.content.Intent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.security.native_reauth.domain.ReauthResult

internal class ReauthActivityResultListener(
    private val performer: ReauthEventPerformer,
    private val flox: Flox,
    private val successEvent: FloxEvent<*>,
    private val callback: PerformerCallback?,
    private val cancelEvent: FloxEvent<*>,
    private val errorEvent: FloxEvent<*>
) : ActivityResultListener {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The cast is to a non-null type, so a missing "reauth_result" extra throws here
                // before anything is stored.
                val result = data?.extras?.getSerializable("reauth_result") as ReauthResult
                val reauthToken = result.reauthToken.orEmpty()
                val reauthId = result.reauthId.orEmpty()
                val deviceId = result.metadata.deviceId.orEmpty()
                performer.storeReauthData(
                    flox = flox,
                    reauthToken = reauthToken,
                    reauthId = reauthId,
                    deviceId = deviceId,
                    event = successEvent,
                    callback = callback,
                )
            }
            Activity.RESULT_CANCELED -> {
                performer.storeReauthData(
                    flox = flox,
                    reauthToken = "",
                    reauthId = "",
                    deviceId = "",
                    event = cancelEvent,
                    callback = callback,
                )
            }
            else -> {
                performer.storeReauthData(
                    flox = flox,
                    reauthToken = "",
                    reauthId = "",
                    deviceId = "",
                    event = errorEvent,
                    callback = callback,
                )
            }
        }

        // Runs after whichever storeReauthData call was made, so a later activity result does not
        // reach this listener again.
        flox.clearActivityResultListener()
        callback?.onComplete()
    }
}
