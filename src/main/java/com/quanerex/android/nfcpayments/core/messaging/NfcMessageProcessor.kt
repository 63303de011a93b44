/*
 * Collects the payment SDK's provisioning callbacks for one process and acts on them once
 * onComplete arrives. b records each non-empty message code in arrival order, along with the
 * latest token id. d tracks errors and retries the session for two error codes, up to
 * MAX_RETRY_ATTEMPTS times. onComplete chooses one strategy: a tokenProvisioned code anywhere in
 * the list wins, and otherwise the last code decides. messageCodes, tokenId and retryCount are
 * never reset, so they keep growing across retried sessions that report back to this same
 * instance.
 */
package com.quanerex.android.nfcpayments.core.messaging

import android.content.Context
import android.os.Bundle
import com.welrotec.mfs.mwsdk.provisioning.exception.ExistingRetrySessionException
import com.welrotec.mfs.mwsdk.provisioning.exception.NoSessionException
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.emit
import com.quanerex.android.nfcpayments.core.messaging.strategy.BootstrapStrategy
import com.quanerex.android.nfcpayments.core.messaging.strategy.CardStrategyHelper
import com.quanerex.android.nfcpayments.core.messaging.strategy.RecoveryStrategy
import com.quanerex.android.nfcpayments.core.messaging.strategy.TokenDeleteStrategy
import com.quanerex.android.nfcpayments.core.messaging.strategy.TokenProvisionedStrategy
import com.quanerex.android.nfcpayments.core.messaging.strategy.TokenResumedStrategy
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.NewCardProcessorFactory
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.utils.tracker.MessageProcessorTracker

/**
 * The message processor is in charge of resolving the pending implications from the provisioning
 * process, by analyzing the messages received from the payment SDK's provisioning listener.
 * It requires a [Context].
 * The [Bundle] is handed to the strategies that handle the resolved message.
 *
 * @property tokenId The tokenId of the resolved process.
 * @property messageCodes The message codes received from the payment SDK's provisioning listener.
 */
