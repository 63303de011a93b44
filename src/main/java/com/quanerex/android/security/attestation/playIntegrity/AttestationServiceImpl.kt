/*
 * Provides a process-wide attestation service that hands out a stored attest token, optionally
 * with a hash built from a stored link seed appended, and refreshes that token in the background.
 * A caller's request goes through getAttestTokenCache, which returns a signature at once and may
 * launch executePrepare. executePrepare creates a new attest token remotely. If the server asks
 * for it, it then obtains a Play Integrity token, associates the two and saves the result. All
 * background work runs in one supervised scope whose handler reports uncaught errors. A
 * remediation dialog's result waits in activeDialogResult until the next token-creation request
 * takes it.
 */
package com.quanerex.android.security.attestation.playIntegrity

import android.app.Activity
import android.content.Context
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.security.attestation.AttestationCallback
import com.quanerex.android.security.attestation.AttestationService
import com.quanerex.android.security.attestation.AttestationSession
import com.quanerex.android.security.attestation.RunningMode
import com.quanerex.android.security.attestation.attestationPlus.AttestationPlusClient
import com.quanerex.android.security.attestation.commons.OnceFlag
import com.quanerex.android.security.attestation.configuration.AttestationActivityRegistry
import com.quanerex.android.security.attestation.exception.AttestationAssociateException
import com.quanerex.android.security.attestation.exception.CreateAttestException
import com.quanerex.android.security.attestation.exception.EmptyDeviceProfileSessionException
import com.quanerex.android.security.attestation.exception.PlayIntegrityException
import com.quanerex.android.security.attestation.exception.PlayIntegrityPrepareException
import com.quanerex.android.security.attestation.playIntegrity.adapter.ResponseAdapter
import com.quanerex.android.security.attestation.playIntegrity.model.AssociateToken
import com.quanerex.android.security.attestation.playIntegrity.model.AssociateTokenRequest
import com.quanerex.android.security.attestation.playIntegrity.model.AssociateTokenResponse
import com.quanerex.android.security.attestation.playIntegrity.model.AttestToken
import com.quanerex.android.security.attestation.playIntegrity.model.AttestTokenRequest
import com.quanerex.android.security.attestation.playIntegrity.model.DialogResult
import com.quanerex.android.security.attestation.playIntegrity.model.PiToken
import com.quanerex.android.security.attestation.playIntegrity.model.RemediationAction
import com.quanerex.android.security.attestation.playIntegrity.model.TokenCreatedResponse
import com.quanerex.android.security.attestation.playIntegrity.remediation.LockScreenActivityNames
import com.quanerex.android.security.attestation.playIntegrity.remediation.RemediationService
import com.quanerex.android.security.attestation.playIntegrity.repository.AttestationRepository
import com.quanerex.android.security.attestation.playIntegrity.repository.IntegrityRepository
import com.quanerex.android.security.attestation.playIntegrity.repository.TokenRepository
import com.quanerex.android.security.attestation.playIntegrity.scheduling.AttestationScheduler
import com.quanerex.android.security.attestation.playIntegrity.source.LinkSeedSource
import com.quanerex.android.security.attestation.playIntegrity.source.RemoteTokenSource
import com.quanerex.android.security.attestation.playIntegrity.source.TokenSource
import com.quanerex.android.security.attestation.playIntegrity.storage.AttestationStorage
import com.quanerex.android.security.attestation.playIntegrity.utils.AttestationUtils
import com.quanerex.android.security.attestation.playIntegrity.utils.ConfigService
import com.quanerex.android.security.attestation.playIntegrity.utils.Errors
import com.quanerex.android.security.attestation.playIntegrity.utils.Hashing
import com.quanerex.android.security.attestation.playIntegrity.utils.PackageSigner
import com.quanerex.android.security.attestation.playIntegrity.utils.RetryExecutor
import com.quanerex.android.security.attestation.playIntegrity.utils.TimeoutExecutor
import com.quanerex.android.security.attestation.trackers.PrepareOrigin
import java.util.Formatter
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Being a singleton, the repositories, caches, scope and pending dialog result below are shared by
 * every caller in the process.
 */
