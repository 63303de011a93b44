/*
 * Runs a set of onboarding steps concurrently and reports their progress as a flow of
 * OnboardingResult events. Each collection builds the steps from stepsProvider, narrows them by
 * the requested retry names, and launches one coroutine per step inside coroutineScope. Each step
 * sends StepStarted and then StepResult, so events from different steps can interleave and results
 * arrive in completion order, not list order. The finally block ends the stream with
 * OnboardingCompleted whether the steps finish, fail or are cancelled.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase

import android.net.Uri
import com.mercadopago.android.isp.point.softpos.commons.utils.TimeProvider
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.ErrorCode
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.OnboardingCompleted
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.OnboardingStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.StepName
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.StepOutcome
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.StepResult
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.StepStarted
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Steps come from a factory rather than a list, so every invocation works on the instances that
 * call produces.
 */
internal class OnboardingUseCase(
    private val stepsProvider: () -> List<OnboardingStep>,
    private val timeProvider: TimeProvider,
    private val verbose: Boolean,
) {

    /**
     * Builds the default four-step pipeline; only the request-processing step is wrapped with
     * withRetry(DEFAULT_RETRY_COUNT).
     */
    constructor(
        verbose: Boolean,
        certificateChecker: CertificateChecker,
        tokensChecker: TokensChecker,
        tapToPhoneEnrollmentRepository: TapToPhoneEnrollmentRepository,
        dispatcher: OnboardingDispatcher,
        updateOnboardingStatusUseCase: UpdateOnboardingStatusUseCase,
        activationRepository: ActivationRepository,
        platformApi: PlatformApi,
        timeProvider: TimeProvider,
        cryptographyRepository: CryptographyRepository,
        sessionRepository: SessionRepository,
    ) : this(
        stepsProvider = {
            listOf(
                InitApplicationStep(
                    certificateChecker = certificateChecker,
                    tokensChecker = tokensChecker,
                    sessionRepository = sessionRepository,
                ),
                PublicKeyStep(cryptographyRepository),
                FetchDeviceInfoStep(platformApi, activationRepository),
                ProcessOnboardingRequestStep(dispatcher).withRetry(DEFAULT_RETRY_COUNT),
            )
        },
        verbose = verbose,
        timeProvider = timeProvider,
    )

    /**
     * channelFlow is used because several launched coroutines call send concurrently; the flow is
     * cold, so steps run only when collected and run again on each collection.
     */
    operator fun invoke(
        onboardingRequestUri: Uri?,
        retrySteps: List<StepName>
    ): Flow<OnboardingResult<*>> = channelFlow {
        val startTime = timeProvider.now()

        try {
            val allSteps = stepsProvider().also(::prepareSteps)

            val initialRequest = OnboardingRequest(
                uri = onboardingRequestUri
            )

            val stepsToExecute = filterSteps(allSteps, retrySteps)
            // For two retry names whose stepName values are "a" and "b", joinToString gives "a,
            // b".
            val label = if (retrySteps.isEmpty()) "all" else retrySteps.joinToString { it.stepName }
            log("starting ${stepsToExecute.size} steps (retry=$label)")

            // coroutineScope suspends until every launched step has sent its result, so the
            // finally block runs only after all steps end or are cancelled.
            coroutineScope {
                for (step in stepsToExecute) {
                    launch {
                        send(StepStarted(step.name))
                        val outcome = try {
                            executeStep(step, initialRequest)
                        } catch (e: CancellationException) {
                            // Rethrowing keeps cancellation of the collector from being turned
                            // into a Failure result.
                            throw e
                        } catch (e: Exception) {
                            log("step [${step.name.stepName}] unhandled exception: ${e.message}")
                            // Other exceptions become a Failure outcome, so one step's error does
                            // not cancel its siblings; a null message becomes an empty string.
                            StepOutcome.Failure(ErrorCode.UnhandledError(e.message.orEmpty()))
                        }
                        send(StepResult(step.name, outcome, step.priority))
                    }
                }
            }
        } finally {
            val elapsed = timeProvider.now() - startTime
            log("finished (${elapsed}ms)")
            // Completion is reported even when the flow was cancelled or failed.
            withContext(NonCancellable) {
                // send suspends, and in a cancelled coroutine it would throw instead of
                // delivering, so NonCancellable lets the completion event go out.
                send(OnboardingCompleted)
            }
        }
    }
}
