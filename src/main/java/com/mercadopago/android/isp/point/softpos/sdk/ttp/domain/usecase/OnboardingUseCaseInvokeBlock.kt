/*
 * Runs the selected onboarding steps concurrently inside a channel producer. The use case
 * supplies, prepares and filters the step list, then each step runs as a child of one
 * coroutineScope, so the block waits for every step before the finally runs. Events reach the
 * collector in the order the steps finish, not the order of the list.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import android.net.Uri
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.Completed
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingProgress
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepEvent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepName
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Launches one coroutine per selected step and emits one [StepEvent] per step.
 * A step that throws is logged and reported with a [StepOutcome.Failed] outcome.
 *
 * Whatever happens, logs the elapsed time and sends [Completed] at the end.
 */
internal suspend fun ProducerScope<OnboardingProgress>.invokeBlock(
    useCase: OnboardingUseCase,
    onboardingRequestUri: String?,
    retrySteps: List<StepName>,
) {
    // Read before the try so the logged time also covers failures during setup.
    val startMs = useCase.clock.currentTimeMillis()
    try {
        val orderedSteps = useCase.stepsProvider()
        useCase.prepareSteps(orderedSteps)
        // A null URI stays null, and every step receives this same request object.
        val request = OnboardingRequest(onboardingRequestUri = onboardingRequestUri?.let(Uri::parse))
        val stepsToExecute = useCase.filterSteps(orderedSteps, retrySteps)
        // An empty retry list is logged as "all"; otherwise the names are joined with ", ", e.g.
        // "a, b".
        val retryTag = if (retrySteps.isEmpty()) "all" else retrySteps.joinToString { it.stepName }
        useCase.log("starting ${stepsToExecute.size} steps (retry=$retryTag)")

        coroutineScope {
            for (step in stepsToExecute) {
                launch {
                    val outcome: StepOutcome = try {
                        useCase.executeStep(step, request)
                    } catch (e: CancellationException) {
                        // Rethrown so that cancelling the scope is not reported as a Failed step
                        // event.
                        throw e
                    } catch (e: Exception) {
                        useCase.log("step [${step.name.stepName}] unhandled exception: ${e.message}")
                        // A null exception message becomes an empty string.
                        StepOutcome.Failed(StepError.Unexpected(e.message ?: ""))
                    }
                    // Each child sends its own event and suspends here while the channel cannot
                    // accept it.
                    send(
                        StepEvent(
                            stepName = step.name,
                            outcome = outcome,
                            priority = step.priority,
                        ),
                    )
                }
            }
        }
    } finally {
        val elapsed = useCase.clock.currentTimeMillis() - startMs
        useCase.log("finished (${elapsed}ms)")
        // NonCancellable lets the final send run even when the producer is being cancelled.
        withContext(NonCancellable) {
            send(Completed)
        }
    }
}
