/*
 * Decides, when an enrollment push arrives, whether to queue an automatic enrollment for a user,
 * and re-arms the enrollment alarm. With a user id, the work runs in a coroutine. The TTL config
 * is read and checked by ClockState, then the user's stored card state is loaded. An enrollment is
 * enqueued only when that state is present and flagged isMcContextually, and the alarm is
 * scheduled afterwards. Without a user id, the alarm is scheduled straight away on the calling
 * thread.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TtlConfigRepository
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage
import com.quanerex.android.nfcpayments.core.utils.ClockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class EnrollmentPushHandler(
    private val userTokenStorage: TtlStorageAccess,
    private val enrollmentAlarmManager: EnrollmentAlarmScheduler,
    private val fakePushAlarmManager: FakePushAlarmManager,
    private val enrollmentManager: EnrollmentManager,
    private val tokenizationTimeUtil: ClockState,
    private val ttlConfigurationRepository: TtlConfigRepository
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling later ones, and the work runs on the
     * main dispatcher.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun fireEnrollmentIfNeeded(
        context: Context,
        userId: String?
    ) {
        Log.debug("EnrollmentPushHandler")
        userId?.let {
            coroutineScope.launch {
                // When tokenization is blocked, the coroutine returns before scheduling the alarm,
                // so this path arms no retry.
                if (tokenizationTimeUtil.shouldBlockTokenization(
                        ttlConfigurationRepository.getTtlConfig()
                    )
                ) {
                    Log.debug("EnrollmentPushHandler")
                    return@launch
                }
                val currentEnrollmentInfo = userTokenStorage.getCardState(userId)
                // A null card state compares unequal to true, so missing data skips the enqueue
                // but still reaches the alarm.
                if (currentEnrollmentInfo?.isMcContextually == true) {
                    enrollmentManager.enqueueEnrollment(userId, it, ENROLL_TYPE_AUTOMATIC, null)
                }
                enrollmentAlarmManager.schedule()
            }
        } ?: run {
            // Without a user the enrollment is retried later by the alarm
            Log.debug("EnrollmentPushHandler")
            enrollmentAlarmManager.schedule()
        }
    }

    companion object {
        /**
         * Builds a handler from a Context alone, creating each collaborator fresh except the
         * storage, which comes from TtlStorageAccess.getInstance.
         */
        fun create(context: Context): EnrollmentPushHandler {
            val userTokenStorage = TtlStorageAccess.getInstance(context)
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
