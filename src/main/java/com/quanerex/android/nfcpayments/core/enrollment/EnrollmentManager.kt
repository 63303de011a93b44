/*
 * Schedules, reads, streams and cancels a three-step WorkManager chain kept under the unique name
 * "MANAGER_WORKER_TAG". enqueueEnrollment builds the chain: fetch tokenization data, then SDK
 * initializer, then enrollment worker. getEnrollmentStatus reads the chain's work infos once,
 * while observeEnrollmentStatus streams them through LiveData. Both hand the infos to
 * TokenizationWorkerStatusImpl to derive an EnrollmentStatus, and cancelWork stops the same named
 * chain.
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
import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentTracker2
import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentTrackerImpl
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.workmanager.EnrollmentWorker
import com.quanerex.android.nfcpayments.core.workmanager.FetchTokenizationDataWorker
import com.quanerex.android.nfcpayments.core.workmanager.SDKInitializerWorker
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.withContext

class EnrollmentManager(
    val enrollmentManagerTracker: EnrollmentTracker2 = EnrollmentTrackerImpl()
) {

    /**
     * Deferred so the context-less WorkManager instance is only looked up on first use, which
     * requires WorkManager to have been initialized by then.
     */
    private val workManager by lazy { WorkManager.getInstance() }

    fun cancelWork() {
        try {
            // Cancels every request in the chain, started or not; a failure is only logged, never
            // thrown to the caller.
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
        // Suspends until WorkManager's future completes with the current infos for the chain.
        val enqueuedList = workManager.getWorkInfosForUniqueWork("MANAGER_WORKER_TAG").await()
        // Throws IllegalArgumentException on a null context, but only after the query above has
        // run.
        val workerStatus = TokenizationWorkerStatusImpl(requireNotNull(context))

        // An empty list means WorkManager holds no work under the chain's name.
        return if (enqueuedList.isEmpty()) {
            Objects.toString(enqueuedList)
            Log.debug("EnrollmentManager")
            EnrollmentStatus.NotStarted
        } else {
            // A null userId gives NotStarted even when chain work exists.
            userId?.let { workerStatus.getWorkersStatus(it, enqueuedList) } ?: run {
                Objects.toString(enqueuedList)
                Log.debug("EnrollmentManager")
                EnrollmentStatus.NotStarted
            }
        }
    }

    /**
     * Conflation keeps only the latest status for a slow collector, so intermediate states can be
     * skipped.
     */
    fun observeEnrollmentStatus(
        context: Context,
        userId: String
    ) = callbackFlow {
        enrollmentStatusCallback(context, this, userId)
    }.conflate()

    /**
     * Observes the unique enrollment chain until the flow's collector stops: each change of its
     * workers is mapped to a status by [EnrollmentStatusObserver]. LiveData is observed and released
     * on the main thread.
     */
    private suspend fun enrollmentStatusCallback(
        context: Context,
        channel: ProducerScope<EnrollmentStatus>,
        userId: String?
    ) = withContext(Dispatchers.Main) {
        val liveData = workManager.getWorkInfosForUniqueWorkLiveData("MANAGER_WORKER_TAG")
        val observer = EnrollmentStatusObserver(channel, TokenizationWorkerStatusImpl(context), userId)
        // observeForever is not bound to a lifecycle, so the removal in awaitClose is what keeps
        // the observer from outliving the flow.
        liveData.observeForever(observer)
        channel.awaitClose { liveData.removeObserver(observer) }
    }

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

        // The same input goes to the first and last workers; the reauth keys are added only when
        // reauth is non-null.
        val data = Data.Builder().apply {
            putString("USERID", userId)
            putString("DEVICEID", deviceId)
            putString("from", enrollmentFrom)
            reauth?.let {
                putString("REAUTH_TOKEN", it.reauthToken)
                putString("REAUTH_ID", it.reauthId)
            }
        }.build()

        // Each step waits for a connected network and retries with exponential backoff starting at
        // 30 seconds.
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

        // With KEEP, a call while a chain of this name is still pending or running is ignored, so
        // its new user and reauth data are dropped. Each step starts only after the one before it
        // succeeds.
        workManager.beginUniqueWork("MANAGER_WORKER_TAG", ExistingWorkPolicy.KEEP, tokenizationDataWorkRequest)
            .then(listOf(sdkInitializerWorkRequest))
            .then(listOf(enrollmentWorkRequest))
            .enqueue()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
