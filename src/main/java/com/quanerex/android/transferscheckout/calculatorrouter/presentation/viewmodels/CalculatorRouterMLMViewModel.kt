/*
 * Routes a redirect intent for the MLM calculator either to an amount-picker deeplink or to a
 * transfer-validation check, and reports any failure through the base view model's error screen.
 * executeRequests chooses the path. Encoded account data in the intent goes straight to
 * validationData, while a type or value first calls the transfer-validations use case. That
 * validation response can open a deeplink, with or without a modal payload, or store the returned
 * account data and continue into validationData. The accountData field carries the account between
 * these steps, and it must be set before validationData runs.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels

import com.google.android.gms.internal.mlkit_vision_common.O2
import com.google.gson.Gson
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLM
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.ValidationDataMLM
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorRunUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkMLMUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsMLMUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GsonWrapper
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.SaveGeolocationUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent.GetRedirectDeeplinkIntent
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import kotlinx.coroutines.CoroutineDispatcher
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class CalculatorRouterMLMViewModel(
    override val dispatcher: CoroutineDispatcher? = null,
    override val dataMapperUseCase: GsonWrapper,
    override val saveGeolocationUseCase: SaveGeolocationUseCase,
    override val saveCalculatorRouterErrorUseCase: CalculatorRunUseCase,
    private val getAmountPickerDeeplinkMLMUseCase: GetAmountPickerDeeplinkMLMUseCase,
    private val getTransferValidationsMLMUseCase: GetTransferValidationsMLMUseCase
) : CalculatorRouterBaseViewModel(
    dispatcher,
    dataMapperUseCase,
    saveGeolocationUseCase,
    saveCalculatorRouterErrorUseCase
) {

    /**
     * Holds the account for the amount-picker request. It is written by executeRequests or by a
     * validation response that has a model but no deeplink, and it is read only in validationData.
     */
    private var accountData: AccountDataMLM? = null

    private suspend fun handleGetAmountPickerDeeplinkResult(result: Result<String>) {
        val exception = result.exceptionOrNull()
        if (exception == null) {
            // getOrThrow cannot throw here, because the exception was checked to be null first.
            executeMobileAction(result.getOrThrow())
        } else {
            showError(O2.b(exception))
        }
    }

    private suspend fun handleGetRecentValidationResponse(
        intent: GetRedirectDeeplinkIntent,
        response: Result<ValidationDataMLM>,
    ) {
        val exception = response.exceptionOrNull()
        if (exception == null) {
            val data = response.getOrThrow()
            val deeplink = data.deeplink
            val hasModel = data.model != null
            when {
                // When both are present, the model is serialized to JSON and wrapped in a
                // ModalExtraData passed under the "extra_data" key. The model is not stored in
                // accountData on this branch.
                hasModel && deeplink != null -> {
                    val extraData = mapOf(
                        "extra_data" to ModalExtraData(
                            "calculator_router",
                            Gson().toJson(data.model)
                        )
                    )
                    launchDeeplinkForResult(deeplink, extraData)
                }
                deeplink != null -> {
                    launchDeeplinkForResult(deeplink)
                }
                // A model with no deeplink is stored and fed into the amount-picker request. If
                // both deeplink and model are null, no branch matches, so nothing is launched or
                // shown.
                hasModel -> {
                    accountData = data.model
                    validationData(intent)
                }
            }
        } else {
            showError(O2.b(exception))
        }
    }

    /**
     * Wraps a raw exception and its error code in a TraceableError, so each failing step reports
     * which request failed.
     */
    private suspend fun showError(exception: Exception, errorCode: ErrorCodes) {
        val error = TraceableError(exception, errorCode = errorCode)
        showError(error)
    }

    private suspend fun validationData(
        intent: GetRedirectDeeplinkIntent,
    ) {
        // A missing flowId or accountData throws inside the try. Both cases therefore surface as
        // errors with the amount-picker error code instead of propagating to the caller.
        try {
            val flowId = intent.flowId ?: throw IllegalArgumentException("FlowId cannot be null")
            val accountData = accountData
                ?: throw IllegalArgumentException("Could not map Data")
            val enrollMeliHash = intent.journeyId
            val idempotencyKey = idempotencyKey
            val response = getAmountPickerDeeplinkMLMUseCase
                .fetchAmountPickerDeeplink(
                    flowId = flowId,
                    enrollMeli = enrollMeliHash,
                    idempotencyKey = idempotencyKey,
                    accountData = accountData
                )
            handleGetAmountPickerDeeplinkResult(response)
        } catch (exception: Exception) {
            showError(exception, ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_MLM)
        }
    }

    private suspend fun validationFromRecent(
        intent: GetRedirectDeeplinkIntent,
    ) {
        // Both typeId and valueType are required here, although executeRequests enters this path
        // when either one is set. For example, typeId set with valueType null throws and is shown
        // with the transfer-validations error code.
        try {
            val flowId = intent.flowId ?: throw IllegalArgumentException("FlowId cannot be null")
            val type = intent.typeId ?: throw IllegalArgumentException("Type cannot be null")
            val value = intent.valueType ?: throw IllegalArgumentException("Value cannot be null")
            val response = getTransferValidationsMLMUseCase(
                enrollMeliHash = intent.journeyId,
                flowId = flowId,
                type = type,
                value = value,
            )
            handleGetRecentValidationResponse(intent, response)
        } catch (exception: Exception) {
            showError(exception, ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_MLM)
        }
    }

    // Encoded account data in the intent wins; otherwise a type or value triggers the recent-contact validation.
    override suspend fun executeRequests(intent: GetRedirectDeeplinkIntent) {
        val data = intent.data
        return when {
            // A non-null data takes priority even when it is empty, so any type or value in the
            // intent is then ignored.
            data != null -> {
                // An empty string, a bad URL encoding or unparsable JSON all leave accountData
                // null, and validationData then reports "Could not map Data". Any earlier value is
                // overwritten, including with null.
                accountData = data.takeIf(String::isNotEmpty)?.let {
                    runCatching {
                        val decodedData = URLDecoder.decode(data, StandardCharsets.UTF_8.name())
                        dataMapperUseCase.gson.fromJson(
                            decodedData,
                            AccountDataMLM::class.java
                        )
                    }.getOrNull()
                }
                validationData(intent)
            }
            intent.typeId != null || intent.valueType != null -> {
                validationFromRecent(intent)
            }
            else -> {
                // Reached when the intent has no data, type or value. This case is reported with
                // the amount-picker error code.
                showError(
                    IllegalArgumentException("Data cannot be null"),
                    ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_MLM
                )
            }
        }
    }
}
