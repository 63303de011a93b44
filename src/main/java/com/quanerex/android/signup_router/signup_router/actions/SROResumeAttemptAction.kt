/*
 * Resumes a pending registration and sends the user on according to the outcome. When resume is
 * disabled, it hands control straight to RedirectExecutor. Otherwise it gathers an attestation,
 * navigation data, the device id, a session and the package name, and passes them to the use case.
 * On success it saves the returned cookies and redirects on the main scheduler. On failure it
 * falls back to a redirect, raises a custom error or applies the default UX error handling.
 * Error-retry subscription is built separately from the same contextual value and scheduler
 * provider.
 */
package com.quanerex.android.signup_router.signup_router.actions

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.signup_router.signup_router.data.model.SROClientState
import com.quanerex.android.signup_router.signup_router.data.model.SROMobileContext
import com.quanerex.android.signup_router.signup_router.data.provider.AttestationProvider
import com.quanerex.android.signup_router.signup_router.data.provider.DeviceInfoProvider
import com.quanerex.android.signup_router.signup_router.data.provider.RequestContextProvider
import com.quanerex.android.signup_router.signup_router.domain.usecase.InvalidNextUrlException
import com.quanerex.android.signup_router.signup_router.domain.usecase.RegistrationAttempt
import com.quanerex.android.signup_router.signup_router.domain.usecase.RegistrationNotResumableException
import com.quanerex.android.signup_router.signup_router.domain.usecase.RegistrationResumeUseCase
import com.quanerex.android.signup_router.signup_router.errorhandling.ErrorHandlingConfig
import com.quanerex.android.signup_router.signup_router.errorhandling.ErrorRetrySubscriberFactory
import com.quanerex.android.signup_router.signup_router.actions.executor.RedirectExecutor
import com.quanerex.android.signup_router.signup_router.scheduling.DefaultSchedulerProvider
import com.quanerex.android.signup_router.signup_router.scheduling.SchedulerProvider
import kotlinx.coroutines.withContext

/**
 * Action that tries to resume a pending registration.
 */
internal class SROResumeAttemptAction(
    private val contextual: String?,
    private val isResumeEnabled: Boolean = false,
    private val useCase: RegistrationResumeUseCase,
    private val attestationProvider: AttestationProvider = AttestationProvider(),
    private val requestContextProvider: RequestContextProvider = RequestContextProvider(),
    private val schedulerProvider: SchedulerProvider = DefaultSchedulerProvider(),
    internal val cookieManager: SROCookieManager = SROCookieManager()
) : SROBaseAttemptAction() {

    override val className: String = "SROResumeAttemptAction"
    override val requestPath: String = RESUME_PATH

    /**
     * Success, an invalid next URL, a missing activity and generic errors all end in
     * Result.success(true). The result therefore means the action was handled, not that the resume
     * worked. Only the two RedirectExecutor branches return whatever that executor yields.
     */
    override suspend fun execute(client: ActionClient): Result<Boolean> {
        val context = client.context
        // isResumeEnabled defaults to false, so callers must opt in to a resume attempt. This call
        // passes false as the last argument, while the not-resumable branch passes true.
        if (!isResumeEnabled) {
            return RedirectExecutor.execute(context, contextual, isResumeEnabled, false)
        }
        // The cast throws ClassCastException if the application context is not an Application.
        val application = context.applicationContext as Application
        // The attestation is requested for RESUME_PATH, the same constant exposed as requestPath.
        val attestation = attestationProvider.getAttestation(application, RESUME_PATH)
        val navigation = DeviceInfoProvider.getNavigation(application)
        val deviceId = MobileDeviceProfileSession.getDeviceId(application)
        // A null device id does not abort the request; it is replaced and the state is still
        // built.
        val state = SROClientState(deviceId = deviceId ?: "")
        val session = requestContextProvider.sessionProvider(application)
        val id = application.packageName
        val mobileContext = SROMobileContext(id = id, state = state, session = session)
        return useCase.resume(attestation, navigation, mobileContext).fold(
            onSuccess = { attemptResult: RegistrationAttempt ->
                try {
                    // Saving the cookies and redirecting run on the main thread.
                    withContext(schedulerProvider.main()) {
                        // All cookies received on the resume response are saved
                        cookieManager.saveCookies(attemptResult.cookies)
                        // Redirects the user to the target URL.
                        redirect(context, RedirectUrlFactory.create(attemptResult.navigation.toString()))
                    }
                } catch (e: ActivityNotFoundException) {
                    // This is reached when no activity can handle the redirect. It is reported
                    // with the same code as InvalidNextUrlException, and the action still returns
                    // success.
                    handleErrorCustom(context, e, 51)
                }
                Result.success(true)
            },
            onFailure = { exception: Throwable ->
                when (exception) {
                    is RegistrationNotResumableException -> {
                        // Could not resume the registration, redirects to SR.
                        RedirectExecutor.execute(context, contextual, isResumeEnabled, true)
                    }
                    is InvalidNextUrlException -> {
                        // The backend replied with an invalid next_url.
                        handleErrorCustom(context, exception, 51)
                        Result.success(true)
                    }
                    else -> {
                        // Default treatment for errors, gives UX treatment.
                        handleErrorUX(context, exception)
                        Result.success(true)
                    }
                }
            }
        )
    }

    /**
     * The factory is prepared before each subscription. The returned Boolean is whatever
     * subscribe() reports for the builder configured with this action's contextual value and
     * scheduler provider.
     */
    override fun subscribeToErrorRetryEvent(context: Context): Boolean {
        ErrorRetrySubscriberFactory.prepare()
        return ErrorHandlingConfig.DefaultRetrySubscriberBuilder()
            .context(context)
            .contextual(contextual)
            .schedulerProvider(schedulerProvider)
            .subscribe()
    }

    companion object {
        /**
         * This path is shared by requestPath and the attestation call, so changing it affects
         * both.
         */
        private const val RESUME_PATH = "router/v1/resume"
    }
}
