package com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers runtime receivers with the export flag that API 33 asks for.
 */
object ReceiverRegistrationHelper {

    /**
     * Not exported, so only broadcasts from this app's own UID reach the receiver.
     */
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
