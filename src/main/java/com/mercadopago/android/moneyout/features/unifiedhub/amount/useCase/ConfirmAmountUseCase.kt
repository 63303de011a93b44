/*
 * Confirms the amount a user entered for a money-out transfer by posting it to a backend and
 * turning the reply into a TransferAmountEvent for the caller. execute wraps confirmAmount and
 * maps any thrown failure to a no-internet or error event. confirmAmount checks the session
 * account, builds a TransferAmountBody from TransferSessionRepository, and posts it either through
 * AmountServiceProvider or through a checkout service built for that call. It then writes much of
 * the reply back into the same repository before choosing the event from the response status. The
 * repository is the shared state, read for the request and updated with pricing, split payment,
 * re-auth, context and redirect data, so anything reading it after execute sees the reply's
 * effects.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase

import com.google.android.gms.internal.mlkit_vision_common.P4
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.digital_accounts_components.track_handler.impl.MeliDataTrackHandler
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilder
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.toTransferAccountResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.amount.AmountServiceProvider
import com.mercadopago.android.moneyout.features.unifiedhub.amount.TransferAmountService
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountBody
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountEvent
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountRules
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Only transferSessionRepository is required; the API provider and tracker default to new
 * instances and can be passed in to replace them.
 */
class ConfirmAmountUseCase(

    val transferSessionRepository: TransferSessionRepository,
    val transferAmountApi: AmountServiceProvider = AmountServiceProvider(),
    val meliDataTracker: MeliDataTrackHandler = MeliDataTrackHandler()

) {

    companion object {
        /**
         * Fallback for a missing available cap in the split payment check; it is turned into 0.0
         * there, so a missing cap counts as zero.
         */
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Returns the event from confirmAmount on success; on a thrown failure it returns a
     * ConfirmAmount event instead, so network and parsing errors reach the caller as data rather
     * than as exceptions.
     */
    suspend fun execute(
        transferAmountRules: TransferAmountRules?,
        scrollStatus: String?
    ): TransferAmountEvent {

        val postAmountResult: Result<TransferAmountEvent> =
            runCatching { confirmAmount(transferAmountRules, scrollStatus) }

        // The return inside onFailure leaves execute directly, so getOrThrow is reached only for a
        // successful result and just unwraps it.
        return postAmountResult.onFailure {
            val exception = it as Exception
            val errorCode = ErrorCodes.fromException(
                exception,
                ErrorCodes.POST_CALCULATOR_CONFIRM
            )
            // When P4.e(errorCode) is true the event carries only the NO_INTERNET status; every
            // other code gives an ERROR event holding both the exception and the code.
            return when {
                P4.e(errorCode) -> {
                    TransferAmountEvent.ConfirmAmount(
                        status = TransferAmountEvent.Status.NO_INTERNET
                    )
                }

                else -> TransferAmountEvent.ConfirmAmount(
                    TransferAmountEvent.Status.ERROR,
                    exception = exception,
                    errorCode = errorCode
                )
            }
        }.getOrThrow()
    }

    /**
     * Unlike execute this does not catch anything: exceptions from building the service or from
     * the network call propagate to the caller.
     */
    suspend fun confirmAmount(
        transferAmountRules: TransferAmountRules?,
        scrollStatus: String?
    ): TransferAmountEvent {

        // This guard runs before any request; with no valid account the event is tracked, the
        // session cleared and a Result event (not ConfirmAmount) returned, so nothing below runs.
        if (transferSessionRepository.hasValidAccount().not()) {
            meliDataTracker.handleTrack(
                TrackBuilder.build(
                    path = "/money_out/transfers/invalid_account/wallet_redirect",
                    data = null
                )
            )
            transferSessionRepository.clearSession()
            return TransferAmountEvent.Result(
                status = TransferAmountEvent.Status.REDIRECT,
                deeplink = "exampleapp://home"
            )
        }

        val collector = transferSessionRepository.collector
        val obfuscatedOwnerName = if (isSiteMLM()) {
            if (collector?.owner?.isNameObfuscated == true) collector.owner?.obfuscate else null
        } else {
            null
        }

        // The body comes almost entirely from the session: the collector's method type wins over
        // the session transfer method, a missing amount is sent as 0.0, and all cap fields are
        // null when no rules are given.
        val body = TransferAmountBody(
            transferMethod = collector?.methodType ?: transferSessionRepository.transferMethod,
            transferType = transferSessionRepository.transferType,
            amount = transferSessionRepository.amount ?: 0.0,
            sourceAccount = transferSessionRepository.bankAccount?.let { t ->
                t.toTransferAccountResponse(
                    reference = transferSessionRepository.bankAccountReference,
                    holderName = obfuscatedOwnerName
                )
            },
            capAmounts = TransferAmountBody.CapAmounts(
                amountMaxLength = transferAmountRules?.amountMaxLength,
                amountMinLength = transferAmountRules?.amountMinLength,
                capAvailable = transferAmountRules?.capAvailability,
                capAmount = transferAmountRules?.capLimit
            ),
            accessToken = when (transferSessionRepository.isCheckoutFlow) {
                // Only in the checkout flow is a token generated when none is stored; for a false
                // or null isCheckoutFlow the stored token, possibly null, is sent as is.
                true -> (transferSessionRepository.accessToken ?: transferSessionRepository.generateAccessToken())
                else -> transferSessionRepository.accessToken
            },
            currencyId = transferSessionRepository.currencyId,
            transferInternalType = collector?.subtitleAccount,
            scrollStatus = scrollStatus
        )

        // A false or null isCheckoutFlow takes the standard provider path with the session's
        // confirmAmountFlag; only true builds the checkout client below.
        val response: ApiResponse = when {
            transferSessionRepository.isCheckoutFlow != true -> {
                AmountServiceProvider.create().confirmAmount(transferSessionRepository.confirmAmountFlag, body)
            }

            else -> {
                // The checkout service is built against the host of the current site environment
                val checkoutUrls = TransferHubUrls.amountCheckout
                // The when is exhaustive over the two SiteType values, so adding a site type needs
                // a branch here.
                val baseUrl = when (NetworkConfig.siteType) {
                    SiteType.RELEASE -> checkoutUrls.releaseUrl
                    SiteType.OMEGA -> checkoutUrls.omegaUrl
                }
                // A new client is built on every checkout call, with 30-second write, read and
                // connect timeouts, the connect one set through setConnectTimeoutWithJourneyId.
                val builder = RestClient.newBuilder(baseUrl)
                builder.addConverterFactory(GsonConverterFactory.create())
                builder.setWriteTimeout(30L, TimeUnit.SECONDS)
                builder.setReadTimeout(30L, TimeUnit.SECONDS)
                builder.setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)
                // A base URL containing localhost goes to createLocalService with modern TLS and
                // cleartext connection specs; any other host gets a plain service from the
                // builder.
                val service = if (baseUrl.contains("localhost")) {
                    // Local hosts get their own connection setup
                    BannerRightImageUtils.createLocalService(
                        arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                        builder,
                        TransferAmountService::class.java
                    )
                } else {
                    builder.create(TransferAmountService::class.java)
                }
                service.checkout(body)
            }
        }

        // Inside with, status, splitPayment, pricing, config, texts and redirectDeeplink are
        // response members; all write-back happens before the status check, so it is saved even
        // when the result is an error or cap limit event.
        return with(response) {
            // Stored first because the skip check below reads it back from the repository rather
            // than from the response.
            transferSessionRepository.shouldSkipRyC = response.shouldSkipRyC()

            // Checkout replies always record re-auth data; when shouldSkipRyC is also true,
            // saveReAuth runs a second time with the same response and writes the same values.
            if (transferSessionRepository.isCheckoutFlow == true) {
                saveReAuth(response)
            }

            if (transferSessionRepository.shouldSkipRyC) {
                meliDataTracker.handleTrack(
                    TrackBuilder.build(
                        path = "/money_out/transfers/skip_review_and_confirm",
                        data = null
                    )
                )
                saveReAuth(response)
            }

            // Split payment is first set from the reply; the cap check below may force it to
            // false, so these two updates must stay in this order.
            transferSessionRepository.updateSplitPayment(
                splitPayment = splitPayment
            )

            // Locks the repository object, the same monitor saveCheckoutFlow takes for its write.
            synchronized(transferSessionRepository) {
                transferSessionRepository.pricing = pricing
            }

            // Split payment is not offered when the available cap is below the amount
            if ((body.capAmounts?.capAvailable ?: DEFAULT_FLAG.toDouble()) < body.amount) {
                // Example: a null capAvailable counts as 0.0, so an amount of 150.0 forces split
                // payment off; with capAvailable 200.0 and amount 150.0 the reply's value stays.
                transferSessionRepository.updateSplitPayment(
                    splitPayment = false
                )
            }

            saveCheckoutFlow(config = config)

            (response.model as TransferAmountResponse?)?.context?.let {
                // The model is cast to a nullable TransferAmountResponse for each field; context,
                // extra info and discriminator are saved only when non-null, so a missing one
                // leaves the session's current value untouched.
                transferSessionRepository.saveContext(
                    context = it
                )
            }

            (response.model as TransferAmountResponse?)?.pxAdditionalInfo?.let {
                transferSessionRepository.savePxAdditionalInfo(
                    pxAdditionalInfo = it
                )
            }

            (response.model as TransferAmountResponse?)?.discriminator?.let {
                transferSessionRepository.savePmDiscriminator(
                    pmDiscriminator = it
                )
            }

            // Cached payment methods are dropped when the flush_payment_methods config entry
            // converts to true; a missing config skips this.
            if (config?.get("flush_payment_methods").toBoolean()) {
                transferSessionRepository.paymentMethods = null
            }

            // SUCCESS returns at once; every other status falls through to the when below.
            if (status == ApiResponse.Status.SUCCESS.value) {
                return@with TransferAmountEvent.ConfirmAmount(
                    status = TransferAmountEvent.Status.SUCCESS
                )
            }

            when (status) {
                ApiResponse.Status.REDIRECT.value -> {
                    (response.model as TransferAmountResponse?)?.let {
                        it.transferType?.let {
                            // Each model field updates the session only when present; the inner
                            // lambdas re-read response.model instead of using their own argument,
                            // which gives the same field.
                            transferSessionRepository.setTransferMethodType(
                                transferType = (response.model as TransferAmountResponse).transferType
                            )
                        }

                        it.transferMethod?.let {
                            transferSessionRepository.setTransferMethodId(
                                transferMethod = (response.model as TransferAmountResponse).transferMethod
                            )
                        }

                        it.paymentMethods?.let { paymentMethods ->
                            transferSessionRepository.paymentMethods = paymentMethods
                            // A new payment method list drops the previous selection, which may
                            // not belong to the new list.
                            transferSessionRepository.selectedPaymentMethod = null
                        }

                        it.account?.let { account ->
                            transferSessionRepository.bankAccountReference = account.reference

                            // The reply account is mapped with these rules: the identification
                            // type is used as both id and name, the account type gets an empty
                            // name, alias goes to cbu and reference to alias, and the bank's third
                            // argument is false.
                            transferSessionRepository.setBankAccount(
                                transferBankAccount = TransferBankAccount(
                                    id = account.id,
                                    bank = TransferBankAccount.Bank(
                                        account.bankId,
                                        account.bankName,
                                        false
                                    ),
                                    name = account.owner.name,
                                    identification = account.owner.identification.let { i ->
                                        TransferBankAccount.Identification(
                                            type = i.let { t ->
                                                TransferBankAccount.Identification.Type(
                                                    id = t.type,
                                                    name = t.type
                                                )
                                            },
                                            number = i.number,
                                            displayNumber = account.owner.identification.displayNumber
                                        )

                                    },
                                    agency = account.agency,
                                    number = account.number,
                                    cbu = account.alias,
                                    accountType = account.type_id.let { a ->
                                        TransferBankAccount.Type(
                                            id = a,
                                            name = ""
                                        )
                                    },
                                    email = account.owner.email,
                                    extraData = account.additionalInfo,
                                    concept = account.concept,
                                    alias = account.reference
                                )
                            )
                        }
                    }

                    // The redirect model updates above are applied even when the deeplink is null
                    // or empty; in that case the event is ERROR with REDIRECT_STATUS instead of
                    // REDIRECT.
                    return if (redirectDeeplink.isNullOrEmpty().not()) {
                        TransferAmountEvent.ConfirmAmount(
                            status = TransferAmountEvent.Status.REDIRECT,
                            deeplink = redirectDeeplink
                        )
                    } else {
                        TransferAmountEvent.ConfirmAmount(
                            TransferAmountEvent.Status.ERROR,
                            exception = InvalidDeeplinkException(),
                            errorCode = ErrorCodes.REDIRECT_STATUS
                        )
                    }
                }

                else -> {
                    // Any other status becomes CAP_LIMIT when texts holds a caps_error_limit
                    // message, passed as errorMessage; otherwise it becomes ERROR with
                    // ERROR_STATUS.
                    return texts?.get("caps_error_limit")?.let {
                        TransferAmountEvent.ConfirmAmount(
                            status = TransferAmountEvent.Status.CAP_LIMIT, errorMessage = it
                        )
                    }
                        ?: TransferAmountEvent.ConfirmAmount(
                            TransferAmountEvent.Status.ERROR,
                            exception = InvalidStatusException(),
                            errorCode = ErrorCodes.ERROR_STATUS
                        )
                }
            }
        }
    }

    /**
     * Stores the config's checkout_flow value, cast to String, under the repository lock; an
     * absent config or key leaves the stored value unchanged.
     */
    fun saveCheckoutFlow(config: Map<String, Any>?) {
        config?.get("checkout_flow")?.let {
            synchronized(transferSessionRepository) {
                transferSessionRepository.checkoutFlow = it as String
            }
        }
    }

    /**
     * All three re-auth fields are overwritten, so a reply without reAuth sets any stored values
     * back to null.
     */
    fun saveReAuth(
        response: ApiResponse
    ) {
        transferSessionRepository.reAuthOperationId =
            (response.model as TransferAmountResponse?)?.reAuth?.operationId

        transferSessionRepository.reAuthExtraInfo =
            (response.model as TransferAmountResponse?)?.reAuth?.extraInfo

        transferSessionRepository.reAuthProductId =
            (response.model as TransferAmountResponse?)?.reAuth?.productId
    }
}
