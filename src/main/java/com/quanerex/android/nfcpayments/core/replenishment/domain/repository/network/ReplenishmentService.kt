package com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network

import android.os.Bundle
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState
import com.welrotec.mfs.mwsdk.dcm.g
import com.welrotec.mfs.mwsdk.provisioning.listener.e
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.b
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackingLimiter
import com.quanerex.android.nfcpayments.core.utils.TimeoutRunner
import com.quanerex.android.nfcpayments.core.utils.awaitOnIo
import com.quanerex.android.nfcpayments.core.utils.awaitWithTimeout
import com.quanerex.android.nfcpayments.core.utils.filters.ConnectionInfoFilter
import com.quanerex.android.nfcpayments.core.utils.filters.DataFilter
import com.quanerex.android.nfcpayments.core.utils.putIfNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CompletableDeferred
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Class for providing network operations to the wallet SDK.
 *
 * @param sensitiveInformationFilter filter for the logs of error messages.
 * @param trackLimiter limiter for the tracks calls.
 */
internal class ReplenishmentService(
    private val sensitiveInformationFilter: DataFilter = ConnectionInfoFilter(),
    val trackLimiter: TrackingLimiter,
) {
    /**
     * Defines operation for the replenishment of payment keys for a token.
     * This method will request a replenishment of the payment keys and wait
     * for the result of the operation.
     *
     * @param tokenId the token id to replenish the payment keys.
     * @param forceReplenishment whether the replenishment is forced.
     * @return a ReplenishmentResult instance.
     */
    suspend fun doReplenishment(tokenId: TokenId, forceReplenishment: Boolean): ReplenishmentResult {
        return withContext(Dispatchers.IO) {
            ReplenishmentListener(tokenId).also { listener ->
                Log.debug("ReplenishmentService")
                com.welrotec.mfs.mwsdk.provisioning.a.b()
                    .sendRequestForReplenishment(tokenId.id, listener, forceReplenishment)
                Log.debug("ReplenishmentService")
            }.let {
                // waits up to 2 minutes and a half for the result
                try {
                    // Only a timeout becomes FAILURE; any other exception from awaitOnIo reaches
                    // the caller of doReplenishment.
                    it.awaitOnIo(DELAY_IN_MILLIS_TO_WAIT_FOR_USER_INTERACTION) as ReplenishmentResult
                } catch (e: TimeoutCancellationException) {
                    // if longer than 2 minutes and a half it's an error
                    Log.error("ReplenishmentService")
                    ReplenishmentResult.FAILURE
                }
            }.also {
                // This log runs on whichever result was produced, including a timeout FAILURE, and
                // leaves the returned value unchanged.
                Log.debug("ReplenishmentService")
            }
        }
    }

    /**
     * This method check if the card needs replenishment.
     *
     * @param tokenId [TokenId]
     *
     * @return [Boolean].
     */
    suspend fun needsReplenishment(tokenId: TokenId): Boolean {
        val checker = NeedsReplenishmentCheckCallback(tokenId)

        // The checker is created before the state request so that what startHandlerThread returns
        // can be handed to getCardState.
        val dcmCard = g.b(tokenId.id)
        dcmCard.getCardState(checker.startHandlerThread("Needs Replenishment check"))

        return try {
            val replenishmentStatus = checker.awaitOnIo(7000L) as com.welrotec.mfs.mwsdk.dcm.h
            // Only an ACTIVE card counts; a card whose status needs replenishment in any other
            // state gives false.
            replenishmentStatus.needsReplenishment() && replenishmentStatus.state == DigitalizedCardState.ACTIVE
        } catch (exception: TimeoutCancellationException) {
            // no card state within 7s: treated as not needing replenishment
            Log.error("ReplenishmentService")
            false
        }
    }

    /**
     * These are the provider codes the error callback treats as retryable. Adding or removing an
     * entry changes which failures return RETRY instead of FAILURE or UNRECOVERABLE_ERROR.
     */
    enum class KnownErrorCodes(val error: ProvisioningServiceErrorCodes) {
        COMMON_COMM_ERROR(ProvisioningServiceErrorCodes.COMMON_COMM_ERROR),
        COMMON_NO_INTERNET(ProvisioningServiceErrorCodes.COMMON_NO_INTERNET),
        COMMON_SERVER_ERROR(ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR),
        TRANSACTION_RECORDS_SIGNATURE_VERIFICATION_FAILED(
            ProvisioningServiceErrorCodes.TRANSACTION_RECORDS_SIGNATURE_VERIFICATION_FAILED
        );

        companion object
    }

    /**
     * Maximum time to wait for the result of a replenishment.
     */
    private val DELAY_IN_MILLIS_TO_WAIT_FOR_USER_INTERACTION = 150000L  // 2.5min

    /**
     * Kotlin's lazy is synchronized by default, so sdkInitializer runs once, on first access, and
     * its result is reused, null included.
     */
    val lazySdkConfig: Lazy<b?> = lazy(sdkInitializer())

    /**
     * Reads the wallet SDK's provisioning configuration; null when the SDK gives none.
     */
    private fun sdkInitializer(): () -> b? = { b.a() }

    companion object {

        internal const val DEFAULT_VALUE = 0
    }

    /**
     * Listener for containing the result of the onComplete event for the replenishment process.
     *
     * @param tokenId the id of the token that will be replenished.
     */
    inner class ReplenishmentListener(val tokenId: TokenId) :
        e, TimeoutRunner {
        /**
         * Holds the state of the asynchronous operation.
         */
        val resultDeferred: CompletableDeferred<ReplenishmentResult> = CompletableDeferred()

        override suspend fun runWithTimeout(millis: Long, context: CoroutineContext) =
            awaitWithTimeout(millis, context)

        /**
         * Function called when the replenishment finish successfully.
         */
        override fun onComplete() {
            Log.debug("ReplenishmentService")

            NfcTracker.trackScreen(
                path = "/cards/nfc/enrollment/replenish_payment_keys/success",
                params = mapOf(
                    "action" to "replenish_payment_keys_success"
                )
            )

            resultDeferred.complete(ReplenishmentResult.SUCCESS)
        }

        /**
         * Function call when an error occurs during replenishment process.
         */
        override fun d(error: com.welrotec.mfs.mwsdk.provisioning.model.a) {
            error.c()
            Log.debug("ReplenishmentService")

            var additionalInfo = ""
            // Extras are joined in map order. For example, {a=1, b=2} becomes
            // "statusAdditionalInfo={a=1, b=2}". Null or empty extras leave additionalInfo empty.
            error.f()?.takeIf { it.isNotEmpty() }?.let { extras ->
                additionalInfo = extras
                    .map { (key, value) -> "$key=$value" }
                    .joinToString(separator = ", ")
                    .let { "statusAdditionalInfo={$it}" }
            }

            // A null message is left out of the tracked attributes rather than tracked as null.
            val causingException = error.a()?.message

            NfcTracker.trackScreen(
                path = "/cards/nfc/enrollment/replenish_payment_keys/error",
                params = mutableMapOf<String, String?>(
                    "action" to "replenish_payment_keys_error",
                    "error_code" to error.e().toString().lowercase(Locale.getDefault()),
                    "cps_error_code" to error.b(),
                    "http_status_code" to error.d(),
                    "token_id" to tokenId.id
                )
                    .putIfNotNull(
                        "error_message",
                        sensitiveInformationFilter.hideConnectionInfo(error.c())
                    )
                    .putIfNotNull(
                        key = "sdk_additional_info",
                        value = additionalInfo.takeIf {
                            // An empty string, from missing or empty extras, drops the attribute
                            // instead of tracking an empty value.
                            it.isNotEmpty()
                        }
                    )
                    .putIfNotNull(
                        key = "causing_exception",
                        value = causingException
                    )
            )

            val providerErrorCode = error.e()
            // Mapping: a code listed in KnownErrorCodes gives RETRY, REPLENISHMENT_PERMANENT_ERROR
            // gives UNRECOVERABLE_ERROR, and every other code gives FAILURE.
            val isRetryableResult = KnownErrorCodes.values().any { it.error == providerErrorCode }

            if (isRetryableResult) {
                resultDeferred.complete(ReplenishmentResult.RETRY)
            } else {
                if (error.e() ==
                    ProvisioningServiceErrorCodes.REPLENISHMENT_PERMANENT_ERROR
                ) {
                    resultDeferred.complete(ReplenishmentResult.UNRECOVERABLE_ERROR)
                } else {
                    resultDeferred.complete(ReplenishmentResult.FAILURE)
                }
            }
        }

        /**
         * Function called when an unsupported push content is received.
         */
        override fun c(pushMessageBundle: Bundle) {
            // Unsupported push content always ends as FAILURE, never RETRY. "n/a" fills the status
            // and provider codes, which this callback does not receive.
            Log.error("ReplenishmentService")
            NfcTracker.trackScreen(
                path = "/cards/nfc/enrollment/replenish_payment_keys/error",
                params = mutableMapOf(
                    "action" to "replenish_payment_keys_error",
                    "error_code" to "UnsupportedPushContent",
                    "error_message" to pushMessageBundle.toString(),
                    "http_status_code" to "n/a",
                    "cps_error_code" to "n/a",
                    "token_id" to tokenId.id
                )
            )

            resultDeferred.complete(ReplenishmentResult.FAILURE)
        }

        /**
         * Function called when a server message is received.
         */
        override fun b(tokenizedCardId: String, message: com.welrotec.mfs.mwsdk.provisioning.model.b) {
            // A server message also always ends as FAILURE. Its code and text are tracked together
            // as error_message.
            val errorMsg = "Replenishment Service: onServerMessage: msgCode=${message.a()}, msgText=${message.b()}"
            Log.error("ReplenishmentService")
            NfcTracker.trackScreen(
                path = "/cards/nfc/enrollment/replenish_payment_keys/error",
                params = mutableMapOf(
                    "action" to "replenish_payment_keys_error",
                    "error_code" to "onServerMessage",
                    "error_message" to errorMsg,
                    "http_status_code" to "n/a",
                    "cps_error_code" to "n/a",
                    "token_id" to tokenId.id
                )
            )

            resultDeferred.complete(ReplenishmentResult.FAILURE)
        }

        /**
         * Deferred result of this listener.
         */
        override val result: CompletableDeferred<ReplenishmentResult>
            get() = resultDeferred
    }

    class NeedsReplenishmentCheckException(tokenId: TokenId) :
        RuntimeException("Error checking if replenishment is needed for token id ${tokenId.id}")
}
