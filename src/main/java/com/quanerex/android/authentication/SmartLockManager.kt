package com.quanerex.android.authentication

import android.app.Application

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import com.quanerex.android.authentication.tracking.AuthenticationEventTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class in charge of saving and retrieving credentials through Google Smart Lock
 *
 * @property applicationContext [Application]
 * @property credentialRequest [CredentialRequest]
 * @property schedulerProvider [BaseSchedulerProvider]
 * @property authenticationEventTracker [AuthenticationEventTracker]
 */
internal class SmartLockManager(private val applicationContext: Application) {
    private val credentialRequest = CredentialRequest(applicationContext)
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider()
    private val authenticationEventTracker: AuthenticationEventTracker = AuthenticationEventTracker()

    private fun fromAuthenticationCredential(credential: AuthenticationCredential): Credential {
        // Only the username and password are taken from the AuthenticationCredential. The other
        // constructor fields come from the builder as created.
        return Credential.Builder(credential.username).setPassword(credential.password).build()
    }

    internal fun trackEventResolver(event: SmartLockEvent) {
        val status = when (event) {
            is SmartLockSingleCredentialEvent -> SUCCESS
            is SmartLockResolutionRequiredEvent -> RESOLUTION_REQUIRED
            else -> when ((event as SmartLockFailedCredentialsEvent).statusCode) {
                TIMEOUT_EXCEPTION_STATUS_CODE -> TIMEOUT
                EXCEPTION_STATUS_CODE -> EXCEPTION
                else -> API_EXCEPTION
            }
        }
        // Login state is read when the result is tracked, not when the request was started.
        val isUserLogged = AuthenticationFacade.isUserLogged()
        authenticationEventTracker.trackSmartLockStatus(status, isUserLogged)
    }

    /**
     * Deletes a credential from Google Smart Lock if the login failed because of it
     *
     * @param authenticationCredential Contains user, password provided by the user
     * @param error Enum containing the reason of the error of the login
     */
    fun deleteCredential(
        authenticationCredential: AuthenticationCredential,
        error: AuthenticationError,
    ) {
        // The stored credential is removed only for invalid password, unknown user or empty
        // credentials. Other login errors leave it in place.
        if (isCredentialsError(error)) {
            taskResolver(
                Credential = fromAuthenticationCredential(authenticationCredential)
            )
        }
    }

    /**
     * Saves a credential into Google Smart Lock
     *
     * @param authenticationCredential Contains user, password provided by the user
     */
    fun saveCredential(authenticationCredential: AuthenticationCredential) {
        taskResolver(
            saveRequest = CredentialsOptions.Builder().forceEnableSaveDialog().build(),
            Credential = fromAuthenticationCredential(authenticationCredential)
        ).addOnCompleteListener(SmartLockSaveCredentialsListener())
    }

    /**
     * Saves the credential when both options and credential are given, deletes it when only the
     * credential is given, and otherwise disables auto sign-in.
     */
    internal fun taskResolver(saveRequest: CredentialsOptions? = null, Credential: Credential? = null): Task<Void> {
        // Both arguments are needed for this branch. A saveRequest with a null Credential falls
        // through to the paths below, which use CredentialsOptions.DEFAULT instead.
        if (saveRequest != null && Credential != null) {
            return Credentials.getClient(applicationContext, saveRequest).save(Credential)
        }
        val client = Credentials.getClient(applicationContext, CredentialsOptions.DEFAULT)
        if (Credential != null) {
            return client.delete(Credential)
        }
        return client.disableAutoSignIn()
    }

    private fun isCredentialsError(e: AuthenticationError): Boolean = CREDENTIALS_ERROR_LIST.contains(e)

    /**
     * Disables automatic sign-in with the stored credentials
     */
    fun disableAutoSignIn() {
        // Passing no arguments selects the last branch of taskResolver.
        taskResolver()
    }

    /**
     * Requests the credential stored on the device and tracks the outcome.
     */
    fun requestCredentials() {

        CoroutineScope(schedulerProvider.io()).launch {

            // ResolvableApiException must be caught before ApiException because it is a subclass.
            // TimeoutCancellationException must be caught before the generic Exception clause.
            // Anything else thrown, including other cancellations, is tracked as EXCEPTION.
            val event: SmartLockEvent = try {
                SmartLockSingleCredentialEvent(credentialRequest.getCredential())
            } catch (e: ResolvableApiException) {
                SmartLockResolutionRequiredEvent(e)
            } catch (e: ApiException) {
                SmartLockFailedCredentialsEvent(e.statusCode)
            } catch (e: TimeoutCancellationException) {
                SmartLockFailedCredentialsEvent(TIMEOUT_EXCEPTION_STATUS_CODE)
            } catch (e: Exception) {
                SmartLockFailedCredentialsEvent(EXCEPTION_STATUS_CODE)
            }

            // The request runs on the io scheduler, and tracking then switches to the ui
            // scheduler.
            withContext(schedulerProvider.ui()) {
                trackEventResolver(event)
            }
        }
    }

    companion object {
        private val CREDENTIALS_ERROR_LIST = listOf(
            AuthenticationError.INVALID_PWD, AuthenticationError.USER_NOT_FOUND, AuthenticationError.EMPTY_CREDENTIALS
        )
        private const val SUCCESS = "success"
        private const val TIMEOUT = "timeOut"
        private const val RESOLUTION_REQUIRED = "resolution_required"
        private const val API_EXCEPTION = "api_exception"
        private const val EXCEPTION = "exception"
        /**
         * These are local codes for failures that carry no API status. An ApiException whose own
         * status code is 500 or 501 is tracked as TIMEOUT or EXCEPTION as well.
         */
        private const val TIMEOUT_EXCEPTION_STATUS_CODE: Int = 500
        private const val EXCEPTION_STATUS_CODE: Int = 501
    }
}
