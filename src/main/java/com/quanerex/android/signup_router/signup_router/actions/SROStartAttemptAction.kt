/*
 * Starts a signup router attempt by fetching an attestation for the start path, building device
 * navigation data and passing both, with the contextual value, to the router use case. On success
 * it redirects to the returned URI on the main thread; failures, including a missing activity, go
 * to the base class error handlers. execute always returns success(true), so callers learn of
 * problems only through those handlers.
 */
package com.quanerex.android.signup_router.signup_router.actions

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.signup_router.signup_router.domain.usecase.InvalidNextUrlException
import com.quanerex.android.signup_router.signup_router.domain.usecase.RouterUseCase
import com.quanerex.android.signup_router.signup_router.data.provider.AttestationProvider
import com.quanerex.android.signup_router.signup_router.data.provider.DeviceInfoProvider
import com.quanerex.android.signup_router.signup_router.errorhandling.ErrorHandlingConfig
import com.quanerex.android.signup_router.signup_router.errorhandling.ErrorRetrySubscriberFactory
import com.quanerex.android.signup_router.signup_router.scheduling.DefaultSchedulerProvider
import com.quanerex.android.signup_router.signup_router.scheduling.SchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * contextual may be null; it is passed unchanged both to the use case and to the retry subscriber.
 */
class SROStartAttemptAction(
    private val contextual: String?,
    private val isResumeEnabled: Boolean = false,
    internal val fromResumeAction: Boolean = false,
    private val useCase: RouterUseCase,
    private val attestationProvider: AttestationProvider = AttestationProvider(),
    private val schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
) : SROBaseAttemptAction() {

    override val className = "SROStartAttemptAction"

    /**
     * The same constant is passed to the attestation request, so the attestation and the request
     * path always match.
     */
    override val requestPath = START_PATH

    companion object {
        private const val START_PATH = "router/v1/start"
        const val CONTEXTUAL_KEY = "contextual"
    }

    override suspend fun execute(client: ActionClient): Result<Boolean> {
        val appContext = client.context
        // Only attestation and device info receive the Application; redirect and the error
        // handlers get client.context as is.
        val context = appContext.applicationContext as Application

        // Step 1: Get attestation
        val attestation = attestationProvider.getAttestation(context, START_PATH)

        // Step 2: Gather device info
        val navigation = DeviceInfoProvider.buildNavigation(context)

        // Step 3: Execute domain use case
        val useCaseResult = useCase.execute(
            navigation = navigation,
            contextual = contextual,
            attestation = attestation,
            isResumeEnabled = isResumeEnabled
        )

        // Step 4: Redirect on the main thread, or report the failure
        useCaseResult.onSuccess { nextUri ->
            try {
                // onSuccess is inline, so this suspending call runs within execute, and an
                // ActivityNotFoundException from redirect propagates out of withContext to the
                // catch below.
                withContext(Dispatchers.Main) {
                    // Only URIs reached from a resume action are sanitized as strings; otherwise
                    // the URI is redirected unchanged.
                    val finalUri = if (fromResumeAction) {
                        DocumentValidators.sanitize(nextUri.toString())
                    } else {
                        nextUri
                    }
                    redirect(appContext, finalUri)
                }

            } catch (e: ActivityNotFoundException) {
                handleErrorCustom(appContext, e, 50)
            }
        }

        useCaseResult.onFailure { exception ->
            if (exception is InvalidNextUrlException) {
                handleErrorCustom(appContext, exception, 50)
            } else {
                handleErrorUX(appContext, exception)
            }
        }

        return Result.success(true)
    }

    override fun subscribeToErrorRetryEvent(context: Context): Boolean {
        // Configuration runs on every call, before the subscriber is built; the returned Boolean
        // comes straight from subscribe().
        ErrorHandlingConfig.instance.configure()
        return ErrorRetrySubscriberFactory.Builder()
            .context(context)
            .contextual(contextual)
            .schedulerProvider(schedulerProvider)
            .subscribe()
    }
}
