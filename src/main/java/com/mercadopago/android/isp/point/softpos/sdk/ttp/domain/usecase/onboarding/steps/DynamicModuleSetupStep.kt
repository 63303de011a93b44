/*
 * Installs the "mpoc" dynamic feature module and turns the callback-based install into one
 * suspending result. execute records analytics, then either starts loading with itself as callback
 * or fails at once when the network is unavailable, and suspends on a channel. onSuccess and
 * onError pick an outcome and pass it to sendResult, which offers it and closes the channel, so
 * the first outcome sent is what execute returns.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.quanerex.android.mpoc.datasource.repository.logger.MpocLogger
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModuleCallback
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModuleRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposInstallAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.networkcallback.NetworkAvailabilityCallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel

class DynamicModuleSetupStep(
    private val dynamicModule: DynamicModuleRepository,
    private val context: Context,
    private val selectedFlowUseCase: GetSoftposFlowUseCase,
    private val networkChangeCallback: NetworkAvailabilityCallback,
    private val analytics: SoftposInstallAnalytics,
    private val loggerRepository: MpocLogger,
) : OnboardingSource, DynamicModuleCallback {

    /**
     * Guards the single follow-up load in onSuccess. It is set before the second loadModules call,
     * so a later success that still finds the module missing fails instead of loading again.
     */
    private val installRequested = AtomicBoolean(false)
    /**
     * Buffered so trySend succeeds even when a callback fires before execute reaches receive, as
     * on the offline path, where handleInstallError runs synchronously.
     */
    private val channel = Channel<StepOutcome>(Channel.BUFFERED)

    override suspend fun execute(request: OnboardingRequest): StepOutcome {
        val currentFlow = selectedFlowUseCase.getSelectedFlow()
        analytics.trackInstall("init", currentFlow, "", "")
        analytics.trackEvent()

        // Cleared on each run so the follow-up load is available again.
        installRequested.set(false)
        if (networkChangeCallback.isAvailable) {
            dynamicModule.loadModules(context, listOf("mpoc"), this)
        } else {
            handleInstallError(SplitInstallException(SplitInstallErrorCode.NETWORK_ERROR))
        }
        // Suspends until sendResult places an outcome; a value buffered before close is still
        // delivered here.
        return channel.receive()
    }

    private fun dynamicFeatureFailure() = StepOutcome.FailedStep(
        this,
        InitializationError.DynamicFeatureDownloadError(OnboardingError.GenericError)
    )

    override fun onSuccess(modules: List<String>?) {
        // A null list, an empty list or a first module other than "mpoc" all count as a failed
        // download.
        if (modules?.firstOrNull() != "mpoc") {
            sendResult(dynamicFeatureFailure())
            return
        }

        val currentFlow = selectedFlowUseCase.getSelectedFlow()
        analytics.trackInstall("success", currentFlow, "", "")
        analytics.trackEvent()

        if (dynamicModule.isModuleInstalled(context)) {
            if ("mpoc" == "mpoc") {

                sendResult(StepOutcome.SuccessStep())

            } else {
                sendResult(dynamicFeatureFailure())
            }
        } else {
            // The module loaded but is not installed yet: load once more. If that already
            // happened, fail with a generic download error.
            if ("mpoc" == "mpoc" && !installRequested.get()) {
                installRequested.set(true)
                dynamicModule.loadModules(context, listOf("mpoc"), this)
            } else {
                sendResult(dynamicFeatureFailure())
            }
        }
    }

    private fun handleInstallError(error: Throwable?) {
        val errorMsg = error?.message ?: "module install error"
        val currentFlow = selectedFlowUseCase.getSelectedFlow()
        analytics.trackInstall("error", currentFlow, "module install error", errorMsg)
        analytics.trackEvent()

        // Example: a SplitInstallException with INSUFFICIENT_STORAGE maps to
        // DynamicFeatureDownloadError(InsufficientStorageError). NETWORK_ERROR, as raised in
        // execute when offline, maps to NetworkError. A null or non-split error maps to
        // GenericInitializationError.
        val errorIfTurnedOffFlow = when (error) {
            is SplitInstallException -> when (error.errorCode) {
                SplitInstallErrorCode.NETWORK_ERROR ->
                    InitializationError.NetworkError
                SplitInstallErrorCode.INSUFFICIENT_STORAGE ->
                    InitializationError.DynamicFeatureDownloadError(OnboardingError.InsufficientStorageError)
                else ->
                    InitializationError.DynamicFeatureDownloadError(OnboardingError.GenericError)
            }
            else -> InitializationError.GenericInitializationError()
        }

        sendResult(StepOutcome.FailedStep(this, errorIfTurnedOffFlow))
    }

    override fun onError(e: Throwable) = handleInstallError(e)

    private fun sendResult(result: StepOutcome) {
        val sendResultResponse = channel.trySend(result)
        // Every failure is logged; a success is logged only when trySend could not place it.
        when (result) {
            is StepOutcome.FailedStep -> {
                loggerRepository.writeMposLog("DownloadDynamicFeatureStep -> result: OnboardingResult.Failed or sendResult.isFailure")
            }

            is StepOutcome.SuccessStep -> if (sendResultResponse.isFailure) {
                loggerRepository.writeMposLog("DownloadDynamicFeatureStep -> result: OnboardingResult.Failed or sendResult.isFailure")
            }
        }
        // After closing, trySend calls from later callbacks fail instead of queueing a second
        // result.
        channel.close()
    }
}
