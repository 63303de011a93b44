/*
 * Asks Google Play Integrity for tokens through one shared instance from getInstance. A standard
 * request needs a provider that prepare stores in integrityToken, and requestStandardToken
 * prepares it on first use; a classic request goes straight to the classic manager. Each
 * successful response is kept in standardTokens or integrityTokens under its nonce, so a
 * remediation dialog can be built for it later. Failures are wrapped: prepare throws
 * PlayIntegrityPrepareException, token requests throw PlayIntegrityException, and coroutine
 * cancellation passes through unchanged.
 */
package com.quanerex.android.security.attestation.playIntegrity.repository

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import com.quanerex.android.security.attestation.AttestationSession
import com.quanerex.android.security.attestation.exception.PlayIntegrityException
import com.quanerex.android.security.attestation.exception.PlayIntegrityNotPrepareException
import com.quanerex.android.security.attestation.exception.PlayIntegrityPrepareException
import com.quanerex.android.security.attestation.playIntegrity.model.PiToken
import com.quanerex.android.security.attestation.playIntegrity.model.TokenPIType
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks Google Play Integrity for tokens. Each token response is kept under its nonce, so a
 * remediation dialog can be shown for it later.
 */
class IntegrityRepository private constructor() {

    /** Standard token responses by nonce. */
    val standardTokens: MutableMap<String, StandardIntegrityManager.StandardIntegrityToken> = ConcurrentHashMap()

    /** Classic token responses by nonce. */
    val integrityTokens: MutableMap<String, IntegrityTokenResponse> = ConcurrentHashMap()

    /** The prepared standard token provider; null until prepare succeeds. */
    @Volatile
    var integrityToken: StandardIntegrityTokenProvider? = null

    /**
     * Prepares the standard token provider. An existing provider is kept unless force is set.
     */
    @Throws(PlayIntegrityPrepareException::class)
    suspend fun prepare(context: Context, force: Boolean) {
        // Returns at once when a provider is held and force is false; with force true, Play is
        // asked for a new provider every time.
        if (!force && integrityToken != null) return
        try {
            val request = PrepareIntegrityTokenRequest.builder()
                .setCloudProjectNumber(cloudProjectNumber(context))
                .build()
            // Suspends until Play answers. On success, the provider goes to
            // PreparePlayIntegrityCallback along with this repository and the continuation; on
            // failure, the continuation resumes with the exception, which the catch below wraps.
            suspendCancellableCoroutine<Boolean> { continuation ->
                IntegrityManagerFactory.createStandard(context.applicationContext)
                    .prepareIntegrityToken(request)
                    .addOnSuccessListener { provider -> PreparePlayIntegrityCallback(this, continuation).invoke(provider) }
                    .addOnFailureListener { continuation.resumeWithException(it) }
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it must be caught first; otherwise a
            // cancelled caller would be reported as a prepare failure.
            throw e
        } catch (e: Exception) {
            throw PlayIntegrityPrepareException(e)
        }
    }

    /**
     * Requests a token of the type the server asked for, bound to the server's nonce. A standard
     * request prepares the provider first when there is none.
     */
    @Throws(PlayIntegrityException::class)
    suspend fun requestIntegrityToken(
        context: Context,
        piToken: PiToken,
        attestationSession: AttestationSession
    ): String {
        val nonce = piToken.nonce.token
        return try {
            when (piToken.type) {
                TokenPIType.STANDARD -> requestStandardToken(context, nonce)
                TokenPIType.CLASSIC -> requestClassicToken(context, nonce)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlayIntegrityException) {
            // An exception that is already a PlayIntegrityException is rethrown as is, so it is
            // not wrapped a second time.
            throw e
        } catch (e: Exception) {
            throw PlayIntegrityException(e)
        }
    }

    private suspend fun requestStandardToken(context: Context, nonce: String): String {
        // A missing provider triggers a non-forced prepare; if there is still no provider after
        // that, the next line throws PlayIntegrityNotPrepareException.
        if (integrityToken == null) prepare(context, false)
        val provider = integrityToken ?: throw PlayIntegrityNotPrepareException()
        // The server's nonce goes in as the request hash, which ties the token to this request.
        val request = StandardIntegrityTokenRequest.builder().setRequestHash(nonce).build()
        val token = suspendCancellableCoroutine<StandardIntegrityManager.StandardIntegrityToken> { continuation ->
            provider.request(request)
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
        // The token is stored only after success, under its nonce; a later request with the same
        // nonce replaces the entry.
        standardTokens[nonce] = token
        return token.token()
    }

    private suspend fun requestClassicToken(context: Context, nonce: String): String {
        val builder = IntegrityTokenRequest.builder().setNonce(nonce)
        // A project number of 0 (meta-data absent or unreadable) is left off the classic request,
        // while prepare always sets it.
        cloudProjectNumber(context).takeIf { it != 0L }?.let { builder.setCloudProjectNumber(it) }
        val response = suspendCancellableCoroutine<IntegrityTokenResponse> { continuation ->
            IntegrityManagerFactory.create(context.applicationContext)
                .requestIntegrityToken(builder.build())
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
        integrityTokens[nonce] = response
        return response.token()
    }

    /**
     * The app's Google Cloud project number is a setting: the application meta-data
     * CLOUD_PROJECT_NUMBER_KEY (0 when absent).
     */
    private fun cloudProjectNumber(context: Context): Long = try {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // The meta-data value may be a number or text, so it is read through toString; for
        // example, an Integer 123456789 becomes 123456789L, and a non-numeric value gives 0.
        info.metaData?.get(CLOUD_PROJECT_NUMBER_KEY)?.toString()?.toLongOrNull() ?: 0L
    } catch (e: Exception) {
        0L
    }

    companion object {
        const val CLOUD_PROJECT_NUMBER_KEY = "com.quanerex.android.security.attestation.CLOUD_PROJECT_NUMBER"

        /**
         * Created on the first getInstance call, so every caller in the process shares the same
         * token maps and provider.
         */
        private val shared: IntegrityRepository by lazy { IntegrityRepository() }

        @JvmStatic
        fun getInstance(): IntegrityRepository = shared
    }
}
