package com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import androidx.core.content.ContextCompat
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.StatusPublisher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Listens to the NFC antenna being switched on or off and publishes it through [validator]
 * (emitStatus: on = Satisfied, off = Unsatisfied). It registers itself on the application context
 * when built and stays registered for the life of the process (its validator is a singleton).
 */
class NfcAntennaReceiver(context: Context) : BroadcastReceiver() {

    /** The publisher the antenna state goes to; set by the validator that owns this receiver. */
    @Volatile
    var validator: StatusPublisher? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        ContextCompat.registerReceiver(
            context.applicationContext,
            this,
            IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED),
            // The adapter-state broadcast comes from the system, which reaches non-exported receivers.
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) return
        val state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)
        val publisher = validator
        scope.launch { emitStatus(publisher, state) }
    }
}
