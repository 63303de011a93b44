/*
 * Drains a shared queue of remediation dialog requests while the host activity is resumed, and
 * shows each dialog through a replaceable service provider, retrying failed attempts with growing
 * delays. onResume launches processQueue on a main-thread scope, unless the activity is a listed
 * lock screen. onPause cancels that job, and onDestroy cancels the whole scope. A request that is
 * taken from the queue but not shown is handed back to RemediationQueueManager.enqueue so a later
 * resume can pick it up. Outcomes go to the request's callbacks and to an optional tracker held in
 * the companion.
 */
package com.quanerex.android.security.attestation.playIntegrity.remediation

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.security.attestation.playIntegrity.model.RemediationAction
import com.quanerex.android.security.attestation.trackers.QueueProcessTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemediationBehaviour : Behaviour, Parcelable {

    /**
     * The scope owns its own Job, so cancelling it in onDestroy stops every coroutine it launched,
     * and later launches on it start already cancelled.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    private var processingJob: Job? = null
    private val remediationService = RemediationService()

    /**
     * By default this delegates to RemediationService on the Main dispatcher. Because it and
     * activityProvider are internal vars, code in the same module can replace how dialogs are
     * shown and where the activity comes from.
     */
    internal var remediationServiceProvider: RemediationServiceProvider = object : RemediationServiceProvider {
        override suspend fun handleActionResponse(activity: Activity, dialogTypeCode: Int, nonce: String?): Int =
            remediationService.showRemediationDialog(activity, dialogTypeCode, nonce, Dispatchers.Main)
    }
    internal var activityProvider: ActivityProvider = ActivityProvider { getActivity() }

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel)

    // Access the activity
    internal fun getActivityForRemediation(): Activity? = activityProvider.getActivity()

    private fun getTracker(): QueueProcessTracker? = trackerInstance

    override fun onResume() {
        super.onResume()
        val activity = getActivityForRemediation() ?: return

        // Remediation dialogs are not processed while one of the listed activities is running
        val isLockScreenActive = activity.javaClass.name in LockScreenActivityNames.lockScreenActivities
        if (isLockScreenActive) return

        processingJob = coroutineScope.launch { processQueue() }
    }

    override fun onPause() {
        super.onPause()

        // Stop processing the queue while the screen is paused
        processingJob?.cancel()
        processingJob = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ensure that when the behaviour is destroyed, the job is canceled
        processingJob?.cancel()
        coroutineScope.cancel()
    }

    private suspend fun processQueue() {
        // The loop runs until poll returns null for an empty queue. Decrementing pendingCount
        // after each successful poll keeps the count in step with the requests taken.
        while (true) {
            val dialogQueue = RemediationQueueManager.dialogQueue()
            val request = dialogQueue.pendingRequests.poll() ?: break
            dialogQueue.pendingCount.decrementAndGet()
            val activity = getActivityForRemediation()

            // Without an activity that can show a dialog, the request goes back to the queue and
            // processing stops until the next resume.
            if (activity == null || activity.isFinishing) {
                RemediationQueueManager.enqueue(request)
                break
            }

            try {
                delay(request.delayMs)
                displayDialogWithRetry(activity, request)
            } catch (e: CancellationException) {
                RemediationQueueManager.enqueue(request)
                throw e
            }
        }
    }

    private suspend fun displayDialogWithRetry(
        activity: Activity,
        request: RemediationDialogRequest,
        retryCount: Int = 0
    ) {
        try {
            val responseCode = remediationServiceProvider.handleActionResponse(
                activity,
                request.dialogTypeCode,
                request.nonce
            )

            // Only these two codes are retried. Every other code, including success and user
            // cancellation, reaches onSuccess and is tracked as processed.
            when (responseCode) {
                DIALOG_UNAVAILABLE, DIALOG_FAILED -> {
                    handleRetry(activity, request, retryCount, responseCode)
                    return
                }
            }

            request.onSuccess?.invoke(responseCode)
            getTracker()?.trackQueueProcessSuccess(
                request.dialogTypeCode,
                RemediationAction.nameOf(request.dialogTypeCode),
                responseCode,
                retryCount,
                request.waitTimeMs,
                activity::class.java.simpleName
            )
        } catch (e: Exception) {
            // Rethrowing here keeps cancellation from being counted as a failure and retried.
            if (e is CancellationException) throw e
            handleRetryOnException(activity, request, retryCount, e)
        }
    }

    private suspend fun handleRetry(
        activity: Activity,
        request: RemediationDialogRequest,
        retryCount: Int,
        responseCode: Int
    ) {
        // The check comes before indexing, so RETRY_DELAYS[retryCount] only sees 0 to 2. Attempts
        // after retryCount 0, 1 and 2 wait 500, 1000 and 2000 ms. At retryCount 3 the request
        // fails, after at most four attempts.
        if (retryCount >= MAX_RETRIES) {
            val errorMsg = "Max retries reached with response code: $responseCode"
            request.onError?.invoke(DialogFailedException(responseCode, retryCount))
            getTracker()?.trackQueueProcessFail(
                request.dialogTypeCode,
                RemediationAction.nameOf(request.dialogTypeCode),
                responseCode,
                retryCount,
                request.waitTimeMs,
                activity::class.java.simpleName,
                errorMsg
            )
            return
        }
        delay(RETRY_DELAYS[retryCount])
        displayDialogWithRetry(activity, request, retryCount + 1)
    }

    private suspend fun handleRetryOnException(
        activity: Activity,
        request: RemediationDialogRequest,
        retryCount: Int,
        exception: Exception
    ) {
        // This uses the same retry limit and delays as handleRetry. The original exception goes to
        // onError, and the tracker records RESPONSE_CODE_EXCEPTION as the response code.
        if (retryCount >= MAX_RETRIES) {
            val errorMsg = "Exception after max retries: ${exception.message}"
            request.onError?.invoke(exception)

            getTracker()?.trackQueueProcessFail(
                request.dialogTypeCode,
                RemediationAction.nameOf(request.dialogTypeCode),
                RESPONSE_CODE_EXCEPTION,
                retryCount,
                request.waitTimeMs,
                activity::class.java.simpleName,
                errorMsg
            )
            return
        }
        delay(RETRY_DELAYS[retryCount])
        displayDialogWithRetry(activity, request, retryCount + 1)
    }

    override fun describeContents(): Int = 0

    companion object {
        private const val DIALOG_SUCCESSFUL = 0
        private const val DIALOG_CANCELLED = -1
        private const val DIALOG_FAILED = -2
        private const val DIALOG_UNAVAILABLE = -3
        private const val MAX_RETRIES = 3
        private const val RESPONSE_CODE_EXCEPTION = -99

        private val RETRY_DELAYS = listOf(500L, 1000L, 2000L)

        /**
         * This is shared by all instances. When it is null, getTracker returns null and every
         * tracking call is skipped.
         */
        @Volatile
        private var trackerInstance: QueueProcessTracker? = null

        /**
         * A rebuilt instance runs the property initializers again, so it gets a new scope, service
         * and default providers.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RemediationBehaviour> =
            object : Parcelable.Creator<RemediationBehaviour> {
                override fun createFromParcel(parcel: Parcel) = RemediationBehaviour(parcel)
                override fun newArray(size: Int): Array<RemediationBehaviour?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
