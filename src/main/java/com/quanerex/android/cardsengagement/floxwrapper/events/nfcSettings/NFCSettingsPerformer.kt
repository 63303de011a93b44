/*
 * Opens the NFC settings screen, or falls back to the general settings screen, and registers an
 * NFCAdapterStateReceiver so the success event runs once the user turns NFC on. If neither screen
 * starts, the error event runs instead. Nothing happens when the event data or the activity is
 * missing.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.nfcSettings

import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class NFCSettingsPerformer : EventPerformer {
    override fun perform(flox: Flox<*>, event: FloxEvent<*>, callback: PerformerCallback?) {
        val eventData = (ToStringAppender.getEventData(flox, "flox", event, "event") as NFCSettingsEventData? ?: return)
        eventData.toString()
        when (val activity = flox.safeActivity ?: return) {
            else ->  try {
                activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                // The receiver is registered only after startActivity returns, so a launch that
                // throws never leaves a receiver behind.
                registerStateReceiver(activity, flox, eventData.onSuccessEvent)
            } catch (e: RuntimeException) {
                // Fall back to the general settings screen when the NFC one is unavailable
                try {
                    activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                    registerStateReceiver(activity, flox, eventData.onSuccessEvent)
                } catch (e: RuntimeException) {
                    // This runs only when both launches throw, so no receiver exists in this case.
                    eventData.onErrorEvent?.run { flox.performEvent(this) }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun registerStateReceiver(activity: AppCompatActivity, flox: Flox<*>, event: FloxEvent<Any>?) {
            // Each call registers a new receiver, and that receiver stays registered until NFC
            // reports STATE_ON.
            activity.registerReceiver(
                NFCAdapterStateReceiver(flox, event),
                IntentFilter().apply { addAction(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) })
        }
    }
}