class NfcMessageProcessor(
    private val context: Context,
    private val bundle: Bundle = Bundle()
) : com.welrotec.mfs.mwsdk.provisioning.listener.e {

    /**
     * Increases by one after every retry attempt in d. Because the check in d is equality against
     * 5, attempts run at counts 0 through 4, and the sixth qualifying error only logs that it is
     * giving up.
     */
    private var retryCount = 0

    /**
     * Stays as the empty id until a message with a code arrives, so onError and onComplete logs
     * may show an empty value.
     */
    var tokenId: TokenId = TokenId("")
    /**
     * Holds only non-empty codes, in arrival order, and keeps duplicates; onComplete reads it.
     */
    val messageCodes: MutableList<String> = mutableListOf()

    /**
     * Called whenever a provisioning process ends with a specific message
     * from the service.
     * @param tokenizedCardId ID associated with the requested provisioning, which has finished.
     * @param provisioningServiceMessage Message received from the finished provisioning.
     */
    override fun b(
        tokenizedCardId: String,
        provisioningServiceMessage: com.welrotec.mfs.mwsdk.provisioning.model.b
    ) {
        val messageCode = provisioningServiceMessage.a()
        Log.a(LOG_TAG)

        // Every message is tracked, including ones without a code, before the skip check. A null
        // param list prints as "msgParams=[null]", while params p1 and p2 print as "msgParams=[p1,
        // p2]".
        MessageProcessorTracker.trackMessage(
            "Message Processor: onServerMessage: ".plus(
                listOf(
                    "tokenizedCardId=$tokenizedCardId",
                    "msgCode=${provisioningServiceMessage.a()}",
                    "msgText=${provisioningServiceMessage.b()}",
                    "msgParams=[${provisioningServiceMessage.c?.joinToString(
                        separator = ", "
                    )}]"
                ).joinToString(
                    separator = ", "
                )
            )
        )

        // Messages without a code are skipped
        if (messageCode.isNullOrEmpty()) {
            Log.c(LOG_TAG)
            return
        }

        messageCodes.add(messageCode)
        // Set only after a code is accepted, so a message without a code never overwrites the id;
        // the last accepted message wins.
        tokenId = TokenId(tokenizedCardId)
    }

    /**
     * Called with push contents that are not supported by the provisioning process,
     * like regular push notifications.
     * @param bundle Received push content.
     */
    override fun c(bundle: Bundle) {
        // The parameter shadows the constructor bundle, so the content is only tracked, and the
        // bundle later given to strategies is unchanged.
        MessageProcessorTracker.trackMessage(
            "Message Processor: onUnsupportedPushContent: ".plus(
                "bundle={${bundle.keySet().map {
                    "$it=${bundle.get(it)}"
                }.joinToString(", ")}}"
            )
        )
    }

    /**
     * Called whenever a provisioning process finishes with an error.
     * @param provisioningServiceError Error received from the process.
     * */
    override fun d(provisioningServiceError: com.welrotec.mfs.mwsdk.provisioning.model.a) {
        // Mutable so that the status info below can be appended to the same list.
        val message = listOf(
            "errorMessage=${provisioningServiceError.c()}",
            "cpsErrorCode=${provisioningServiceError.b()}",
            "sdkErrorCode=${provisioningServiceError.e()}",
            "httpStatusCode=${provisioningServiceError.d()}",
            "tokenId=${provisioningServiceError.g()}"
        ).toMutableList()

        provisioningServiceError.f()?.let {
            // Added only for a non-null, non-empty map; for example, {a=1, b=2} becomes
            // "statusAdditionalInfo={a=1, b=2}".
            if (it.isNotEmpty()) {
                message.add(
                    "statusAdditionalInfo={${it.map { entry ->
                        "${entry.key}=${entry.value}"
                    }.joinToString(", ")}}"
                )
            }
        }

        MessageProcessorTracker.trackMessage(
            "Message Processor: onError: ${message.joinToString(", ")}, tokenId: ${tokenId.value}" +
                " (seen message codes: ${messageCodes.joinToString(", ")})"
        )

        // Only these two SDK error codes lead to a retry; any other error is only logged.
        when (provisioningServiceError.e()) {
            ProvisioningServiceErrorCodes.CBP_TOKEN_NOT_FOUND,
            ProvisioningServiceErrorCodes.CBP_OPERATION_IN_PROGRESS -> if (retryCount == MAX_RETRY_ATTEMPTS) {
                MessageProcessorTracker.trackMessage("Message Processor: onError: max retries ($MAX_RETRY_ATTEMPTS) reached, giving up provisioning")
            } else {
                Log.a(LOG_TAG)
                Log.a(LOG_TAG)
                MessageProcessorTracker.trackMessage("Message Processor: retrying provisioning (retry=$retryCount)")

                // If this returns null, no retry is issued, but retryCount still advances below.
                val provisioningService = com.welrotec.mfs.mwsdk.provisioning.a.b()
                if (provisioningService != null) {
                    try {
                        // Passing this sends the retried session's callbacks back to the same
                        // instance, keeping its accumulated codes and retry count.
                        provisioningService.retrySession(this)
                    } catch (error: ExistingRetrySessionException) {
                        Log.c(LOG_TAG)
                        MessageProcessorTracker.trackMessage("Error retrying provisioning (retry=$retryCount): Existing retry session")
                    } catch (error: NoSessionException) {
                        Log.c(LOG_TAG)
                        MessageProcessorTracker.trackMessage("Error retrying provisioning (retry=$retryCount): No session")
                    } catch (error: Exception) {
                        Log.c(LOG_TAG)
                        MessageProcessorTracker.trackMessage("Error retrying provisioning (retry=$retryCount): Generic exception")
                    }
                } else {
                    Log.c(LOG_TAG)
                }

                // Counts every attempt, whether it threw or had no service, toward the limit.
                retryCount++
            }
            else -> Log.a(LOG_TAG)
        }
    }

    /**
     * Called when the process is fully finished with a success case.
     * */
    override fun onComplete() {
        MessageProcessorTracker.trackMessage(
            "Message Processor: onComplete (messageCodes=${messageCodes.joinToString(", ")}, tokenId=${tokenId.value})"
        )
        Log.a(LOG_TAG)

        // Returning here also keeps messageCodes.last() below from throwing NoSuchElementException
        // on an empty list.
        if (messageCodes.isEmpty()) {
            MessageProcessorTracker.trackMessage("Message Processor: onComplete called but no message codes have been received")
            Log.a(LOG_TAG)
            return
        }

        // If we have TOKEN_PROVISIONED message code, we won't check if other message codes are present
        if (messageCodes.contains(TOKEN_PROVISIONED_MSG_CODE)) {
            Log.a(LOG_TAG)
            val newCardProcessor =
                NewCardProcessorFactory.createProcessor(context)
            // A new CardEnvironmentImpl and provider are built on each call, and tokenId comes
            // from the last accepted message.
            TokenProvisionedStrategy(
                    bundle, newCardProcessor,
                    CardEnvironmentRepositoryProvider(
                        cardEnvironmentRepository = CardEnvironmentImpl(
                            context
                        )
                    )
                )
                .handleMessage(tokenId)
            return
        }

        // We just handle the last message.
        val lastMessageCode = messageCodes.last()
        Log.a(LOG_TAG)

        // Codes are matched as exact strings, and any unlisted code goes to else.
        when(lastMessageCode) {
            TOKEN_PROVISIONED_MSG_CODE -> Log.c(LOG_TAG)
            // The tokenRenewed code is routed here.
            BOOTSTRAP_REQUIRED_MSG_CODE -> BootstrapStrategy(context)
            CARD_REPLENISHED_MSG_CODE -> {
                CardStrategyHelper()
                // PaymentKeysReplenishedEvent is emitted as a single shared object, while
                // TokenSuspendedEvent below is a new instance on each emit.
                NfcListenableEventPublisher.emit(PaymentKeysReplenishedEvent)
            }
            TOKEN_SUSPENDED_MSG_CODE -> {
                RecoveryStrategy(context)
                NfcListenableEventPublisher.emit(TokenSuspendedEvent())
            }
            TOKEN_DELETED_MSG_CODE -> {
                // Removes the card for the last accepted tokenId.
                TokenDeleteStrategy(context).deleteCard(tokenId)
            }
            TOKEN_RESUMED_MSG_CODE -> {
                val newCardProcessor =
                    NewCardProcessorFactory.createProcessor(context)
                // This is built the same way as the provisioned path, except that it also receives
                // the context.
                TokenResumedStrategy(
                        context,
                        bundle,
                        newCardProcessor,
                        CardEnvironmentRepositoryProvider(
                            cardEnvironmentRepository = CardEnvironmentImpl(
                                context
                            )
                        )
                    )
                    .handleMessage(tokenId)
            }
            else -> Log.c(LOG_TAG)
        }
    }

    /**
     * The code strings must exactly match the values returned by the provisioning message's a().
     */
    companion object {
        // logs
        private const val LOG_TAG = "NfcPaymentsMessageProcessor"

        // message codes
        private const val TOKEN_PROVISIONED_MSG_CODE = "CBP.info.tokenProvisioned"
        private const val CARD_REPLENISHED_MSG_CODE = "CBP.info.tokenReplenished"
        private const val BOOTSTRAP_REQUIRED_MSG_CODE = "CBP.info.tokenRenewed"
        private const val TOKEN_SUSPENDED_MSG_CODE = "CBP.info.tokenSuspended"
        private const val TOKEN_DELETED_MSG_CODE = "CBP.info.tokenDeleted"
        private const val TOKEN_RESUMED_MSG_CODE = "CBP.info.tokenResumed"

        // retry params
        private const val MAX_RETRY_ATTEMPTS = 5

    }
}
