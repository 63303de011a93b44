/*
 * Resumes an existing registration attempt by posting the user id, navigation and request context
 * for the given registration id to the resume endpoint. On the main thread it stores the returned
 * id and sets the response's cookies with a RegistrationResponseCallback. It mirrors attempt
 * creation, except that a null result from l7.x is not an error here; the user is sent to the
 * response's first link instead. A storage failure or a null or empty cookie list is logged and
 * shown, while a thrown call is only shown.
 */
package com.quanerex.android.hub_swap.registration.ui.viewmodel

import android.app.Application
import com.google.android.gms.internal.mlkit_vision_common.l7
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.RegistrationResponseCallback
import com.quanerex.android.hub_swap.common.data.model.MURequestContext
import com.quanerex.android.hub_swap.registration.data.model.RMUAttemptResumeBody
import com.quanerex.android.hub_swap.registration.data.model.RMUNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RMUOrchestratorViewModel.resumeRegistrationAttempt(
    application: Application,
    registrationId: String,
    userId: Long,
    navigation: RMUNavigation,
    requestContext: MURequestContext,
) {
    val endpointURl =
        endpointUrlProvider.getEndpointUrl(application, "/meliuser/registration/resume")

    runCatching {
        val resumeResponse = registrationRepository.dataSource.apiProvider.getApi().resumeAttempt(
            registrationId,
            endpointURl,
            RMUAttemptResumeBody(userId, navigation, requestContext),
        )

        withContext(Dispatchers.Main) {
            l7.x(resumeResponse.registrationId)?.let { sessionId ->
                try {
                    registrationRepository.storeRegistrationId(sessionId)
                } catch (error: TrackableException) {
                    CrashTracker.logException(error)
                    showError(error)
                    return@withContext
                }
            } ?: run {
                // Unlike creation, this path neither logs nor shows an error; it opens links.first
                // with forceOpen set.
                navigateTo(resumeResponse.links.first, forceOpen = true)
                return@withContext
            }

            // Cookies are nullable in this response, so both null and empty lists reach the else
            // branch. The !! below only runs after this check has passed.
            if (resumeResponse.cookies.isNullOrEmpty().not()) {
                webViewCookieManager.setCookies(
                    resumeResponse.cookies!!,
                    RegistrationResponseCallback(this@resumeRegistrationAttempt, resumeResponse, 25),
                )
            } else {
                y7.E("RMU: Empty or NULL cookie list received for Registration Attempt Resume.").also {
                    CrashTracker.logException(it)
                    showError(it)
                }
            }
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            showError(error)
        }
    }
}
