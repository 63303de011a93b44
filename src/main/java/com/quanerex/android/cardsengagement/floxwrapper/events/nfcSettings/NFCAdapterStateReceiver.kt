/*
 * Waits for the broadcast that the NFC adapter state changed. Once that state is STATE_ON, it runs
 * the stored event through flox and unregisters itself.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.nfcSettings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class NFCAdapterStateReceiver(val flox: Flox<*>, val event: FloxEvent<Any>?) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            NfcAdapter.ACTION_ADAPTER_STATE_CHANGED -> {
                // A missing extra reads as STATE_OFF and is ignored. Any state other than STATE_ON
                // leaves the receiver registered for later broadcasts.
                when (intent?.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)) {
                    NfcAdapter.STATE_ON -> {
                        event?.run { flox.performEvent(this) }
                        context?.unregisterReceiver(this)
                    }
                }
            }
        }
    }

    companion object
}
