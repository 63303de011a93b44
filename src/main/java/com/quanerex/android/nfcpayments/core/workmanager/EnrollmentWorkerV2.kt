/*
 * Runs one card enrollment as a WorkManager coroutine job. It gives up after too many attempts,
 * makes sure the HCE SDK is initialized, turns the work input data into an EnrollmentRequest,
 * builds a new pipeline for that user and maps the pipeline's result to a WorkManager Result.
 * doWork drives the flow, buildRequest checks the inputs and buildPipeline assembles the
 * collaborators on each run. Success and Failure both call EnrollmentUtils.cleanup, while Retry
 * and thrown exceptions skip it so that state survives until the next attempt.
 */
package com.quanerex.android.nfcpayments.core.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quanerex.android.nfcpayments.core.apiAdapter.ApiAdapterFactory
import com.quanerex.android.nfcpayments.core.card.CardCvmModel
import com.quanerex.android.nfcpayments.core.card.CardDataModel
import com.quanerex.android.nfcpayments.core.card.CardModel2
import com.quanerex.android.nfcpayments.core.card.repository.cardHolderVerificationMethod.CardHolderVerificationMethodRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.ConfigurationManager
import com.quanerex.android.nfcpayments.core.configuration.model.AvailableMode
import com.quanerex.android.nfcpayments.core.configuration.model.CardConfiguration2
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitializer
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlags2
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeFactory
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeRepository
import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentEventTracker
import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentTrackerData
import com.quanerex.android.nfcpayments.core.enrollment.util.EnrollmentUtils
import com.quanerex.android.nfcpayments.core.enrollment.v2.data.EnrollmentApi
import com.quanerex.android.nfcpayments.core.enrollment.v2.data.EnrollmentRepository
import com.quanerex.android.nfcpayments.core.enrollment.v2.error.ErrorHandler2
import com.quanerex.android.nfcpayments.core.enrollment.v2.error.ErrorStep
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.EnrollmentCardVerifier
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.EnrollmentPipeline
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.EnrollmentPipelineRunner
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.EnrollmentPipelineStep
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.EnrollmentRequest
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.EnrollmentResult
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.EnrollmentUseCase
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.steps.CardRepositoryEnrollmentStep
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.steps.DeleteAndRetryStrategyV1
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.steps.LegacyEnrollmentStep
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.steps.ProvisioningStep
import com.quanerex.android.nfcpayments.core.enrollment.v2.tracking.EnrollmentTrackerImpl
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.SecureWalletEnrollmentInitializer
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.NewCardProcessFactory
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.track.NewCardTracker
import com.quanerex.android.nfcpayments.core.multitoken.di.MultitokenDependencies
import com.quanerex.android.nfcpayments.core.multitoken.di.MultitokenModule
import com.quanerex.android.nfcpayments.core.multitokenV2.data.repository.CardInfoRepository
import com.quanerex.android.nfcpayments.core.multitokenV2.data.repository.MultitokenRepositoryFactory
import com.quanerex.android.nfcpayments.core.storage.SharedPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.StorageHelper
import com.quanerex.android.nfcpayments.core.storage.activationCodeConvert.ActivationCodeConverter
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner
import com.quanerex.android.nfcpayments.core.tracking.Tracker2
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales.DeviceEnrollerImpl
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales.GreenFlowDigitizer
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales.ThalesCleanupStep
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales.ThalesEligibilityChecker
import java.util.concurrent.CancellationException

/**
 * WorkManager creates this worker and passes appContext and params to CoroutineWorker, so doWork
 * runs as a suspend function on the worker's coroutine.
 */
