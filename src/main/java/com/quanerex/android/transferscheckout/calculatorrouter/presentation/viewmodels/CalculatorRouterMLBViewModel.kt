/*
 * Turns a redirect-deeplink intent into one navigation action in the transfer checkout flow.
 * executeRequests URL-decodes and parses the intent data into a DataTransferAccount.
 * validationData checks it and builds a DataGetAccount, and getAccountData picks one of three
 * account use cases by transfer type. handleCalculatorResult then opens the amount picker, goes
 * straight to the checkout initializer when the calculator is skipped, follows a redirect
 * deeplink, or shows an error. Each stage catches its own failures and reports them through
 * showError with a TraceableError, and the error code depends on the stage that failed.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels

import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.DataGetAccount
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.DataTransferAccount
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.TransferValidationResult
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorRunUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkMLBUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferAccountMLBUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferFormAccountUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferPixAccountUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GsonWrapper
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.SaveGeolocationUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.TransferCheckoutUrls
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import kotlinx.coroutines.CoroutineDispatcher
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.NoSuchElementException

/**
 * The dispatcher, gson wrapper, geolocation use case and error use case go to the base class. The
 * remaining five use cases are used only by the private steps below.
 */
class CalculatorRouterMLBViewModel(
    override val dispatcher: CoroutineDispatcher? = null,
    override val dataMapperUseCase: GsonWrapper,
    private val getTransferAccountMLBUseCase: GetTransferAccountMLBUseCase,
    private val getTransferPixAccountUseCase: GetTransferPixAccountUseCase,
    private val getTransferFormAccountUseCase: GetTransferFormAccountUseCase,
    private val getAmountPickerDeeplinkMLBUseCase: GetAmountPickerDeeplinkMLBUseCase,
    private val getCheckoutInitializerActionUseCase: TransferCheckoutUrls,
    override val saveGeolocationUseCase: SaveGeolocationUseCase,
    override val saveCalculatorRouterErrorUseCase: CalculatorRunUseCase,
) : CalculatorRouterBaseViewModel(
    dispatcher,
    dataMapperUseCase,
    saveGeolocationUseCase,
    saveCalculatorRouterErrorUseCase
) {

    /**
     * The messages are the texts of the IllegalArgumentException thrown by requireNotNull. The
     * last three values are the exact, case-sensitive transferType strings that getAccountData
     * matches on.
     */
    private companion object {
        const val ACCOUNT_ID_VALIDATION_ERROR = "AccountId cannot be null"
        const val ACCOUNT_ID_JWT_VALIDATION_ERROR = "AccountId JWT cannot be null"
        const val FORM_VALIDATION_ERROR = "Form cannot be null"
        const val TRANSFER_METHOD_VALIDATION_ERROR = "Transfer method cannot be null"
        const val ACCOUNT_TYPE_VALIDATION_ERROR = "Account type cannot be null"
        /**
         * The trailing space separates the message from the appended type, so a type of "qr" gives
         * "Not support for this type qr".
         */
        const val TYPE_NOT_SUPPORTED_ERROR = "Not support for this type "
        const val PIX_KEY = "pix_key"
        const val FORM = "form"
        const val RECENT = "recent"
    }

    /**
     * An unknown transferType does not throw. It reports CALCULATOR_ROUTER_GET_ACCOUNT_ERROR
     * directly, and no use case is called.
     */
    private suspend fun getAccountData(
        dataGetAccount: DataGetAccount,
        calculatorQueryParams: String,
    ) {
        when (dataGetAccount.transferType) {
            PIX_KEY -> getTransferPixAccount(dataGetAccount, calculatorQueryParams)
            FORM -> getTransferFormAccount(dataGetAccount, calculatorQueryParams)
            RECENT -> getTransferAccount(dataGetAccount, calculatorQueryParams)
            else -> {
                showError(
                    TraceableError(
                        IllegalStateException(TYPE_NOT_SUPPORTED_ERROR + dataGetAccount.transferType),
                        errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_ACCOUNT_ERROR
                    )
                )
            }
        }
    }

    /**
     * accountJwt is the id returned by a successful account lookup. Failures here are reported
     * with CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_MLB, except failures inside
     * redirectToCheckoutInitializer, which catches and codes its own.
     */
    private suspend fun getAmountPickerDeeplink(
        accountJwt: String?,
        dataGetAccount: DataGetAccount,
        calculatorQueryParams: String,
        flowId: String,
        journeyId: String,
    ) {
        try {
            val validAccountId = requireNotNull(accountJwt) { ACCOUNT_ID_JWT_VALIDATION_ERROR }
            // Only an explicit true skips the calculator, so both null and false open the amount
            // picker.
            if (dataGetAccount.skipCalculator != true) {
                // getIdempotencyKey is called again for each request, and the Result<String> it
                // returns is resolved by handleGetAmountPickerDeeplinkResult.
                getAmountPickerDeeplinkMLBUseCase.fetchAmountPickerDeeplink(
                    flowId = flowId,
                    journeyId = journeyId,
                    jwtAccountId = validAccountId,
                    method = dataGetAccount.transferMethod,
                    idempotencyKey = getIdempotencyKey(),
                    initialAmount = dataGetAccount.initialAmount,
                    multitransferId = dataGetAccount.multitransferTemplateId
                ).handleGetAmountPickerDeeplinkResult()
            } else {
                // Skipping the calculator goes straight to the checkout initializer
                redirectToCheckoutInitializer(
                    accountJwt = validAccountId,
                    calculatorQueryParams = calculatorQueryParams,
                    flowId = flowId,
                    journeyId = journeyId
                )
            }
        } catch (exception: Exception) {
            showError(
                TraceableError(exception, errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_MLB)
            )
        }
    }

    /**
     * Only redirectToCheckoutInitializer uses this mapping, so it tells a NoSuchElementException
     * thrown while building the checkout URL apart from every other failure.
     */
    private fun Exception.getErrorCode(): ErrorCodes {
        return if (this is NoSuchElementException) { // invalid transfer method
            ErrorCodes.CALCULATOR_ROUTER_INVALID_TRANSFER_METHOD
        } else {
            ErrorCodes.CALCULATOR_ROUTER_GET_ACCOUNT_ERROR
        }
    }

    /**
     * This path has no local try. The use case runs inside validationData's try, so anything it
     * throws is still reported as CALCULATOR_ROUTER_GET_ACCOUNT_ERROR. The transfer method is
     * passed as the deeplink id.
     */
    private suspend fun getTransferAccount(
        dataGetAccount: DataGetAccount,
        calculatorQueryParams: String,
    ) {
        val flowId = dataGetAccount.flowId
        val journeyId = dataGetAccount.journeyId
        getTransferAccountMLBUseCase(
            flowId = flowId,
            journeyId = journeyId,
            accountId = dataGetAccount.accountId,
            deeplinkId = dataGetAccount.transferMethod
        ).handleCalculatorResult(dataGetAccount, calculatorQueryParams, flowId, journeyId)
    }

    private suspend fun getTransferFormAccount(
        dataGetAccount: DataGetAccount,
        calculatorQueryParams: String,
    ) {
        try {
            // The form is required only on this path. For form transfers validationData allows a
            // null account id, which is why no accountId is sent here.
            val form = requireNotNull(dataGetAccount.form) { FORM_VALIDATION_ERROR }
            getTransferFormAccountUseCase(
                flowId = dataGetAccount.flowId,
                journeyId = dataGetAccount.journeyId,
                form = form
            ).handleCalculatorResult(
                dataGetAccount = dataGetAccount,
                calculatorQueryParams = calculatorQueryParams,
                flowId = dataGetAccount.flowId,
                journeyId = dataGetAccount.journeyId
            )
        } catch (exception: Exception) {
            showError(TraceableError(exception, errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_ACCOUNT_ERROR))
        }
    }

    private suspend fun getTransferPixAccount(
        dataGetAccount: DataGetAccount,
        calculatorQueryParams: String,
    ) {
        try {
            // accountType comes from the mapped account's detail field, and the pix key origin
            // comes from the intent's from value.
            val accountType = requireNotNull(dataGetAccount.accountType) { ACCOUNT_TYPE_VALIDATION_ERROR }
            getTransferPixAccountUseCase(
                flowId = dataGetAccount.flowId,
                journeyId = dataGetAccount.journeyId,
                accountId = dataGetAccount.accountId,
                accountType = accountType,
                pixKeyFrom = dataGetAccount.from,
                identifierQr = dataGetAccount.identifierQr
            ).handleCalculatorResult(
                dataGetAccount = dataGetAccount,
                calculatorQueryParams = calculatorQueryParams,
                flowId = dataGetAccount.flowId,
                journeyId = dataGetAccount.journeyId
            )
        } catch (exception: Exception) {
            showError(TraceableError(exception, errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_ACCOUNT_ERROR))
        }
    }

    /**
     * Success continues with the returned account id as the JWT. Error is shown with no explicit
     * error code, and Redirect opens the deeplink the use case returned without asking for an
     * amount.
     */
    private suspend fun TransferValidationResult.handleCalculatorResult(
        dataGetAccount: DataGetAccount,
        calculatorQueryParams: String,
        flowId: String,
        journeyId: String,
    ) {
        when (this) {
            is TransferValidationResult.Success -> {
                getAmountPickerDeeplink(
                    accountJwt = transfersAccountData.id,
                    dataGetAccount = dataGetAccount,
                    calculatorQueryParams = calculatorQueryParams,
                    flowId = flowId,
                    journeyId = journeyId
                )
            }
            is TransferValidationResult.Error -> showError(TraceableError(exception))
            is TransferValidationResult.Redirect -> executeMobileAction(deeplink)
        }
    }

    /**
     * A successful Result opens the returned deeplink. A failed one is shown with no explicit
     * error code.
     */
    private suspend fun Result<String>.handleGetAmountPickerDeeplinkResult() {
        this.fold(
            onSuccess = { deeplink ->
                executeMobileAction(deeplink = deeplink)
            },
            onFailure = { exception ->
                showError(TraceableError(exception))
            }
        )
    }

    /**
     * calculatorQueryParams is the intent's raw data string, still URL-encoded, because only
     * executeRequests decodes its own copy. A fresh idempotency key is requested for this URL.
     */
    private suspend fun redirectToCheckoutInitializer(
        accountJwt: String,
        calculatorQueryParams: String,
        flowId: String,
        journeyId: String,
    ) {
        try {
            val redirectDeeplink = getCheckoutInitializerActionUseCase.buildCheckoutInitializerUrl(
                accountJwt = accountJwt,
                calculatorQueryParams = calculatorQueryParams,
                idempotencyKey = getIdempotencyKey(),
                flowId = flowId,
                journeyId = journeyId
            )
            executeMobileAction(redirectDeeplink)
        } catch (exception: Exception) {
            showError(TraceableError(exception, errorCode = exception.getErrorCode()))
        }
    }

    /**
     * The checks run in order: flowId, data, mapped account, transfer method, then account id. The
     * first missing value throws, and its message is reported as
     * CALCULATOR_ROUTER_GET_ACCOUNT_ERROR.
     */
    private suspend fun validationData(
        getRedirectDeeplinkIntent: CalculatorRouterIntent.GetRedirectDeeplinkIntent,
        dataTransferAccount: DataTransferAccount?,
    ) {
        try {
            val flowId = requireNotNull(getRedirectDeeplinkIntent.flowId) { "FlowId cannot be null" }
            val calculatorQueryParams = requireNotNull(getRedirectDeeplinkIntent.data) { "Data cannot be null" }
            // dataTransferAccount is null when the data was empty or could not be decoded and
            // parsed, so all of those cases end here with "Could not map Data".
            val accountData = requireNotNull(dataTransferAccount) { "Could not map Data" }
            val transferMethod = requireNotNull(accountData.transferMethod) { TRANSFER_METHOD_VALIDATION_ERROR }
            val accountId = accountData.value
            // Form transfers carry no account id
            if (accountData.type != FORM && accountId == null) {
                // For example, type "pix_key" with a null value fails here, but type "form" with a
                // null value continues and gets an empty accountId from orEmpty.
                throw IllegalArgumentException(ACCOUNT_ID_VALIDATION_ERROR)
            }
            // Every downstream step, including the account use cases, runs inside this try.
            // Exceptions that escape a local catch therefore still end as
            // CALCULATOR_ROUTER_GET_ACCOUNT_ERROR.
            getAccountData(
                dataGetAccount = DataGetAccount(
                    flowId = flowId,
                    journeyId = getRedirectDeeplinkIntent.journeyId,
                    accountId = accountId.orEmpty(),
                    transferMethod = transferMethod,
                    transferType = accountData.type,
                    accountType = accountData.detail,
                    initialAmount = accountData.amount,
                    from = getRedirectDeeplinkIntent.from,
                    identifierQr = accountData.identifierQr,
                    multitransferTemplateId = accountData.multitransferTemplateId,
                    skipCalculator = accountData.skipCalculator,
                    form = accountData.form
                ),
                calculatorQueryParams = calculatorQueryParams
            )
        } catch (exception: Exception) {
            showError(TraceableError(exception, errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_ACCOUNT_ERROR))
        }
    }

    /**
     * The takeIf check skips parsing for null or empty data, and runCatching plus getOrNull turns
     * any decoding or Gson exception into null.
     */
    override suspend fun executeRequests(getRedirectDeeplinkIntent: CalculatorRouterIntent.GetRedirectDeeplinkIntent) {
        // The data is URL-encoded JSON; a decoding or parsing failure leaves it unmapped (null)
        getRedirectDeeplinkIntent.data.takeIf { !it.isNullOrEmpty() }?.runCatching {
            // URLDecoder turns "+" into a space and "%XX" escapes into UTF-8 characters, so
            // "%7B%22type%22%3A%22form%22%7D" parses as {"type":"form"}.
            dataMapperUseCase.gson.fromJson(URLDecoder.decode(this, StandardCharsets.UTF_8.name()), DataTransferAccount::class.java)
        }?.getOrNull()
            .apply {
                // apply runs even when the chain above produced null, so validationData is always
                // called and reports the missing mapping itself.
                validationData(getRedirectDeeplinkIntent, this)
            }
    }
}
