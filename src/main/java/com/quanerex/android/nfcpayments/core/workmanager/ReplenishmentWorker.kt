/*
 * Background job that replenishes the one token named by its TOKEN_ID input. Each run first
 * initializes the HCE SDK. It then stops with failure once the attempt limit is reached, and asks
 * the repository whether replenishment is needed at all. Otherwise it runs the replenishment and
 * maps the repository's result onto a WorkManager result. An unrecoverable result deletes the
 * user's card and, only if that delete succeeds, queues a fresh enrollment; the run still ends in
 * failure.
 */
package com.quanerex.android.nfcpayments.core.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.factory.DeleteWaiterFactory
import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.SimpleDeleteRunner
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.ReplenishmentRepository
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentResult
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentService
import com.quanerex.android.nfcpayments.core.storage.trackRegister.TrackRegisterStorage
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackLimiterImpl
import com.quanerex.android.nfcpayments.core.utils.DeviceProfileIdProvider

internal class ReplenishmentWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "ReplenishmentWorker"
        // Work is given up once this many attempts have been made
        private const val MAX_RUN_ATTEMPTS = 6
    }

    /**
     * Read in a property initializer, so a missing TOKEN_ID makes construction throw before doWork
     * ever runs.
     */
    private val tokenId =
        workerParams.inputData.getString("TOKEN_ID")?.let { TokenId(it) } ?: run {
            throw IllegalArgumentException("Missing TOKEN_ID input parameter")
        }

    /**
     * Read from the raw map with a safe cast, so an absent key and a non-Boolean value both yield
     * false.
     */
    private val forceReplenishment =
        workerParams.inputData.keyValueMap["FORCE_REPLENISHMENT"] as? Boolean ?: false

    /**
     * Built once per worker instance; the service's track limiter keeps its records in storage
     * tied to this context.
     */
    private val replenishmentRepository = ReplenishmentRepository(
        ReplenishmentService(
            trackLimiter = TrackLimiterImpl(TrackRegisterStorage(context))
        )
    )

    private val cardDeleteRunner = SimpleDeleteRunner.create(
        DeleteWaiterFactory.createWaitDeleter(context)
    )

    private val enrollmentTracker = EnrollmentManager()

    init {
        Log.debug(TAG, "Replenishment worker created")
    }

    override suspend fun doWork(): Result {
        Log.debug(TAG, "Executing replenishment...")

        // Initialization happens on every run, including retries, before the attempt limit or the
        // repository is consulted.
        val initResult = HceSdkManager.initializeSDK(applicationContext)

        when (initResult) {
            HceSdkInitResult.Success -> {
                // runAttemptCount is zero on the first run, so runs counted 0 to 5 proceed and the
                // seventh run fails here. An SDK failure ends the work whatever the count.
                if (runAttemptCount >= MAX_RUN_ATTEMPTS) return Result.failure()
            }
            HceSdkInitResult.Failure -> {
                Log.error(
                    TAG,
                    "Failed to initialize SDK, result will be NOVA SDK: NotOperational"
                )
                return Result.failure()
            }
        }

        // Returning success when nothing is needed means WorkManager schedules no retry.
        if (!replenishmentRepository.shouldExecuteReplenishment(tokenId)) {
            Log.debug(TAG, "Replenishment not required, ending work with success result.")
            return Result.success()
        }

        val replenishmentResult =
            replenishmentRepository.doReplenishment(tokenId, forceReplenishment)

        Log.debug(TAG, "Replenishment result: $replenishmentResult")

        return when (replenishmentResult) {
            ReplenishmentResult.SUCCESS -> Result.success()
            ReplenishmentResult.FAILURE -> Result.failure()
            // Retry hands rescheduling to WorkManager, and each retried run raises runAttemptCount
            // toward the limit above.
            ReplenishmentResult.RETRY -> Result.retry()
            ReplenishmentResult.UNRECOVERABLE_ERROR -> onUnrecoverableError()
        }
    }

    /**
     * A missing user id throws, so the run fails with an exception instead of a returned result.
     */
    private suspend fun onUnrecoverableError(): Result {
        val userId = AuthenticationFacade.getUserId()
            ?: throw IllegalStateException("No user logged in")

        val deleteResult = cardDeleteRunner.deleteCard(userId)

        // Any delete result other than Success skips enrollment and falls straight through to
        // failure.
        if (deleteResult is DeleteResult.Success) {
            enrollmentTracker.enqueueEnrollment(
                userId,
                DeviceProfileIdProvider.getShortDeviceProfileId(),
                "replenishment_error",
                null
            )
        }

        // Failure is returned whether or not the delete and re-enrollment happened, so this work
        // is not retried after an unrecoverable error.
        return Result.failure()
    }
}
