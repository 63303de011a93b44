/*
 * Writes a map naming the unlock-screen notification into the bundle under a fixed key, replacing
 * any value already stored under that key.
 */
package com.quanerex.android.acquisition.commons.flox.performers.errortrack

import android.os.Bundle

internal object UnlockScreenNotification : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val data = hashMapOf("notification_name" to "notification_unlock_screen")
        val key: String = "AcqErrorTrackEventPerformer_key"
        bundle.putSerializable(key, data)
    }
}
