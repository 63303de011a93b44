/*
 * Bridges a callback-based configuration initializer into a suspend step. execute hands the use
 * case a listener, then suspends on a CompletableDeferred until that listener completes it with a
 * success or a mapped failure. Errors arrive as plain message strings and are matched exactly
 * against two constants. RuntimeExceptions thrown by the initialize call are caught and turned
 * into a failure instead of propagating.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerConfigurationUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError.GenericInitializationError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError.NetworkError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome.FailedStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome.SuccessStep
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * [OnboardingSource] that starts the payment configuration initialisation and waits for the
 * [ConfigurationListener] callback. Unauthorized financing costs or identification type errors
 * map to [NetworkError]; any other error, and any [RuntimeException] thrown while initialising,
 * map to [GenericInitializationError].
 */
internal class InitializePaymentConfigurationStep(
    private val initializerConfigurationUseCase: InitializerConfigurationUseCase
) : OnboardingSource {

    override suspend fun execute(request: OnboardingRequest): StepOutcome {
        // The deferred is the only link between the listener and this coroutine, so a listener
        // that never calls back leaves execute suspended.
        val deferred = CompletableDeferred<StepOutcome>()

        return try {
            initializerConfigurationUseCase.initialize(object : ConfigurationListener {
                override fun configurationSuccess() {
                    // complete ignores every call after the first, so if both callbacks fire, the
                    // earlier one decides the outcome.
                    deferred.complete(SuccessStep())
                }

                override fun configurationError(errorMessage: String) {
                    // Matching is exact and case-sensitive: "Unauthorized financingCosts" maps to
                    // NetworkError, while "unauthorized financingcosts" or any other text yields a
                    // GenericInitializationError built without a message.
                    val error = when (errorMessage) {
                        UNAUTHORIZED_FINANCING_COSTS,
                        UNAUTHORIZED_IDENTIFICATION_TYPE -> NetworkError
                        else -> GenericInitializationError()
                    }
                    deferred.complete(FailedStep(this@InitializePaymentConfigurationStep, error))
                }
            }, false)
            deferred.await()
        } catch (e: RuntimeException) {
            // A null exception message becomes an empty string, so the error always carries a
            // non-null message.
            val message = e.message.orEmpty()
            // The deferred is completed with the same kind of failure inside NonCancellable, so
            // this completion still runs when the coroutine is already cancelled. If the listener
            // completed it first, this call changes nothing.
            withContext(NonCancellable) {
                deferred.complete(FailedStep(this@InitializePaymentConfigurationStep, GenericInitializationError(message)))
            }
            // The returned failure is built separately from the one stored in the deferred, so the
            // caller gets it even when the deferred already held a listener outcome.
            FailedStep(this, GenericInitializationError(message))
        }
    }

    private companion object {
        /**
         * Both strings are compared verbatim with the errorMessage passed to configurationError.
         */
        const val UNAUTHORIZED_FINANCING_COSTS = "Unauthorized financingCosts"
        const val UNAUTHORIZED_IDENTIFICATION_TYPE = "Unauthorized IdentificationType"
    }
}
