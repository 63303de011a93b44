/*
 * Fetches a saved password credential from the Google Play services Credentials API as a
 * suspending call with a time limit. getCredential runs requestCredential inside withTimeout.
 * requestCredential gets a Task from credentialsClientRequest, which uses buildCredentialRequest
 * to ask for password logins. It then turns the Task's completion callback into a cancellable
 * coroutine that resumes with the credential or throws an exception.
 */
package com.quanerex.android.authentication

import android.annotation.SuppressLint
import android.app.Application
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.quanerex.android.authentication.tracking.trackableException
import com.quanerex.android.commons.crashtracking.TrackableException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@SuppressLint("VisibleForTests")
internal class CredentialRequest(
    private val applicationContext: Application
) {

    @Throws(
        TimeoutCancellationException::class,
        ResolvableApiException::class,
        TrackableException::class,
        ApiException::class
    )
    /**
     * If no result arrives within TIMEOUT_REQUEST_CREDENTIAL, withTimeout cancels the suspended
     * request and throws TimeoutCancellationException. Exceptions from the task, such as
     * ResolvableApiException, reach the caller unchanged.
     */
    internal suspend fun getCredential(): Credential = withTimeout(TIMEOUT_REQUEST_CREDENTIAL) {
        requestCredential()
    }

    private suspend fun requestCredential(): Credential = suspendCancellableCoroutine { continuation ->
        credentialsClientRequest().addOnCompleteListener { task ->
            val result = task.takeIf { it.isSuccessful }
            // A successful task whose response holds no credential ends with a trackable
            // "credential is empty" exception instead of returning null.
            result?.let {
                val credential = it.result.credential
                credential?.let { cred ->
                    continuation.resume(cred)
                } ?: kotlin.run {
                    continuation.resumeWithException(
                        CREDENTIAL_EMPTY_EXCEPTION.trackableException()
                    )
                }
            } ?: kotlin.run {
                // A failed task passes on its own exception. The fallback covers a failure that
                // carries no exception, so the coroutine still ends.
                val exception = task.exception ?: UNKNOWN_EXCEPTION.trackableException()
                continuation.resumeWithException(exception)
            }
        }
    }

    internal fun buildCredentialRequest(): com.google.android.gms.auth.api.credentials.CredentialRequest {
        val builder = com.google.android.gms.auth.api.credentials.CredentialRequest.Builder()
        builder.setPasswordLoginSupported(true)
        return builder.build()
    }

    @Suppress("UnstableApiUsage")
    internal fun credentialsClientRequest(): Task<CredentialRequestResponse> {
        val context = applicationContext
        // A new client is created on each call, and nothing is cached between requests.
        val credentialsClient: CredentialsClient = Credentials.getClient(context, CredentialsOptions.DEFAULT)
        val request: com.google.android.gms.auth.api.credentials.CredentialRequest = buildCredentialRequest()
        return credentialsClient.request(request)
    }

    companion object {
        private const val CREDENTIAL_EMPTY_EXCEPTION = "Smartlock: credential is empty"
        private const val UNKNOWN_EXCEPTION = "Smartlock: unknown exception"
        /**
         * Milliseconds, because withTimeout takes a Long in milliseconds, so this allows 1.5
         * seconds.
         */
        private const val TIMEOUT_REQUEST_CREDENTIAL = 1500L
    }
}
