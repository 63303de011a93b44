/*
 * Resolves a Latam-to-Pix calculator request into a redirect deeplink, picking one of three inputs
 * carried by the intent: a transfer session id, URL-encoded JSON account data, or a type id and
 * value pair that needs transfer validations first. Each branch calls a use case with the base
 * class's idempotencyKey and, for amount picker requests, this instance's flowTypeId. Each branch
 * then passes the returned Result to a handler that runs a mobile action, opens a deeplink for
 * result, or shows an error. Exceptions thrown along the way reach one catch that reports a single
 * Latam-to-Pix error code.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels

import com.google.android.gms.internal.mlkit_vision_common.O2
import com.google.gson.Gson
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataLatamToPix
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.ValidationDataLatamToPix
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorRunUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkLatamToPixUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsLatamToPixUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GsonWrapper
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.SaveGeolocationUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import kotlinx.coroutines.CoroutineDispatcher
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * flowTypeId is fixed for the instance and sent with every amount picker request; the four
 * overridden dependencies are passed unchanged to the base class.
 */
class CalculatorRouterLatamToPixViewModel(
    override val dispatcher: CoroutineDispatcher? = null,
    override val dataMapperUseCase: GsonWrapper,
    override val saveGeolocationUseCase: SaveGeolocationUseCase,
    override val saveCalculatorRouterErrorUseCase: CalculatorRunUseCase,
    private val getAmountPickerDeeplinkLatamToPixUseCase: GetAmountPickerDeeplinkLatamToPixUseCase,
    private val getTransferValidationsLatamToPixUseCase: GetTransferValidationsLatamToPixUseCase,
    private val flowTypeId: String
) : CalculatorRouterBaseViewModel(
    dispatcher = dispatcher,
    dataMapperUseCase = dataMapperUseCase,
    saveGeolocationUseCase = saveGeolocationUseCase,
    saveCalculatorRouterErrorUseCase = saveCalculatorRouterErrorUseCase
) {

    /**
     * The branch order gives transferSessionId priority, so when a session id is present any data
     * or type and value on the intent are ignored.
     */
    override suspend fun executeRequests(intent: CalculatorRouterIntent.GetRedirectDeeplinkIntent) {
        try {
            // The IllegalArgumentException from requireNotNull is caught below, so a missing
            // flowId ends in showError rather than a crash.
            val flowId = requireNotNull(intent.flowId) { "FlowId cannot be null" }

            if (!intent.transferSessionId.isNullOrBlank()) {
                requestWithTransferSessionId(intent, flowId)
            } else if (!intent.data.isNullOrBlank()) {
                // The data arrives URL-encoded as JSON; any decoding or parsing failure yields null
                val data = runCatching {
                    dataMapperUseCase.gson.fromJson(
                        URLDecoder.decode(intent.data, StandardCharsets.UTF_8.name()),
                        AccountDataLatamToPix::class.java
                    )
                }.getOrNull()
                // Turns a failed decode or parse into an exception so it reaches the shared catch
                // instead of sending empty data.
                requireNotNull(data) { "Could not map Data" }
                requestWithData(intent.journeyId, flowId, data)
            } else {
                // Both fields must be non-blank; the orEmpty below only satisfies the nullable
                // type, since null was already rejected here.
                if (intent.typeId.isNullOrBlank() || intent.valueType.isNullOrBlank())
                    throw IllegalArgumentException("type and value cannot be null")
                getTransferValidationsAndRequestWithData(
                    intent.journeyId,
                    flowId,
                    intent.typeId,
                    intent.valueType.orEmpty()
                )
            }
        } catch (t: Exception) {
            // Every exception gets this same error code, whichever branch threw it.
            val error = TraceableError(
                throwable = t,
                errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_LATAM_TO_PIX
            )
            showError(error)
        }
    }

    private suspend fun getTransferValidationsAndRequestWithData(
        journeyId: String,
        flowId: String,
        typeId: String,
        valueType: String
    ) {
        // The validations decide the next step in handleValidationsResult rather than leading
        // straight to the amount picker.
        val result = getTransferValidationsLatamToPixUseCase.invoke(
            journeyId,
            flowId,
            idempotencyKey,
            typeId,
            valueType
        )
        handleValidationsResult(result, journeyId, flowId)
    }

    private suspend fun requestWithTransferSessionId(
        intent: CalculatorRouterIntent.GetRedirectDeeplinkIntent,
        flowId: String
    ) {
        // The caller already checked the id is non-blank; this re-check only narrows the type. A
        // default-constructed AccountDataLatamToPix is sent in place of account data.
        val transferSessionId =
            requireNotNull(intent.transferSessionId) { "Transfer Session ID cannot be null" }
        val result = getAmountPickerDeeplinkLatamToPixUseCase.fetchAmountPickerDeeplink(
            flowId,
            intent.journeyId,
            idempotencyKey,
            transferSessionId,
            flowTypeId,
            AccountDataLatamToPix()
        )
        handleGetAmountPickerDeeplinkResult(result)
    }

    private suspend fun requestWithData(
        journeyId: String,
        flowId: String,
        routerData: AccountDataLatamToPix
    ) {
        // Null is passed where the transfer session id goes, because this path carries account
        // data instead.
        val result = getAmountPickerDeeplinkLatamToPixUseCase.fetchAmountPickerDeeplink(
            flowId, journeyId, idempotencyKey, null, flowTypeId, routerData
        )
        handleGetAmountPickerDeeplinkResult(result)
    }

    /**
     * A successful but null deeplink is still passed to executeMobileAction as is.
     */
    private suspend fun handleGetAmountPickerDeeplinkResult(result: Result<String?>) {
        result.onSuccess {
            executeMobileAction(it)
        }.onFailure {
            showError(O2.b(it))
        }
    }

    /**
     * Both model and deeplink present opens the deeplink for result with the model as JSON extra
     * data; only a deeplink runs it directly; only a model requests the amount picker with it. If
     * both are null, nothing happens and no error is shown.
     */
    private suspend fun handleValidationsResult(
        validationsResult: Result<ValidationDataLatamToPix>,
        journeyId: String,
        flowId: String
    ) {
        validationsResult
            .onSuccess { validations ->
                if (validations.model != null && validations.deeplink != null) {
                    // The model is serialized with a new Gson instance, not
                    // dataMapperUseCase.gson.
                    launchDeeplinkForResult(
                        validations.deeplink,
                        mapOf("extra_data" to ModalExtraData("calculator_router", Gson().toJson(validations.model)))
                    )
                } else if (validations.deeplink != null) {
                    executeMobileAction(validations.deeplink)
                } else if (validations.model != null) {
                    requestWithData(journeyId, flowId, validations.model)
                }
            }
            .onFailure {
                showError(O2.b(it))
            }
    }
}
