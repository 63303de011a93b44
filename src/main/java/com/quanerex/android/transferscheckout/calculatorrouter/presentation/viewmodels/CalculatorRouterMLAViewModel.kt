/*
 * Routes a checkout request to its next screen. executeRequests picks one of three inputs from the
 * intent, in a fixed priority: a transfer session ID, URL-encoded JSON account data, or a
 * type/value pair. Each path ends by handing a deeplink or an error to members of the base class.
 * The type/value path first fetches validations. Their result may open a deeplink for result that
 * carries the model, open a plain deeplink, or pass the model into the same amount-picker request
 * that the data path uses. The validation call and the amount-picker calls all reuse the inherited
 * idempotencyKey, and the amount-picker calls also send the constructor's flowTypeId.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels

import com.google.android.gms.internal.mlkit_vision_common.O2
import com.google.gson.Gson
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLA
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.ValidationDataMLA
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorRunUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkMLAUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsMLAUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GsonWrapper
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.SaveGeolocationUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent.GetRedirectDeeplinkIntent
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import kotlinx.coroutines.CoroutineDispatcher
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * The four overridden constructor properties are passed straight through to the base class. The
 * two private use cases and flowTypeId are used only inside this class.
 */
class CalculatorRouterMLAViewModel(
    override val dispatcher: CoroutineDispatcher? = null,
    override val dataMapperUseCase: GsonWrapper,
    override val saveGeolocationUseCase: SaveGeolocationUseCase,
    override val saveCalculatorRouterErrorUseCase: CalculatorRunUseCase,
    private val getAmountPickerDeeplinkMLAUseCase: GetAmountPickerDeeplinkMLAUseCase,
    private val getTransferValidationsMLAUseCase: GetTransferValidationsMLAUseCase,
    private val flowTypeId: String
) : CalculatorRouterBaseViewModel(
    dispatcher = dispatcher,
    dataMapperUseCase = dataMapperUseCase,
    saveGeolocationUseCase = saveGeolocationUseCase,
    saveCalculatorRouterErrorUseCase = saveCalculatorRouterErrorUseCase
) {
    /**
     * Calls the validations use case with the shared idempotencyKey, then passes the Result on
     * with journeyId and flowId so that a returned model can be forwarded to requestWithData.
     */
    private suspend fun getTransferValidationsAndRequestWithData(
        journeyId: String,
        flowId: String,
        typeId: String,
        valueType: String
    ) {
        val result = getTransferValidationsMLAUseCase.invoke(
            journeyId,
            flowId,
            idempotencyKey,
            typeId,
            valueType
        )
        handleValidationsResult(result, journeyId, flowId)
    }

    /**
     * A successful deeplink string goes to executeMobileAction. A failure is wrapped by O2.b and
     * shown through showError, so use-case failures are handled here rather than thrown to the
     * catch block in executeRequests.
     */
    private suspend fun handleGetAmountPickerDeeplinkResult(result: Result<String>) {
        result
            .onSuccess { deeplink ->
                executeMobileAction(deeplink)
            }.onFailure { exception ->
                showError(O2.b(exception))
            }
    }

    private suspend fun handleValidationsResult(
        validationsResult: Result<ValidationDataMLA>,
        journeyId: String,
        flowId: String
    ) {
        validationsResult
            .onSuccess { routerDataMLA ->
                with(routerDataMLA) {
                    // Branch order matters: the first case needs both fields, so moving a
                    // single-field case above it would stop the model from travelling with the
                    // deeplink.
                    when {
                        model != null && deeplink != null -> {
                            // The model is serialized to JSON and passed with the deeplink under
                            // the extra_data key, tagged calculator_router.
                            launchDeeplinkForResult(
                                deeplink = deeplink,
                                extraData =
                                    mapOf(
                                        "extra_data" to
                                            ModalExtraData(
                                                "calculator_router",
                                                Gson().toJson(model)
                                            )
                                    )
                            )
                        }
                        deeplink != null -> {
                            executeMobileAction(deeplink)
                        }
                        model != null -> {
                            // With only a model, this requests the amount-picker deeplink
                            // directly, the same way the data path does.
                            requestWithData(
                                journeyId,
                                flowId,
                                model
                            )
                        }
                    }
                }
            }.onFailure { exception ->
                showError(O2.b(exception))
            }
    }

    /**
     * transferSessionId is null here. requestWithTransferSessionId does the reverse: it sends the
     * session ID with an empty AccountDataMLA.
     */
    private suspend fun requestWithData(journeyId: String, flowId: String, routerData: AccountDataMLA) {
        val result = getAmountPickerDeeplinkMLAUseCase.fetchAmountPickerDeeplink(
            flowId = flowId,
            journeyId = journeyId,
            idempotencyKey = idempotencyKey,
            transferSessionId = null,
            typeSId = flowTypeId,
            routerData = routerData
        )
        handleGetAmountPickerDeeplinkResult(result)
    }

    private suspend fun requestWithTransferSessionId(
        intent: GetRedirectDeeplinkIntent,
        flowId: String
    ) {
        // executeRequests only reaches this after checking that the ID is not blank. If this
        // throws anyway, the exception goes to the catch in executeRequests.
        val transferSessionId = intent.transferSessionId ?: throw IllegalArgumentException("Transfer Session ID cannot be null")
        val result = getAmountPickerDeeplinkMLAUseCase.fetchAmountPickerDeeplink(
            flowId = flowId,
            journeyId = intent.journeyId,
            idempotencyKey = idempotencyKey,
            transferSessionId = transferSessionId,
            typeSId = flowTypeId,
            routerData = AccountDataMLA()
        )
        handleGetAmountPickerDeeplinkResult(result)
    }

    /**
     * Every IllegalArgumentException thrown while routing, and any other exception from the called
     * paths, lands in the single catch below.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun executeRequests(intent: GetRedirectDeeplinkIntent) {
        try {
            // All three paths need flowId, so it is checked before a path is chosen.
            val flowId = intent.flowId ?: throw IllegalArgumentException("FlowId cannot be null")
            // The priority is session ID, then data, then type and value. For example, an intent
            // with both a session ID and data takes only the session path.
            when {
                !intent.transferSessionId.isNullOrBlank() -> {
                    requestWithTransferSessionId(intent, flowId)
                }

                !intent.data.isNullOrBlank() -> {
                    val data = intent.data
                    // Any decoding or parsing failure is treated as missing data
                    val routerData = (
                        if (data.isNullOrEmpty()) {
                            null
                        } else {
                            runCatching {
                                // The data is URL-decoded as UTF-8 before Gson parses it. For
                                // example, %7B%7D decodes to {} and maps to an AccountDataMLA with
                                // no fields set from JSON.
                                dataMapperUseCase.gson.fromJson(
                                    URLDecoder.decode(
                                        data,
                                        StandardCharsets.UTF_8.name()
                                    ),
                                    AccountDataMLA::class.java
                                )
                            }.getOrNull()
                        }
                        ) ?: throw IllegalArgumentException("Could not map Data")
                    requestWithData(intent.journeyId, flowId, routerData)
                }

                // Both typeId and valueType must be non-blank. If only one is set, the intent
                // falls through to the else branch.
                !intent.typeId.isNullOrBlank() && !intent.valueType.isNullOrBlank() -> {
                    getTransferValidationsAndRequestWithData(
                        intent.journeyId,
                        flowId,
                        intent.typeId,
                        intent.valueType
                    )
                }

                else -> {
                    throw IllegalArgumentException(
                        "type and value cannot be null"
                    )
                }
            }
        } catch (exception: Exception) {
            // The original exception is kept as the throwable, so the shown error carries its
            // cause under the amount-picker error code.
            showError(
                TraceableError(
                    throwable = exception,
                    errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_MLA
                )
            )
        }
    }
}
