package com.quanerex.android.nfcpayments.core.tokenization.domain

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TtlConfigRepository
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage
import com.quanerex.android.nfcpayments.core.utils.ClockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Enqueues an automatic enrollment for a user whose stored card state still waits for the push,
 * unless the TTL config blocks tokenization.
 */
internal class EnrollmentPushHandler(
    val userTokenStorage: TtlStorageAccess,
    val enrollmentAlarmManager: EnrollmentAlarmScheduler,
    val fakePushAlarmManager: FakePushAlarmManager,
    private val enrollmentManager: EnrollmentManager,
    private val tokenizationTimeUtil: ClockState,
    private val ttlConfigurationRepository: TtlConfigRepository
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later calls can still
     * launch. Work starts on the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun fireEnrollmentIfNeeded(
        context: Context,
        userId: String?
    ) {
        Log.debug("EnrollmentPushHandler")
        userId?.let {
            coroutineScope.launch {
                if (tokenizationTimeUtil.shouldBlockTokenization(
                        (ttlConfigurationRepository as TTLRepositoryImpl).getConfigurationData()
                    )
                ) {
                    Log.debug("EnrollmentPushHandler")
                    // This return also skips the alarm reschedule below, so a blocked run sets no
                    // retry alarm.
                    return@launch
                }
                // A missing card state counts as not eligible, so nothing is enqueued. The stored
                // state is the user's digitization push flag: set while an enrollment waits for
                // its push, so the push has not arrived.
                val isWaitingForPush = (userTokenStorage as SharedPreferencesCardStorage).preferences
                    .getBoolean("digitization_push_$userId", false)
                if (isWaitingForPush) {
                    enrollmentManager.enqueueEnrollment(userId, it, ENROLL_TYPE_AUTOMATIC, null)
                }
                // Runs whether or not an enrollment was enqueued.
                enrollmentAlarmManager.schedule()
            }
        } ?: run {
            // Without a user the enrollment is retried later by the alarm
            Log.debug("EnrollmentPushHandler")
            enrollmentAlarmManager.schedule()
        }
    }

    companion object {
        /** The "from" of an enrollment this handler starts; FetchTokenizationDataWorker reads it. */
        const val ENROLL_TYPE_AUTOMATIC = "automatic_enrollment"

        fun create(context: Context): EnrollmentPushHandler {
            val userTokenStorage = TtlStorageAccess.ttlStore.create(context)
            val alarmManager = EnrollmentAlarmScheduler(context)
            val fakePushAlarmManager = FakePushAlarmManager(context)

            return EnrollmentPushHandler(
                userTokenStorage = userTokenStorage,
                enrollmentAlarmManager = alarmManager,
                fakePushAlarmManager = fakePushAlarmManager,
                enrollmentManager = EnrollmentManager(),
                tokenizationTimeUtil = ClockState(),
                ttlConfigurationRepository = TTLRepositoryImpl(
                    TtlConfigurationStorage(context)
                ),
            )
        }
    }
}
