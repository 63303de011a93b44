/*
 * Starts a new registration attempt for a user by posting the user id, navigation and request
 * context to the create endpoint. On the main thread it stores the returned registration id, then
 * hands the response's cookies to the WebView cookie manager with a RegistrationResponseCallback.
 * Cookies are only set after the id has been stored. Every failure ends in showError: a thrown
 * call, a storage error, a null result from l7.x or an empty cookie list. All of these except the
 * thrown call are also logged with CrashTracker.
 */
package com.quanerex.android.hub_swap.registration.ui.viewmodel

import android.app.Application
import com.google.android.gms.internal.mlkit_vision_common.l7
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.RegistrationResponseCallback
import com.quanerex.android.hub_swap.common.data.model.MURequestContext
import com.quanerex.android.hub_swap.registration.data.model.RMUAttemptCreationBody
import com.quanerex.android.hub_swap.registration.data.model.RMUNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RMUOrchestratorViewModel.createRegistrationAttempt(
    application: Application,
    userId: Long,
    navigation: RMUNavigation,
    requestContext: MURequestContext,
) {
    val endpointURl =
        endpointUrlProvider.getEndpointUrl(application, "/meliuser/registration/create")

    runCatching {
        val creationResponse = registrationRepository.dataSource.apiProvider.getApi().createAttempt(
            endpointURl,
            RMUAttemptCreationBody(userId, navigation, requestContext),
        )

        withContext(Dispatchers.Main) {
            // The run branch below fires when l7.x yields null; in that case no id is stored and
            // cookies are never set.
            l7.x(creationResponse.registrationId)?.let { sessionId ->
                try {
                    registrationRepository.storeRegistrationId(sessionId)
                } catch (error: TrackableException) {
                    CrashTracker.logException(error)
                    showError(error)
                    // Leaves only the withContext block, skipping the cookie step; the function
                    // itself then returns normally.
                    return@withContext
                }
            } ?: run {
                y7.E("RMU: Empty or NULL registrationId received for Registration Attempt Creation.").also {
                    CrashTracker.logException(it)
                    showError(it)
                }
                return@withContext
            }

            // An empty list is treated as a failure because RegistrationResponseCallback is only
            // handed over through setCookies.
            if (creationResponse.cookies.isNotEmpty()) {
                webViewCookieManager.setCookies(
                    creationResponse.cookies,
                    RegistrationResponseCallback(this@createRegistrationAttempt, creationResponse, 26),
                )
            } else {
                y7.E("RMU: Empty or NULL cookie list received for Registration Attempt Creation.").also {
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
