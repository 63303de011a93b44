/*
 * Records when the device was last unlocked and classifies how recent that was. As a
 * post-initialization action, execute registers a receiver for user-present and boot-completed
 * broadcasts whose callback runs saveUnlockTime, which stores a timestamp under "last_unlock_time"
 * unless a recent one exists. getPreEntryStatus reads that key: ALIVE under 180 seconds, EXPIRED
 * otherwise, NOT_DETERMINED when absent. One instance is shared through getInstance.
 */
package com.quanerex.android.nfcpayments.core.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.firebase.perf.config.u
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.ConcreteAction
import com.quanerex.android.nfcpayments.core.storage.deviceUnlock.DeviceUnlockProvider
import com.quanerex.android.nfcpayments.core.storage.deviceUnlock.DeviceUnlockStorage
import com.quanerex.android.nfcpayments.core.utils.enum_.PreEntryStatus
import java.util.Calendar
import kotlin.math.abs

class UnlockMonitor private constructor(
    private val receiver: DeviceUnlockReceiver,
    private val storage: DeviceUnlockProvider,
    private val context: Context,
    private val dateUtils: DateUtils2
) : ConcreteAction {

    companion object {

        private var instance: UnlockMonitor? = null

        /**
         * Only the first call's arguments build the instance; later calls return it and ignore
         * theirs.
         */
        fun getInstance(
            context: Context,
            receiver: DeviceUnlockReceiver = DeviceUnlockReceiver(),
            storage: DeviceUnlockProvider = DeviceUnlockStorage(context),
            dateUtils: DateUtils2 = DateUtils2()
        ): UnlockMonitor =
            instance ?: synchronized(this) {
                instance ?: UnlockMonitor(
                    receiver,
                    storage,
                    context,
                    dateUtils
                ).also { instance = it }
            }
    }

    private var isRegistered: Boolean = false
    override suspend fun execute() {
        // The callback is set before registering, so the first broadcast already saves the time.
        receiver.onUnlock = { saveUnlockTime() }

        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_BOOT_COMPLETED)
        }
        context.registerReceiver(receiver, filter)
        Log.debug("DeviceUnlockManager")
    }

    fun getPreEntryStatus(): PreEntryStatus {
        // The cast requires storage to be a DeviceUnlockStorage; any other provider throws here.
        val lastUnlockTime = (storage as DeviceUnlockStorage).preferences
            .getString("last_unlock_time", null)

        return if (lastUnlockTime != null) {
            val timeSinceUnlock =
                abs(dateUtils.millisSince(compareDate = lastUnlockTime).toLong())
            // Because of abs, a future-dated value counts by distance too: 120000 ms gives ALIVE,
            // 200000 ms gives EXPIRED.
            return if (timeSinceUnlock < 180 * 1000L) {
                PreEntryStatus.ALIVE
            } else {
                PreEntryStatus.EXPIRED
            }
        } else {
            PreEntryStatus.NOT_DETERMINED
        }
    }

    fun saveUnlockTime() {
        if (isRegistered) return
        val preferences = (storage as DeviceUnlockStorage).preferences
        val lastUnlockTime = preferences.getString("last_unlock_time", null)
        val existedAndAlive = if (lastUnlockTime != null) {
            try {
                // Without abs here, a future-dated stored time gives a negative result and counts
                // as alive.
                dateUtils.millisSince(compareDate = lastUnlockTime) < 180 * 1000L
            } catch (e: Exception) {
                Log.error("DeviceUnlockManager")
                false
            }
        } else {
            false
        }

        // The current time reaches the preference call only when nothing is stored, parsing
        // failed, or the stored time is 180 seconds old or more.
        if (!existedAndAlive) {
            val currentTime = Calendar.getInstance().time
            val formattedTime = DateUtils2.formatDate(currentTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            u.q(preferences, "last_unlock_time", formattedTime)
        }
    }
}
