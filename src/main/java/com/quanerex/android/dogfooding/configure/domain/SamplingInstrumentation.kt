/*
 * Builds a server-side date when constructed and, for a logged-in user with the dogfooding flag
 * on, starts a background dogfooder check on the IO dispatcher. validateUserDogfood returns the
 * validation service's response body. Uncaught failures in the launched coroutine go to
 * CoroutineErrorHandler.
 */
package com.quanerex.android.dogfooding.configure.domain

import com.bbpos.bbdevice.Y2
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dogfooding.configure.domain.provider.SettingsProvider
import com.quanerex.android.dogfooding.configure.infrastructure.localStorage.LocalStorageSource
import com.quanerex.android.dogfooding.configure.infrastructure.services.api.UserValidationApi
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SamplingInstrumentation(val storage: LocalStorageSource, val service: UserValidationApi) : SettingsProvider {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val errorHandler: CoroutineErrorHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    val serverDate: Date

    init {
        // The timezone offset is given in minutes
        val localDate = Y2.f() + Date().timezoneOffset.times(60000L)
        serverDate = Date(localDate)
    }

    suspend fun validateUserDogfood(): Boolean {
        // A null response body raises an exception instead of returning false.
        return service.validateUser().body() ?: throw Exception("Service body is null")
    }

    fun checkUserDogfooder() {
        // The user must be logged in and the flag must be on, where the flag defaults to false;
        // otherwise nothing is launched.
        if (AuthenticationFacade.isUserLogged() && FeatureFlagChecker.isFeatureEnabled("dogfooding_enabled", false)) {
            scope.launch(errorHandler) {
                checkUserDogfooderJob(this@SamplingInstrumentation)
            }
        }
    }

    /**
     * It is registered under the CoroutineExceptionHandler key, so launch picks it up as the
     * coroutine's exception handler.
     */
    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        // Failures are swallowed
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message
        }
    }
}
