/*
 * Schedules and inspects a three-step enrollment chain in WorkManager under the one unique name
 * MANAGER_WORKER_TAG: fetch tokenization data, initialize the SDK, then enroll. Enqueueing,
 * cancelling and status lookup all address that same name, so they act on one shared chain. Status
 * is read once through getEnrollmentStatus or as a stream through observeEnrollmentStatus, with
 * TokenizationWorkerStatusImpl turning WorkInfo lists into EnrollmentStatus.
 */
package com.quanerex.android.nfcpayments.core.enrollment

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentTracker
import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentTrackerImpl
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.workmanager.EnrollmentWorker
import com.quanerex.android.nfcpayments.core.workmanager.FetchTokenizationDataWorker
import com.quanerex.android.nfcpayments.core.workmanager.SDKInitializerWorker
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

class EnrollmentManager(
    val enrollmentManagerTracker: EnrollmentTracker = EnrollmentTrackerImpl()
) {

    /**
     * Resolved on first use, so building the manager does not touch WorkManager.
     */
    private val workManager by lazy { WorkManager.getInstance() }

    fun cancelWork() {
        // Cancels every request in the chain; any Exception is caught and logged, so callers see
        // no failure.
        try {
            workManager.cancelUniqueWork("MANAGER_WORKER_TAG")
        } catch (exception: Exception) {
            exception.toString()
            Log.error("EnrollmentManager")
        }
    }

    suspend fun getEnrollmentStatus(
        context: Context?,
        userId: String?
    ): EnrollmentStatus {
        // An empty list means no chain under this name is on record, which maps to NotStarted.
        val enqueuedList = workManager.getWorkInfosForUniqueWork("MANAGER_WORKER_TAG").await()
        val workerStatus = TokenizationWorkerStatusImpl(context)

        return if (enqueuedList.isEmpty()) {
            Objects.toString(enqueuedList)
            Log.debug("EnrollmentManager")
            EnrollmentStatus.NotStarted
        } else {
            // A null from getWorkersStatus is treated like an empty list and also gives
            // NotStarted.
            workerStatus.getWorkersStatus(userId, enqueuedList) ?: run {
                Objects.toString(enqueuedList)
                Log.debug("EnrollmentManager")
                EnrollmentStatus.NotStarted
            }
        }
    }

    fun observeEnrollmentStatus(
        context: Context,
        userId: String
    ) = callbackFlow {
        // This producer scope is handed to enrollmentStatusCallback to emit into; conflate keeps
        // only the latest status for a slow collector.
        enrollmentStatusCallback(context, this, userId)
    }.conflate()

    fun enqueueEnrollment(
        userId: String,
        deviceId: String,
        enrollmentFrom: String,
        reauth: ReauthResult?
    ) {
        NfcTracker.trackScreen("/cards/nfc/enrollment", mapOf("from" to enrollmentFrom))

        val constrains = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Given to the first and last steps; the reauth keys are present only when a reauth result
        // is passed.
        val data = Data.Builder().apply {
            putString("USERID", userId)
            putString("DEVICEID", deviceId)
            putString("from", enrollmentFrom)
            reauth?.let {
                putString("REAUTH_TOKEN", it.reauthToken)
                putString("REAUTH_ID", it.reauthId)
            }
        }.build()

        // On a retry request the waits grow from 30 seconds, e.g. 30, 60, then 120 seconds.
        val tokenizationDataWorkRequest = OneTimeWorkRequestBuilder<FetchTokenizationDataWorker>()
            .setConstraints(constrains)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .setInputData(data)
            .build()

        val sdkInitializerWorkRequest = OneTimeWorkRequestBuilder<SDKInitializerWorker>()
            .setConstraints(constrains)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()

        val enrollmentWorkRequest = OneTimeWorkRequestBuilder<EnrollmentWorker>()
            .setConstraints(constrains)
            .setInputData(data)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()

        // KEEP ignores this call while a chain with this name is still pending or running, so
        // repeated calls start no parallel enrollment; each step waits for the previous one to
        // succeed.
        workManager.beginUniqueWork("MANAGER_WORKER_TAG", ExistingWorkPolicy.KEEP, tokenizationDataWorkRequest)
            .then(listOf(sdkInitializerWorkRequest))
            .then(listOf(enrollmentWorkRequest))
            .enqueue()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