object AttestationServiceImpl : AttestationService {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, Dispatchers.Default keeps
     * launched work off the main thread, and the handler sends any uncaught throwable to
     * CrashReporter wrapped in a TrackableException.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
        CrashReporter.report(
            TrackableException(TimeoutExecutor.errorMessage(Errors.UNHANDLED_EXCEPTION_ATTESTATION_SERVICE), throwable)
        )
    })

    /**
     * Holds both the attest token source read by getAttestTokenCache and the link seed source read
     * by addHashToken.
     */
    private val tokenRepository = TokenRepository(TokenSource(), LinkSeedSource())
    private val integrityRepository = IntegrityRepository.getInstance()

    /**
     * Remote repository used to create and to associate attest tokens; assigned in init.
     */
    private val seedRepository: AttestationRepository

    /**
     * Config read throughout the service: retry counts and delays, cache and hashing modes, and
     * switches for follow-up steps such as refresh, prepare after remediation and associate-data
     * storage.
     */
    private val retryConfig: ConfigService
    private val hashing: Hashing
    private val attestationPlusClient: AttestationPlusClient

    init {
        // The repository and the attestation plus client share one remote source
        val remoteTokenSource = RemoteTokenSource(ResponseAdapter())
        seedRepository = AttestationRepository(remoteTokenSource)
        retryConfig = ConfigService()
        hashing = Hashing()
        attestationPlusClient = AttestationPlusClient(remoteTokenSource, retryConfig)
    }

    private val remediationHandler = RemediationService()

    /**
     * Result of the last remediation dialog; createAttestToken takes and clears it with
     * getAndSet(null), so each result goes out with at most one request even though coroutines on
     * different threads read and write it.
     */
    private val activeDialogResult = AtomicReference<DialogResult?>(null)

    private val storage = AttestationStorage()

    private val scheduler = AttestationScheduler()


    /**
     * Fire-and-forget warm-up that passes no cached token, so executePrepare always creates a new
     * token; failures show up only in trackers.
     */
    override fun prepareAttestation(context: Context, source: String) {
        scope.launch {
            executePrepare(context, source, RunningMode.PREFETCH, AttestationSession(), null)
        }
    }

    /**
     * Asynchronous variant: the callback fires only when a stored token yields a signature, and
     * with no usable token nothing is delivered while any refresh still runs in the background.
     */
    override fun retrieveAttestationSignature(context: Context, source: String, callback: AttestationCallback) {
        scope.launch {
            val startTime = System.currentTimeMillis()
            val attestSession = AttestationSession()
            val uiFlag = OnceFlag()
            // getAttestTokenCache marks a reused token as used before launching this action, so
            // executePrepare then sees that token as invalid and creates a replacement.
            val signature = getAttestTokenCache(attestSession) { cachedToken ->
                executePrepare(context, source, RunningMode.REFETCH, attestSession, cachedToken)
            }
            if (signature != null) {
                // Elapsed milliseconds as text, for example "37"; it is only used when signature
                // wrapping is on.
                val timeToSignature = (System.currentTimeMillis() - startTime).toString()
                wrapOnSuccessUI(callback, signature, timeToSignature, uiFlag, context)
            }
        }
    }

    /**
     * Blocking variant: waits on the calling thread only until getAttestTokenCache returns,
     * because the refresh is launched in the service scope rather than as a child of runBlocking.
     */
    override fun retrieveAttestationSignature(context: Context, source: String): String? =
        runBlocking(EmptyCoroutineContext) {
            val attestSession = AttestationSession()
            getAttestTokenCache(attestSession) { cachedToken ->
                executePrepare(context, source, RunningMode.REFETCH, attestSession, cachedToken)
            }
        }

    private suspend fun executePrepare(
        context: Context,
        source: String,
        runningMode: RunningMode,
        attestationSession: AttestationSession,
        cache: AttestToken?
    ) {
        // A cached token that is still valid means no new one is requested.
        if (cache != null && isTokenValid(cache))
            {
                return
            }
        // Set before the request because createAttestToken sends the running mode as text.
        attestationSession.updateRunningMode(runningMode)
        try {
            val response = createAttestToken(
                cachedToken = cache?.token,
                source = source,
                attestationSession = attestationSession
            )
            processAttestTokenResponse(context, response, attestationSession)
        } catch (createAttestException: CreateAttestException) {
            // Catching here keeps a creation failure from reaching the scope's exception handler;
            // other exception types still propagate.
            attestationSession.nonceTracker.newTrack("/auth/attestation/nonce/fail")
                .withData("reason", "Create Attest failure: ${createAttestException.message}").send()
        }
    }

    private suspend fun wrapOnSuccessUI(callback: AttestationCallback,
                                        tokenSign: String,
                                        timeToSignature: String,
                                        uiFlag: OnceFlag,
                                        context: Context) {
        // Without wrapping the plain signature is delivered; with both wrap flags on it is
        // replaced by PackageSigner.sign over "signature:elapsedMs" and the package name, for
        // example "tok.abc:37".
        var checkFlag = tokenSign
        if (retryConfig.signatureWrapEnabled && retryConfig.signatureWrapAllowed) {
            checkFlag = PackageSigner.sign(
                "$tokenSign:$timeToSignature",
                context.packageName
            )
        }

        // The callback always runs on the main thread.
        val deliver: suspend () -> Unit = {
            withContext(Dispatchers.Main) {
                callback.onSuccess(checkFlag)
            }
        }

        // The callback is delivered at most once
        if (!uiFlag.done) {
            uiFlag.done = true
            deliver()
        }
    }

    private suspend fun getAttestTokenCache(attestSession: AttestationSession, attestAction: suspend (AttestToken?) -> Unit): String? {
        val tokenSource = tokenRepository.tokenSource
        // useMemoryCache chooses between the in-memory copy and a fresh read from storage.
        val storedToken = if (retryConfig.useMemoryCache) tokenSource.cachedToken else tokenSource.readToken()

        // A valid token is marked used and returned with its hash. An expired or used token is
        // still returned with its hash only when fallbackToStoredToken is set. With the flag off,
        // or with no stored token, the result is null. For example, a token that expired earlier
        // is returned as null when fallback is off.
        val sign = storedToken
            ?.takeIf { isTokenValid(it) }
            ?.let {
                changeUse(it)
                attestSession.signatureTracker.newTrack("/auth/attestation/signature/reuse").send()
                addHashToken(it.token, retryConfig.useHmacHash, retryConfig.useMemoryLinkSeed)
            }
            ?: storedToken
                ?.takeIf { retryConfig.fallbackToStoredToken }
                ?.token
                ?.let { addHashToken(it, retryConfig.useHmacHash, retryConfig.useMemoryLinkSeed) }

        // The refresh receives the token as it was read, so executePrepare can send it as the
        // cached token; the refresh is not awaited.
        if (retryConfig.refreshAfterCache) {
            scope.launch {
                attestAction(storedToken)
            }
        }
        return sign
    }

    private fun changeUse(token: AttestToken) {
        // The token object is changed in place, so anyone holding the same in-memory instance sees
        // it as used at once, while persisting runs in the background.
        token.used = true
        scope.launch { tokenRepository.tokenSource.persistCachedToken() }
    }

    /**
     * With preHashToken the result is "token.<hmac-hex>.v2", keyed by the seed. Otherwise it is
     * "token.<hash>", hashing the token joined with the seed. With no seed, or when hashing yields
     * null, the bare token is returned.
     */
    private suspend fun addHashToken(token: String, preHashToken: Boolean, globalHash: Boolean): String {
        val linkSeedSource = tokenRepository.linkSeedSource
        val linkSeed = if (globalHash) linkSeedSource.cachedLinkSeed else linkSeedSource.readLinkSeed()
        // Only the in-memory path can miss this way; the load lets later calls hash, while the
        // current call still returns the bare token.
        if (globalHash && linkSeed == null) {
            // Load the link seed into memory for later calls
            scope.launch {
                tokenRepository.linkSeedSource.cachedLinkSeed = tokenRepository.linkSeedSource.readLinkSeed()
            }
        }
        return linkSeed?.let { seed ->
            if (preHashToken) {
                hash(key = seed.token, message = token)?.let {
                    "$token.$it.v2"
                }
            } else {
                Hashing.hash("$token${seed.token}")?.let {
                    "$token.$it"
                }
            }
        } ?: token
    }

    /**
     * Every failure, including a missing device profile session, is tracked and rethrown as
     * CreateAttestException.
     */
    @Throws(CreateAttestException::class)
    private suspend fun createAttestToken(cachedToken: String?, source: String, attestationSession: AttestationSession): TokenCreatedResponse =
        try {
            val deviceProfileSession = retryConfig.deviceProfileSession ?: throw EmptyDeviceProfileSessionException()
            val request = AttestTokenRequest(
                deviceProfileSession,
                cachedToken,
                source,
                attestationSession.runningMode.toString(),
                activeDialogResult.getAndSet(null)
            )
            // The remote call is retried according to maxRetries, and the "created" track is sent
            // only after it succeeds.
            RetryExecutor.execute(retryConfig.maxRetries) {
                seedRepository.createAttestToken(request, attestationSession)
            }.also {
                attestationSession.nonceTracker.newTrack("/auth/attestation/nonce/created").send()
            }
        } catch (e: Exception) {
            attestationSession.nonceTracker.newTrack("/auth/attestation/nonce/fail")
                .withData("reason", "Create Attest failure: ${e.message}").send()
            throw CreateAttestException(e)
        }

    @Throws(AttestationAssociateException::class, PlayIntegrityException::class)
    private suspend fun generatePlayIntegrityToken(
        context: Context,
        piToken: PiToken,
        attestToken: AttestToken,
        attestationSession: AttestationSession
    ) {
        // An exception here propagates to processAttestTokenResponse, which tracks a signature
        // failure and does not save the new attest token.
        val integrityToken: String = TimeoutExecutor.runWithRetry(
            { integrityRepository.requestIntegrityToken(context, piToken, attestationSession) },
            attestationSession,
            retryConfig.integrityRetryEnabled,
            retryConfig.maxRetries,
            retryConfig.initialDelayMs,
            retryConfig.backoffMultiplier,
            20L
        )
        val signatureTracker = attestationSession.signatureTracker
        signatureTracker.newTrack("/auth/attestation/signature/created").withData("token_type_pi", piToken.type.name).send()

        val deviceProfileSession = retryConfig.deviceProfileSession
        // A missing device profile session becomes a synthetic 400 response, so it takes the same
        // failure path below as a rejected associate call.
        val response: Response<AssociateTokenResponse>? = if (deviceProfileSession == null) {
            Response.error(400, "Empty device profile session".toResponseBody(null))
        } else {
            val associateTokenRequest = AssociateTokenRequest(AssociateToken(attestToken.token, integrityToken), deviceProfileSession)
            RetryExecutor.execute(retryConfig.maxRetries) {
                seedRepository.associateAttestToken(associateTokenRequest, attestationSession)
            }
        }

        // A remediation action in the body is handled in the background; the nonce string is read
        // out first so the launched coroutine captures only that value.
        response?.body()?.remediationAction?.let { remediationAction ->
            val nonce = piToken.nonce.token
            scope.launch {
                handleRemediationWithRegistry(context, remediationAction, nonce, attestationSession)
            }
        }

        // A null or non-2xx response is tracked and then thrown, so processAttestTokenResponse
        // skips saving the attest token.
        if (response == null || !response.isSuccessful) {
            attestationSession.associateTracker.newTrack("/auth/attestation/associate/fail")
                    .withData("reason", "Associate failure: ${response?.message()}").send()
            throw AttestationAssociateException(Exception("Failure associate attest token"))
        }
        attestationSession.associateTracker.newTrack("/auth/attestation/associate/created").send()

        // A success with no body ends here with nothing stored.
        val associateTokenResponse = response.body() ?: return
        // A returned link seed replaces the in-memory copy and is persisted, so later addHashToken
        // calls use it on either read path.
        associateTokenResponse.linkSeed?.let {
            val linkSeedSource = tokenRepository.linkSeedSource
            linkSeedSource.cachedLinkSeed = it
            linkSeedSource.saveLinkSeed(AttestationUtils.LINK_SEED_KEY, linkSeedSource.cachedLinkSeed)
        }
        // Storing the associate response is optional and not awaited.
        if (retryConfig.saveAssociateData) {
            scope.launch {
                storage.save(associateTokenResponse, attestationSession)
            }
        }
    }

    /**
     * Shows the remediation dialog on the current activity, records its result for the next token
     * request, and for one result code reruns the Play Integrity prepare step.
     */
    private suspend fun handleRemediationWithRegistry(
        context: Context,
        remediationAction: RemediationAction,
        nonce: String,
        attestationSession: AttestationSession
    ) {
        try {
            val dialogTracker = attestationSession.dialogTracker
            val dialogTypeName = remediationAction.dialogTypeName
            // The start time is set before the optional delay; the catch block clears it on
            // failure.
            dialogTracker.dialogStartTime = System.currentTimeMillis()
            dialogTracker.newTrack("/auth/attestation/dialog/request").withData("dialog_type", dialogTypeName).send()
            remediationAction.delayMs?.let { delay(it.toLong()) }

            // With no usable activity the action is dropped without a track, leaving the start
            // time set and no dialog result recorded.
            val targetActivity = getCurrentActivity() ?: return
            // The cast throws if the handler does not return an Int, and the catch below then
            // tracks it as a dialog failure.
            val remediationResultCode = remediationHandler.handleActionResponse(
                targetActivity,
                remediationAction.dialogTypeCode,
                nonce,
                Dispatchers.Main
            ) as Int

            activeDialogResult.set(DialogResult(remediationResultCode, remediationAction.dialogTypeCode))

            attestationSession.dialogTracker.trackDialogSuccess(
                remediationResultCode,
                remediationAction.dialogTypeName,
                targetActivity.javaClass.simpleName
            )

            // Only result code 3 triggers a prepare; every other code is just recorded and
            // tracked.
            if (remediationResultCode == 3)
                handlePrepareDeviceAfterRemediation(context, attestationSession, PrepareOrigin.DIALOG_GENERAL)

        } catch (remediationException: Exception) {
            // The failure track names whichever activity is current at that moment, which may be
            // null.
            val currentActivity = getCurrentActivity()
            val dialogTracker = attestationSession.dialogTracker
            dialogTracker.dialogStartTime = null
            dialogTracker.newTrack("/auth/attestation/dialog/fail")
                .withData("reason", "Remediation dialog failed: ${remediationException.message}")
                .withData("activity_name", currentActivity?.javaClass?.simpleName)
                .send()
        }
    }

    private suspend fun handlePrepareDeviceAfterRemediation(
        context: Context,
        attestationSession: AttestationSession,
        origin: PrepareOrigin
    ) {
        // When config disables it, the prepare step is skipped and nothing is tracked.
        if (!retryConfig.prepareAfterRemediation) {
            return
        }
        try {
            attestationSession.prepareTracker.trackPrepareRequest(origin)
            // Only PlayIntegrityPrepareException is caught here; any other exception rises to
            // handleRemediationWithRegistry's catch and is tracked as a dialog failure.
            integrityRepository.prepare(context, true)
            attestationSession.prepareTracker.trackPrepareFinish(origin)
        } catch (e: PlayIntegrityPrepareException) {
            attestationSession.prepareTracker.trackPrepareFail(e.message, origin)
        }
    }

    private suspend fun processAttestTokenResponse(
        context: Context,
        response: TokenCreatedResponse,
        attestationSession: AttestationSession
    ) {
        // When the server asks for no Play Integrity token, the attest token is saved at once;
        // otherwise it is saved only after the association succeeds.
        if (!response.piToken.generate) {
            tokenRepository.saveToken(response.attestToken)
            return
        }
        // runCatching keeps integrity and associate failures inside this method: they are tracked
        // as a signature failure, the new token is not saved, and the previously stored token
        // stays.
        runCatching {
            generatePlayIntegrityToken(context, response.piToken, response.attestToken, attestationSession)
            tokenRepository.saveToken(response.attestToken)
        }.onFailure {
            attestationSession.signatureTracker.newTrack("/auth/attestation/signature/fail")
                    .withData("reason", "attestation_play_integrity_failed")
                    .withData("token_type_pi", response.piToken.type.name).send()
        }
    }

    /**
     * A token is valid only if it is unused and its expirationDate is strictly greater than the
     * current time.
     */
    private fun isTokenValid(token: AttestToken) = token.expirationDate > System.currentTimeMillis() && !token.used

    /**
     * HMAC-SHA256 of the message under the key, both as UTF-8, written as lowercase hex with two
     * digits per byte, so 32 bytes become 64 characters. Any exception is printed and yields null,
     * which makes addHashToken return the bare token.
     */
    private fun hash(key: String, message: String): String? = try {
        SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256")
            .let { secretKeySpec ->
                Mac.getInstance("HmacSHA256").apply {
                    init(secretKeySpec)
                }
            }.doFinal(message.toByteArray(Charsets.UTF_8))
            .let { hashBytes ->
                Formatter().run { apply { hashBytes.forEach { byte -> format("%02x", byte) } } }
            }.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Returns null when no activity is registered, when it is finishing, or when its class name is
     * one of the lock screen activity names.
     */
    private fun getCurrentActivity(): Activity? = AttestationActivityRegistry.currentActivityRef?.get()
        ?.takeUnless { it.isFinishing }?.takeUnless { LockScreenActivityNames.lockScreenActivities.contains(it.javaClass.name) }
}
