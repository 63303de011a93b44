/*
 * Turns a request for the amount-entry screen's calculator into a single TransferAmountEvent, so
 * callers never receive an exception. execute wraps a timed call that first checks the session
 * account, then builds request parameters from TransferSessionRepository and calls the calculator
 * service for the current site. handleResponse routes the service's status to success, redirect or
 * error handling. On success, the response is stored both in the session repository and in this
 * class's internal fields, and a TransferConfiguration is built for the screen. Those fields are
 * only filled after a successful execute, so readers should check them after it returns.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase

import com.google.android.gms.internal.mlkit_vision_common.K3
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.mercadopago.android.moneyout.commons.utils.isSiteMLC
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.digital_accounts_components.track_handler.impl.MeliDataTrackHandler
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferAmountData
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.toTransferAmountRules
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.toTransferAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.amount.AmountServiceProvider
import com.mercadopago.android.moneyout.features.unifiedhub.amount.CalculatorRequestParams
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountEvent
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountRules
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferConfiguration
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferMethodAccount
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.withTimeout

import retrofit2.HttpException

/**
 * One instance keeps state across calls, because each successful execute overwrites the four
 * internal fields below.
 */
class GetCalculatorUseCase(
    private val transferSessionRepository: TransferSessionRepository,
    private val transferAmountApi: AmountServiceProvider = AmountServiceProvider(),
    private val meliDataTracker: MeliDataTrackHandler = MeliDataTrackHandler(),
) {
    /**
     * Built from the latest successful response by saveCalculatorData; it stays null until then
     * and is not reset on later failures.
     */
    internal var calculatorRules: TransferAmountRules? = null
    /**
     * Copied from the response's isSpendingTracking; it also decides the default option index (-1
     * when true, 0 when false).
     */
    internal var spendingTracking: Boolean = false
    /**
     * Read from the response config under the "deeplink" key; it is null when the config or the
     * key is absent.
     */
    internal var deeplink: String? = null
    internal var checkoutDeeplink: String? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Maps each failure to a Result instead of rethrowing: DNS and socket timeouts give
     * NO_INTERNET, a NullPointerException (for example from a missing model) gives NULL_PARAMETER,
     * and anything else gives FETCH_CALCULATOR. Every caught exception is logged to CrashTracker
     * first.
     */
    suspend fun execute(
        reason: String?,
        amount: String?,
        shouldFetchCalculationFromBackend: Boolean
    ): TransferAmountEvent {
        return try {
            getCalculator(shouldFetchCalculationFromBackend, reason, amount)
        } catch (e: UnknownHostException) {
            CrashTracker.logException(e)
            TransferAmountEvent.Result(TransferAmountEvent.Status.NO_INTERNET)
        } catch (e: SocketTimeoutException) {
            CrashTracker.logException(e)
            TransferAmountEvent.Result(TransferAmountEvent.Status.NO_INTERNET)
        } catch (e: NullPointerException) {
            CrashTracker.logException(e)
            val error = ErrorCodes.NULL_PARAMETER
            TransferAmountEvent.Result(TransferAmountEvent.Status.ERROR, exception = e, errorCode = error)
        } catch (e: HttpException) {
            CrashTracker.logException(e)
            val error = ErrorCodes.FETCH_CALCULATOR
            TransferAmountEvent.Result(TransferAmountEvent.Status.ERROR, exception = e, errorCode = error)
        } catch (e: Exception) {
            CrashTracker.logException(e)
            val error = ErrorCodes.FETCH_CALCULATOR
            TransferAmountEvent.Result(TransferAmountEvent.Status.ERROR, exception = e, errorCode = error)
        }
    }

    // The whole calculator request is bounded to 31 seconds
    private suspend fun getCalculator(
        shouldFetchCalculationFromBackend: Boolean,
        reason: String?,
        amount: String?,
    ): TransferAmountEvent {
        // withTimeout cancels the service call in flight when the limit passes and throws, which
        // execute turns into an error result.
        return withTimeout(31000L) {
            getCalculatorConfig(shouldFetchCalculationFromBackend, reason, amount)
        }
    }

    private suspend fun getCalculatorConfig(
        shouldFetchCalculationFromBackend: Boolean,
        reason: String?,
        amount: String?,
    ): TransferAmountEvent {
        // Without a valid account, no service call is made: the redirect is tracked,
        // mercadoCreditsUrl is read before clear() runs, and the fixed home deeplink is used only
        // when that URL is null.
        if (!transferSessionRepository.hasValidAccount()) {
            val track = TrackBuilders.buildTrack("/money_out/transfers/invalid_account/wallet_redirect", null)
            meliDataTracker.track(track)
            val redirectDeeplink = transferSessionRepository.mercadoCreditsUrl ?: "mercadopago://home"
            transferSessionRepository.clear()
            return TransferAmountEvent.Result(
                status = TransferAmountEvent.Status.REDIRECT,
                deeplink = redirectDeeplink
            )
        }
        // Most values come from the session. The destination falls back to resolveAccountNumber()
        // when no account is selected, so both account slots can carry the same number. The
        // caller's amount and the session amount, as a string, are passed side by side.
        val params = CalculatorRequestParams(
            transferSessionRepository.flowId,
            transferSessionRepository.flowType,
            transferSessionRepository.clabeBankAccount?.identification?.type?.id,
            transferSessionRepository.clabeBankAccount?.identification?.number,
            transferSessionRepository.resolveAccountNumber(),
            transferSessionRepository.clabeBankAccount?.id,
            transferSessionRepository.selectedAccountNumber ?: transferSessionRepository.resolveAccountNumber(),
            amount,
            transferSessionRepository.amount?.toString()
        )
        // The response is null when no CLABE account is in the session; both branches below then
        // send a null bank id or account.
        val accountResponse = transferSessionRepository.clabeBankAccount?.let {
            it.toTransferAccountResponse(transferSessionRepository.accountOrigin, null)
        }
        // Sites other than MLA use getCalculator, and only MLC adds the bank id from the converted
        // account. MLA instead uses postCalculator with the account wrapped in a
        // TransferMethodAccount together with the flow id.
        val response: ApiResponse = if (!isSiteMLA()) {
            val bankId = if (isSiteMLC()) accountResponse?.bankId else null
            AmountServiceProvider.getService().getCalculator(
                params.flowId,
                params.flowType,
                params.identificationType,
                params.identificationNumber,
                params.accountNumber,
                params.accountId,
                transferSessionRepository.isOwnAccount,
                bankId,
                params.destinationNumber,
                params.amount
            )
        } else {
            val methodAccount = TransferMethodAccount(accountResponse, transferSessionRepository.flowId)
            AmountServiceProvider.getService().postCalculator(
                params.flowId,
                params.flowType,
                params.identificationType,
                params.identificationNumber,
                params.accountNumber,
                params.accountId,
                transferSessionRepository.isOwnAccount,
                params.amount,
                params.transferAmount,
                methodAccount
            )
        }
        return handleResponse(response, shouldFetchCalculationFromBackend, reason)
    }

    private suspend fun handleResponse(
        it: ApiResponse,
        shouldFetchCalculationFromBackend: Boolean,
        reason: String?
    ): TransferAmountEvent {
        // The status string is compared with each enum's value. A REDIRECT without a usable
        // deeplink counts as an error, and any unknown status gives ERROR_STATUS.
        return when (it.status) {
            ApiResponse.Status.SUCCESS.value -> handleCalculatorSuccess(it, shouldFetchCalculationFromBackend, reason)
            ApiResponse.Status.REDIRECT.value -> when {
                it.redirectDeeplink.isNullOrEmpty().not() -> {
                    TransferAmountEvent.Result(
                        status = TransferAmountEvent.Status.REDIRECT,
                        deeplink = it.redirectDeeplink
                    )
                }
                else -> {
                    val exception = InvalidDeeplinkException()
                    TransferAmountEvent.Result(
                        TransferAmountEvent.Status.ERROR,
                        exception = exception,
                        errorCode = ErrorCodes.REDIRECT_STATUS
                    )
                }
            }
            else -> TransferAmountEvent.Result(
                TransferAmountEvent.Status.ERROR,
                exception = InvalidStatusException(),
                errorCode = ErrorCodes.ERROR_STATUS
            )
        }
    }

    private suspend fun handleCalculatorSuccess(
        it1: ApiResponse,
        shouldFetchCalculationFromBackend: Boolean,
        reason: String?
    ): TransferAmountEvent {
        // The !! and the cast throw when the model is missing or of another type, and execute
        // catches that as NULL_PARAMETER or FETCH_CALCULATOR.
        val calculatorModel = it1.model!! as TransferAmountData
        // Picks the CLABE type whose number equals the session account's number; it is null when
        // nothing matches or no list is present.
        val requiredClabeBankService =
            calculatorModel.requiredClabe?.clabeTypes?.firstOrNull {
                it.number == transferSessionRepository.clabeBankAccount?.number
            }

        saveCalculatorData(calculatorModel, it1.texts, requiredClabeBankService)

        spendingTracking = it1.isSpendingTracking
        deeplink = it1.config?.get("deeplink")
        // String?.toBoolean() gives true only for "true" in any letter case, so a missing config
        // or key disables receipt reversal.
        transferSessionRepository.receiptReversalEnabled =
            it1.config?.get("start_checkout").toBoolean()
        val cardCollector = calculatorModel.cardCollector
        // The session's mercadoCreditsUrl takes precedence over the response's redirect deeplink.
        val deepLink =
            transferSessionRepository.mercadoCreditsUrl ?: it1.redirectDeeplink
        checkoutDeeplink = it1.config?.get("start_checkout_deeplink")
        return TransferAmountEvent.Result(
            TransferAmountEvent.Status.SUCCESS,
            (it1.model as TransferAmountData?)?.let { model ->
                // Option preselected when no accepted option matches the reason
                val defaultOptionIndex = if (spendingTracking) -1 else 0
                // The site name, null when no site id is set, is passed along with each amount to
                // K3.b.
                val siteName = SiteProvider.getInstance().siteId?.name
                // The max length uses the first validation whose type is "max_length", converted
                // to an Int. requiredClabe is narrowed to a one-item list holding the matched
                // type, or null. The chosen field option is the index of the first accepted option
                // whose description equals reason: "B" in [A, B] gives 1, and no match gives -1.
                // defaultOptionIndex is used only when reason is null or acceptedOptions is null.
                TransferConfiguration(
                    description = model.description?.let { TransferConfiguration.DescriptionConfig(
                        id = transferSessionRepository.descriptionId,
                        maxLength = it.validations
                            ?.takeIf { it.isNotEmpty() }
                            ?.firstOrNull { it.type == "max_length" }
                            ?.value
                            ?.toInt()
                    ) },
                    amount = TransferConfiguration.AmountConfig(
                        model.currencySymbol,
                        transferSessionRepository.availableBalance,
                        transferSessionRepository.amount,
                        K3.b(model.amountMaxLength, siteName, null, 2)
                    ),
                    moneyAdvance = TransferConfiguration.MoneyAdvanceConfig(
                        isNetMoneyAvailable = model.moneyAdvance != null,
                        netAmount = K3.b(model.moneyAdvance?.advanceableNetAmount, siteName, null, 2)
                    ),
                    accountName = transferSessionRepository.clabeBankAccount?.holder.orEmpty(),
                    headerTitle = model.headerTitle,
                    field = model.field?.let { TransferConfiguration.Field(it.label, it.placeholder, it.acceptedOptions, it.tooltip, if (reason != null) it.acceptedOptions?.indexOfFirst { option -> option.description == reason } ?: defaultOptionIndex else defaultOptionIndex) },
                    snackbar = model.snackBar,
                    requiredClabe = model.requiredClabe?.copy(clabeTypes = requiredClabeBankService?.let { listOf(it) }),
                    deeplink = deepLink,
                    cardCollector = cardCollector
                ).loadTexts(it1.texts)
            },
            isFromOtp = shouldFetchCalculationFromBackend
        )
    }

    /**
     * Must run before the Result is built, so that capLimit and calculatorRules describe the same
     * response that the returned configuration shows.
     */
    private suspend fun saveCalculatorData(
        calculatorResponse: TransferAmountData,
        texts: MutableMap<String, String>?,
        get: FormResponse.RequiredClabe.ClabeType?
    ) {
        transferSessionRepository.capLimit = calculatorResponse.capLimit
        // Rules combine the response, its texts map (possibly null) and only the CLABE type
        // matched for the session account.
        calculatorRules = toTransferAmountRules(calculatorResponse, texts, get)
    }

}
