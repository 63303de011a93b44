/*
 * Runs an ordered list of onboarding steps built by the injected provider, stopping at the first
 * step that returns a failed outcome. invoke runs the full list, while executeStepsFromError
 * resumes from the step matched to an error type. Both go through executeSteps, which builds one
 * request from the optional deep link and hands it to every step. On a failure it logs the failing
 * step's index and outcome class and returns that failure; otherwise it returns a new success.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import android.net.Uri
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.DefaultOnboardingStepsProvider
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.OnboardingUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.ApplicationSetupStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.DeveloperOptionsStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.DocumentStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.DynamicModuleSetupStep

internal class OnboardingUseCaseImpl(
    private val loggerUseCase: LoggerUseCase,
    private val onboardingStepsProvider: OnboardingUseCase,
) : SoftposUseCase {

    /**
     * Evaluated only on first use, which happens when a failure message is built.
     */
    private val nameLazy = lazy { OnboardingUseCaseImpl::class.simpleName }

    suspend fun invoke(userDeLink: String?): StepOutcome {
        // The provider must be a DefaultOnboardingStepsProvider; any other OnboardingUseCase makes
        // this cast throw ClassCastException.
        val steps = (onboardingStepsProvider as DefaultOnboardingStepsProvider).buildSteps()
        return executeSteps(userDeLink, steps)
    }

    /**
     * Executes onboarding from a specific error, skipping the steps before the one matching the error.
     * Uses the error type to determine the starting step, then runs only the remaining steps.
     */
    suspend fun executeStepsFromError(
        error: InitializationError,
        userDeLink: String?,
    ): StepOutcome {
        val allSteps = (onboardingStepsProvider as DefaultOnboardingStepsProvider).buildSteps()
        // indexOfFirst yields -1 when no step of the matched type is in the list, and network and
        // generic errors choose -1 directly.
        val startIndex = when (error) {
            is InitializationError.DynamicFeatureDownloadError ->
                allSteps.indexOfFirst { it is DynamicModuleSetupStep }

            is InitializationError.DevModeError ->
                allSteps.indexOfFirst { it is DeveloperOptionsStep }

            is InitializationError.NfcError ->
                allSteps.indexOfFirst { it is ApplicationSetupStep }

            is InitializationError.OnboardingNotCompletedError,
            is InitializationError.InitOnboardingApiError,
            is InitializationError.InitiativeCompliantFailed ->
                allSteps.indexOfFirst { it is DocumentStep }

            is InitializationError.NetworkError,
            is InitializationError.GenericInitializationError -> -1
        }

        // For example, with steps [A, DocumentStep, B] and an OnboardingNotCompletedError,
        // startIndex is 1 and [DocumentStep, B] runs; an index of -1 reruns every step.
        val stepsToRun = if (startIndex >= 0) allSteps.drop(startIndex) else allSteps
        return executeSteps(userDeLink, stepsToRun)
    }

    private suspend fun executeSteps(
        userDeLink: String?,
        steps: List<OnboardingSource>,
    ): StepOutcome {
        // A null deep link gives a request with a null Uri, and the steps still run.
        val userDeLinkUri = userDeLink?.let { Uri.parse(it) }
        val onboardingRequest = OnboardingRequest(userDeeplink = userDeLinkUri)
        var result: StepOutcome? = null
        // Stays -1 unless a step fails; it counts within the list passed in, so after a resumed
        // run it is relative to the resumed first step.
        var firstFailedStepIndex = -1

        for (index in steps.indices) {
            result = steps[index].submitOnboarding(onboardingRequest)
            if (result is StepOutcome.FailedStep) {
                firstFailedStepIndex = index
                break
            }
        }

        if (result is StepOutcome.FailedStep) {
            var message = "${nameLazy.value}: step index[$firstFailedStepIndex]"
            message += " -> result: ${result::class.simpleName}"
            (loggerUseCase.loggerRepository as LoggerRepositoryImpl).e(message)
            return result
        }

        // Also reached with an empty step list, where no step runs and result stays null.
        return StepOutcome.SuccessStep()
    }
}