internal class EnrollmentWorkerV2(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Each return value decides what WorkManager does next: retry schedules another run and raises
     * runAttemptCount, while success and failure end the work.
     */
    override suspend fun doWork(): Result {
        // This tracker only records exceptions thrown by the pipeline. It is a separate instance
        // from the pipelineTracker built inside buildPipeline.
        val tracker = EnrollmentTrackerImpl()
        // runAttemptCount is 0 on the first run and grows with every retry. With MAX_RETRIES at 5,
        // runs 0 to 4 go ahead and the run with count 5 stops here and cleans up.
        if (runAttemptCount >= MAX_RETRIES) {
            Tracker2.track("/cards/nfc/enrollment/v2/worker_max_retries", mapOf("run_attempt_count" to runAttemptCount))
            EnrollmentUtils.cleanup()
            return Result.failure()
        }

        appContext.applicationContext.also { context: Context ->
            val result = HceSdkInitializer.initialize(context)
            // A failed SDK init returns retry, so it uses up one of the MAX_RETRIES attempts. It
            // runs before the inputs are read, so even a run with bad inputs waits for the SDK.
            if (result == HceSdkInitResult.Failure) return Result.retry()
        }

        // The keys read below must match the keys that the code enqueuing this work puts into its
        // input Data. Any missing key comes back as null.
        val jwtKey: String? = inputData.getString(JTW_KEY)
        val userId = inputData.getString(USER_ID)
        val deviceId = inputData.getString(DEVICE_ID)
        val cardId = inputData.getString(CARD_ID)
        val businessMode = inputData.getString(BUSINESS_MODE)
        val priority = inputData.getString(PRIORITY)
        val info = inputData.getString(CARD_INFO)
        // AvailableMode is only built when the key is present, so a missing value stays null and
        // does not wrap anything.
        val availableMode = inputData.getString(AVAILABLE_MODE)?.let { AvailableMode(it) }
        // When the caller gives no origin, the request is labelled "unknown" and is not rejected.
        val requester = inputData.getString(FROM) ?: UNKNOWN

        // The jwt is optional. When present it goes from String to bytes with Kotlin's default
        // UTF-8 encoding.
        val request: EnrollmentRequest? = buildRequest(
            userId = userId,
            deviceId = deviceId,
            jwt = jwtKey?.toByteArray(),
            cardId = cardId,
            info = info,
            businessMode = businessMode,
            availableMode = availableMode,
            priority = priority,
            requester = requester
        )

        // Missing required input will still be missing on the next run. That is why this case
        // returns failure instead of retry, and it skips cleanup because no enrollment work has
        // started.
        if (request == null) {
            Tracker2.track(
                "/cards/nfc/enrollment/v2/worker_error",
                mapOf(
                    "run_attempt_count" to runAttemptCount
                ) + mapOf(ERROR_MESSAGE to CONTEXT_BUILD_FAILED)
            )
            return Result.failure()
        }

        // The pipeline is built again on every run, so each attempt uses new step objects, apart
        // from the module-level and getInstance singletons that buildPipeline pulls in.
        val runner = buildPipeline(appContext, request.userId).runner

        return try {
            // The when covers all three EnrollmentResult cases, and each case returns a Result.
            when (runner.execute(request)) {
                is EnrollmentResult.Success -> {
                    EnrollmentUtils.cleanup()
                    Result.success()
                }

                is EnrollmentResult.Retry -> Result.retry()
                is EnrollmentResult.Failure -> {
                    EnrollmentUtils.cleanup()
                    Result.failure()
                }
            }
        } catch (e: CancellationException) {
            tracker.trackError(e, runAttemptCount)
            throw e
        } catch (e: Exception) {
            tracker.trackError(e, runAttemptCount)
            Result.retry()
        }
    }

    /**
     * Returns null unless userId, deviceId, cardId and info are all present. businessMode,
     * availableMode, priority and jwt may be null and pass through as they are.
     */
    private fun buildRequest(
        userId: String?,
        deviceId: String?,
        jwt: ByteArray?,
        cardId: String?,
        info: String?,
        businessMode: String?,
        availableMode: AvailableMode?,
        priority: String?,
        requester: String,
    ): EnrollmentRequest? {
        if (userId == null || deviceId == null ||
            cardId == null || info == null
        ) return null

        // The arguments go in the order the constructor expects: cardId comes before deviceId,
        // which is not the order of this method's parameters. The request also carries
        // runAttemptCount and a new request id from EnrollmentUtils.newRequestId on every call, so
        // each attempt has its own id.
        return EnrollmentRequest(
            userId,
            cardId,
            deviceId,
            jwt,
            info,
            CardConfiguration2(cardId, businessMode, availableMode, priority),
            requester,
            runAttemptCount,
            EnrollmentUtils.newRequestId()
        )
    }

    // Wires the Thales SDK, storages, repositories and steps into the enrollment pipeline.
    private fun buildPipeline(context: Context, userId: String): EnrollmentPipeline.Default {
        val pipelineTracker = EnrollmentTrackerImpl()
        val sdkConfig = com.welrotec.mfs.mwsdk.provisioning.a.a()
        val sdkProvisioning = com.welrotec.mfs.mwsdk.provisioning.a.b()
        val eligibilityChecker = ThalesEligibilityChecker()
        val enrollerTracker = EnrollmentTrackerData()
        val deviceEnroller = DeviceEnrollerImpl(sdkConfig!!, sdkProvisioning!!, enrollerTracker)
        val cleaner = SdkDataCleaner.getInstance(context)
        val cleanupStep = ThalesCleanupStep(cleaner)
        val activationCode = ActivationCodeFactory.create(context, userId)
        val storage = SharedPreferencesStorage(context)
        val converter = ActivationCodeConverter()
        // This repository is shared by the digitizer and the use case, so both read and write the
        // activation code through the same storage and converter for this userId.
        val activationCodeRepository = ActivationCodeRepository(activationCode, storage, userId, converter)
        // One multitoken repository instance is passed to the digitizer, the error handler or
        // ProvisioningStep, the pipeline step and, through them, the use case.
        val multitokenRepository = MultitokenRepositoryFactory.create(context)
        val cardInfoRepository = CardInfoRepository(CardDataModel(), CardModel2())
        val cardInfoStorage = StorageHelper.getCardInfoStorage(context)
        // deviceEnroller is passed both to the digitizer and, further down, to the use case, so
        // both work with the same enroller and its enrollerTracker.
        val digitizer = GreenFlowDigitizer(
            deviceEnroller,
            activationCodeRepository,
            cardInfoStorage,
            multitokenRepository,
            EnrollmentEventTracker()
        )
        val secureWalletInitializer = SecureWalletEnrollmentInitializer(context)

        // With the flag on, enrollment errors go to CardRepositoryEnrollmentStep, which uses the
        // multitoken repository. With the flag off, they go to LegacyEnrollmentStep, which uses
        // the card info storage instead.
        val errorHandler: ErrorHandler2 = if (FeatureFlags2.isEnabled()) {
            CardRepositoryEnrollmentStep(
                MultitokenModule.cardCrudRepository,
                cleanupStep,
                multitokenRepository,
                secureWalletInitializer
            )
        } else {
            LegacyEnrollmentStep(
                MultitokenModule.cardCrudRepository,
                cleanupStep,
                StorageHelper.getCardInfoStorage(context),
                secureWalletInitializer
            )
        }

        // The error step takes the errorHandler built above, so it has to be built after it. The
        // flag picks ProvisioningStep or, when off, DeleteAndRetryStrategyV1, which also needs the
        // configuration manager and a preferences store. Both take the same cleanupStep.
        val errorStep: ErrorStep = if (FeatureFlags2.isEnabled()) {
            ProvisioningStep(cleanupStep, errorHandler, multitokenRepository)
        } else {
            DeleteAndRetryStrategyV1(
                cleanupStep,
                ConfigurationManager.getInstance(context),
                errorHandler,
                SharedPreferencesFactory.getStore(context)
            )
        }

        val cvmRepository = CardHolderVerificationMethodRepositoryImpl(CardCvmModel(), context)
        val cardVerifier = EnrollmentCardVerifier(context, cvmRepository, NewCardTracker())
        val enrollmentApi = ApiAdapterFactory.create(EnrollmentApi::class.java)
        val enrollmentRepository = EnrollmentRepository(enrollmentApi)
        // This step gets its own CardDataModel instance, separate from the one held by
        // cardInfoRepository.
        val pipelineStep = EnrollmentPipelineStep(
            multitokenRepository,
            cardInfoRepository,
            CardDataModel(),
            MultitokenModule.cardCrudRepository,
            cardVerifier,
            enrollmentRepository
        )

        val useCase = EnrollmentUseCase(
            MultitokenDependencies.getCardUseCase,
            MultitokenDependencies.getCardsByTokenStatusUseCase,
            eligibilityChecker,
            digitizer,
            deviceEnroller,
            activationCodeRepository,
            errorHandler,
            errorStep,
            secureWalletInitializer,
            cleanupStep,
            cardInfoRepository,
            pipelineTracker,
            pipelineStep,
            ConfigurationManager.getInstance(context),
            NewCardProcessFactory.create(context)
        )
        // The runner and the use case share pipelineTracker, so events from both are recorded on
        // the same tracker object.
        val runner = EnrollmentPipelineRunner(useCase, pipelineTracker)
        return EnrollmentPipeline.Default(runner)
    }

    private companion object {
        /**
         * These keys are the contract with whatever enqueues this work. Renaming one here without
         * changing the producer makes that input read as null.
         */
        const val JTW_KEY = "jwt"
        const val USER_ID = "USERID"
        const val DEVICE_ID = "DEVICEID"
        const val CARD_ID = "card_id"
        const val CARD_INFO = "card_info"
        const val BUSINESS_MODE = "business_mode"
        const val AVAILABLE_MODE = "available_mode"
        const val PRIORITY = "priority"
        /**
         * Together with the check at the top of doWork, 5 allows at most five pipeline attempts,
         * counts 0 to 4, before the work ends in failure.
         */
        const val MAX_RETRIES = 5
        const val FROM = "from"
        const val CONTEXT_BUILD_FAILED = "CONTEXT_BUILD_FAILED"
        const val ERROR_MESSAGE = "error_message"
        const val UNKNOWN = "unknown"
    }
}
