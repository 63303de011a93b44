package com.quanerex.android.nfcpayments.core.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.configuration.model.CardInfo2
import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeFactory
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.EnrollmentProcessListProviderImpl
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.NfcEnrollmentProcessorImpl
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentData
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentState
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

/**
 * Worker responsible for enrolling a card using NFC tokenization process.
 *
 * This worker initializes the HCE SDK, processes the enrollment data
 * using the [NfcEnrollmentProcessorImpl], and manages retries on failure.
 *
 * Input parameters:
 * - "card_info": Serialized card information (cardInfo string).
 * - "USERID": User identifier.
 * - "DEVICEID": Device identifier.
 * - "jwt": Optional JWT token string.
 * - "available_mode": Optional NFC mode value.
 *
 * On success, the enrollment is processed and tracked.
 * It retries when the SDK initialization fails, and while the enrollment is still
 * processing until the maximum number of attempts is reached.
 */
class EnrollmentWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val appContext = context.applicationContext

        // Initialisation failure retries before any input is read, so missing inputs are only
        // detected once the SDK has started.
        val initResult = HceSdkManager.initializeSDK(appContext)
        if (initResult == HceSdkInitResult.Failure) return Result.retry()

        // These three keys are required. The thrown exception ends the work as failed with no
        // retry, unlike the SDK case above.
        val cardInfo = inputData.getString("card_info") ?: throw IllegalArgumentException("Missing card_info input parameter")
        val userId = inputData.getString("USERID") ?: throw IllegalArgumentException("Missing USERID input parameter")
        val deviceId = inputData.getString("DEVICEID") ?: throw IllegalArgumentException("Missing DEVICEID input parameter")
        // A missing "jwt" key gives null bytes rather than an empty array.
        val jwt = inputData.getString("jwt")?.toByteArray()
        val availableMode = inputData.getString("available_mode")?.let { ModeValue(it) }
        // "card_id", "business_mode" and "priority" are read too. Each may be null and is passed
        // through as is.
        val cardId = inputData.getString("card_id")
        val businessMode = inputData.getString("business_mode")
        val priority = inputData.getString("priority")
        val cardInfoModel = CardInfo2(cardId, businessMode, availableMode, priority)

        val data = EnrollmentData(cardInfo, jwt, deviceId, userId)

        val enrollmentProcessor = NfcEnrollmentProcessorImpl(
            enrollmentProcessListProvider = EnrollmentProcessListProviderImpl(
                CardLocalRequestRepositoryFactory.createRepository(context),
                ActivationCodeFactory.create(context, userId),
            )
        )

        return when (
            enrollmentProcessor.processEnrollment(
                enrollmentData = data,
                cardInfo = cardInfoModel,
                context = context,
            )
        ) {
            // Idle is treated as final: the work fails and is not retried.
            EnrollmentState.Idle -> Result.failure()
            EnrollmentState.Processing -> {
                // runAttemptCount is 0 on the first run, so runs 0 to 2 retry and the fourth run
                // fails. That makes at most four runs. The tracked "result" is the fixed limit 3,
                // not the count.
                if (runAttemptCount < 3) {
                    Result.retry()
                } else {
                    NfcTracker.trackScreen("/cards/nfc/enrollment/attempts/error", mapOf("action" to "worker_max_attempts", "result" to 3))
                    Result.failure()
                }
            }
            EnrollmentState.Completed -> {
                NfcTracker.trackScreen("/cards/nfc/enrollment/success", mapOf("action" to "enrollment_worker_success"))
                // On a first-try success this reports 0, because the count is of earlier runs, not
                // of all runs.
                NfcTracker.trackScreen("/cards/nfc/enrollment/attempts", mapOf("action" to "enrollment_worker_attempts", "result" to runAttemptCount))
                Result.success()
            }
        }
    }
}
