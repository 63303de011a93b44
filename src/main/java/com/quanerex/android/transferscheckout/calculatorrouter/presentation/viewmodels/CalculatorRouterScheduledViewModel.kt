/*
 * Decides where the scheduled-transfer calculator router sends the user, given a
 * GetRedirectDeeplinkIntent. executeRequests checks three inputs in priority order. Each one leads
 * to an amount-picker request, to a validation call, or to showError. Amount-picker requests go
 * through getAmountPickerDeeplinkScheduledUseCase with the constructor's flowTypeId, and a
 * successful result goes to executeMobileAction. The validation path can instead launch a deeplink
 * for a result, hand the returned model back into the amount-picker request, or do nothing. The
 * dispatcher, mapper, geolocation and error-saving dependencies are passed unchanged to
 * CalculatorRouterBaseViewModel.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels

import com.google.android.gms.internal.mlkit_vision_common.O2
import com.google.gson.Gson
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataScheduled
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.ValidationDataScheduled
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkScheduledUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsScheduledUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GsonWrapper
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorRunUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.SaveGeolocationUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineDispatcher

class CalculatorRouterScheduledViewModel(
    override val dispatcher: CoroutineDispatcher? = null,
    override val dataMapperUseCase: GsonWrapper,
    override val saveGeolocationUseCase: SaveGeolocationUseCase,
    override val saveCalculatorRouterErrorUseCase: CalculatorRunUseCase,
    private val getAmountPickerDeeplinkScheduledUseCase: GetAmountPickerDeeplinkScheduledUseCase,
    private val getTransferValidationsScheduledUseCase: GetTransferValidationsScheduledUseCase,
    private val flowTypeId: String,
) : CalculatorRouterBaseViewModel(
    dispatcher,
    dataMapperUseCase,
    saveGeolocationUseCase,
    saveCalculatorRouterErrorUseCase,
) {

    // A transfer session id wins over encoded data, which wins over a type/value validation.
    override suspend fun executeRequests(intent: CalculatorRouterIntent.GetRedirectDeeplinkIntent) {
        // Any Exception thrown in the branches below is caught here and shown under the scheduled
        // amount-picker error key. That includes the IllegalArgumentExceptions and anything the
        // called use cases throw.
        try {
            // flowId is required on every path, while journeyId is passed through as given.
            val flowId = intent.flowId ?: throw IllegalArgumentException("FlowId cannot be null")
            val journeyId = intent.journeyId
            val transferSessionId = intent.transferSessionId
            // A blank session id counts as absent, so a value of " " falls through to the data
            // branch.
            if (transferSessionId.isNullOrBlank()) {
                val data = intent.data
                if (data.isNullOrBlank()) {
                    val type = intent.typeId
                    val value = intent.valueType
                    // Both fields are needed. For example, a type "X" with a null value throws
                    // here.
                    if (type.isNullOrBlank() || value.isNullOrBlank()) {
                        throw IllegalArgumentException("type and value cannot be null")
                    } else {
                        getTransferValidationsAndRequestWithData(
                            journeyId = journeyId,
                            flowId = flowId,
                            type = type,
                            value = value,
                        )
                    }
                } else {
                    // data is URL-decoded as UTF-8 and then parsed as AccountDataScheduled JSON,
                    // so "%7B%7D" is parsed as "{}". A decode failure, a parse failure or a null
                    // result all end in the "Could not map Data" exception.
                    val dataMap = (
                        if (data.isEmpty()) {
                            null
                        } else {
                            runCatching {
                                dataMapperUseCase.gson.fromJson(
                                    URLDecoder.decode(
                                        data,
                                        StandardCharsets.UTF_8.name(),
                                    ),
                                    AccountDataScheduled::class.java,
                                )
                            }.getOrElse { null }
                        }
                        ) ?: run {
                        throw IllegalArgumentException("Could not map Data")
                    }
                    requestWithData(
                        journeyId = journeyId,
                        flowId = flowId,
                        accountData = dataMap,
                    )
                }
            } else {
                requestWithTransferSessionId(
                    flowId = flowId,
                    transferSessionId = transferSessionId,
                    journeyId = journeyId,
                )
            }
        } catch (e: Exception) {
            showError(
                TraceableError(
                    exception = e,
                    traceableErrorKey = ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_SCHEDULED,
                ),
            )
        }
    }

    private suspend fun getTransferValidationsAndRequestWithData(
        journeyId: String,
        flowId: String,
        type: String,
        value: String,
    ) {
        // Each request function calls getIdempotencyKey on its own. A validation followed by
        // requestWithData therefore makes two separate calls to it.
        val idempotencyKey = getIdempotencyKey()
        val result = getTransferValidationsScheduledUseCase(
            journeyId = journeyId,
            flowId = flowId,
            idempotencyKey = idempotencyKey,
            type = type,
            value = value,
        )
        handleValidationsResult(
            result = result,
            journeyId = journeyId,
            flowId = flowId,
        )
    }

    private suspend fun handleValidationsResult(
        result: Result<ValidationDataScheduled>,
        journeyId: String,
        flowId: String,
    ) {
        // On success there are four cases. If both model and deeplink are present, the deeplink is
        // launched for a result, with the model serialized to JSON inside ModalExtraData under
        // "extra_data". If only the deeplink is present, it goes to executeMobileAction. If only
        // the model is present, it is used as the account data for requestWithData. If neither is
        // present, nothing happens and no error is shown.
        result.fold(
            onSuccess = { response ->
                val deeplink = response.deeplink
                val modelValidation = response.model
                if (modelValidation != null && deeplink != null) {
                    launchDeeplinkForResult(
                        deeplink,
                        mapOf(
                            "extra_data" to ModalExtraData(
                                data = Gson().toJson(modelValidation),
                                source = "calculator_router",
                            ),
                        ),
                    )
                    // fold is inline, so this return leaves handleValidationsResult and keeps the
                    // when below from running as well.
                    return
                }

                when {
                    deeplink != null -> executeMobileAction(deeplink)

                    modelValidation != null -> requestWithData(
                        journeyId = journeyId,
                        flowId = flowId,
                        accountData = modelValidation,
                    )
                }
            },
            onFailure = { showError(O2.b(it)) },
        )
    }

    /**
     * The session id is sent with an empty AccountDataScheduled as its data.
     */
    private suspend fun requestWithTransferSessionId(
        flowId: String,
        journeyId: String,
        transferSessionId: String
    ) {
        val idempotencyKey = getIdempotencyKey()
        val result = getAmountPickerDeeplinkScheduledUseCase(
            flowId = flowId,
            journeyId = journeyId,
            xIdempotencyKey = idempotencyKey,
            transferSessionId = transferSessionId,
            flowTypeId = flowTypeId,
            data = AccountDataScheduled(),
        )
        handleGetAmountPickerDeeplinkResult(result = result)
    }

    /**
     * transferSessionId is sent as null here, so the account data alone identifies the transfer.
     */
    private suspend fun requestWithData(
        journeyId: String,
        flowId: String,
        accountData: AccountDataScheduled,
    ) {
        val idempotencyKey = getIdempotencyKey()
        val result = getAmountPickerDeeplinkScheduledUseCase(
            flowId = flowId,
            journeyId = journeyId,
            xIdempotencyKey = idempotencyKey,
            transferSessionId = null,
            flowTypeId = flowTypeId,
            data = accountData,
        )
        handleGetAmountPickerDeeplinkResult(result)
    }

    /**
     * A successful String is passed directly to executeMobileAction, and a failure ends in
     * showError.
     */
    private suspend fun handleGetAmountPickerDeeplinkResult(result: Result<String>) {
        result.fold(
            onSuccess = { executeMobileAction(it) },
            onFailure = { showError(O2.b(it)) },
        )
    }
}
