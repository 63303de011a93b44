/*
 * Forwards unlock and boot broadcasts to a caller-set callback after logging the class name; other
 * actions are ignored.
 */
package com.quanerex.android.nfcpayments.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.android.commons.logging.Log

class DeviceUnlockReceiver : BroadcastReceiver() {
    /**
     * Stays null until set, so events arriving earlier invoke nothing.
     */
    var onUnlock: (() -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_USER_PRESENT || intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.debug(this::class.java.simpleName)
            onUnlock?.invoke()
        }
    }

}
