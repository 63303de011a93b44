package com.quanerex.android.nfcpayments.core.status.tracker

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigurationLocalRepository
import com.quanerex.android.nfcpayments.core.storage.trackRegister.TrackRegisterStorage
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackLimiterImpl

/**
 * Factory for creating NfcStatusTracker with its dependencies.
 */
object NfcTrackerFactory {
    /**
     * Creates an NfcStatusTracker instance with its dependencies.
     * @param context Android Context for TrackRegisterStorage
     * @return NfcStatusTracker instance ready to use
     */
    @JvmStatic
    fun createTracker(context: Context): NfcStatusTracker {
        // Each call builds a new storage, limiter and repository; nothing is shared between
        // trackers. The storage needs the context, the repository does not.
        val trackRegisterStorage = TrackRegisterStorage(context)
        val trackLimiter = TrackLimiterImpl(trackRegisterStorage)
        val semaphoreConfigRepository = SemaphoreConfigurationLocalRepository()

        return NfcStatusTracker(trackLimiter, semaphoreConfigRepository)
    }
}
