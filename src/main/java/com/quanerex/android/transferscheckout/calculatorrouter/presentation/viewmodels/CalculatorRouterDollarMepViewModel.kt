package com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels

import com.google.android.gms.internal.mlkit_vision_common.O2
import com.google.gson.Gson
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataDollarMep
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.ValidationDataDollarMep
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorRunUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkDollarMepUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsDollarMepUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GsonWrapper
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.SaveGeolocationUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ViewModel for handling the DOLARMEP flow in the Calculator Router.
 *
 * This ViewModel implements the base functionality for processing DOLARMEP flows and retrieving
 * redirect deeplinks.
 *
 * Responsibilities:
 * - Process validation requests using the [getTransferValidationsDollarMepUseCase].
 * - Retrieve deeplink information using the [getAmountPickerDeeplinkDollarMepUseCase].
 *
 * @param dispatcher The coroutine dispatcher to execute coroutines.
 * @param dataMapperUseCase Use case for data mapping.
 * @param saveGeolocationUseCase Use case for saving geolocation data.
 * @param saveCalculatorRouterErrorUseCase Use case for saving error information.
 * @param getAmountPickerDeeplinkDollarMepUseCase Use case for obtaining amount picker deeplink.
 * @param getTransferValidationsDollarMepUseCase Use case for obtaining transfer validations.
 * @param flowTypeId Identifier for the flow type.
 */
class CalculatorRouterDollarMepViewModel(
    override val dispatcher: CoroutineDispatcher? = null,
    override val dataMapperUseCase: GsonWrapper,
    override val saveGeolocationUseCase: SaveGeolocationUseCase,
    override val saveCalculatorRouterErrorUseCase: CalculatorRunUseCase,
    private val getAmountPickerDeeplinkDollarMepUseCase: GetAmountPickerDeeplinkDollarMepUseCase,
    private val getTransferValidationsDollarMepUseCase: GetTransferValidationsDollarMepUseCase,
    private val flowTypeId: String
) : CalculatorRouterBaseViewModel(
    dispatcher,
    dataMapperUseCase,
    saveGeolocationUseCase,
    saveCalculatorRouterErrorUseCase
) {

    private suspend fun getTransferValidationsAndRequest(
        journeyId: String?,
        flowId: String,
        typeId: String,
        valueType: String
    ) {
        // Each request gets its key from getIdempotencyKey(); the amount picker call takes its own
        // key as well.
        val idempotencyKey = getIdempotencyKey()
        val flowTypeIdValue = flowTypeId

        val validationsResult = getTransferValidationsDollarMepUseCase(
            journeyId = journeyId,
            flowId = flowId,
            idempotencyKey = idempotencyKey,
            targetFlowTypeId = flowTypeIdValue,
            typeId = typeId,
            value = valueType
        )

        handleValidationsResult(validationsResult, journeyId, flowId)
    }

    /**
     * Handles validation result for DOLARMEP flow.
     * Can contain a deeplink, model data, or both.
     */
    private suspend fun handleValidationsResult(
        validationsResult: kotlin.Result<ValidationDataDollarMep>,
        journeyId: String?,
        flowId: String?
    ) {
        // The when has no else branch, so a successful result with neither deeplink nor model does
        // nothing: no navigation and no error.
        validationsResult.onSuccess { validationData ->
            when {
                // Priority 1: Both deeplink and model present
                validationData.model != null && validationData.deeplink != null -> {
                    // This branch must stay first. Otherwise the deeplink-only branch would also
                    // match and the model would be dropped. The model goes to the launched screen
                    // as JSON inside a ModalExtraData under "extra_data".
                    launchDeeplinkForResult(
                        deeplink = validationData.deeplink,
                        extraData = mapOf(
                            "extra_data" to ModalExtraData(
                                "calculator_router",
                                Gson().toJson(validationData.model)
                            )
                        )
                    )
                }
                // Priority 2: Only deeplink present
                validationData.deeplink != null -> {
                    executeMobileAction(validationData.deeplink)
                }
                // Priority 3: Only model present
                validationData.model != null -> {
                    // The model's transferSessionId may be null. requestWithTransferSessionId then
                    // throws, and that surfaces through the catch in executeRequests.
                    requestWithTransferSessionId(
                        flowId = flowId,
                        journeyId = journeyId,
                        transferSessionId = validationData.model.transferSessionId
                    )
                }
            }
        }.onFailure { exception ->
            showError(O2.b(exception))
        }
    }

    /**
     * Handles amount picker deeplink result for DOLARMEP flow.
     */
    private suspend fun handleGetAmountPickerDeeplinkResult(
        result: kotlin.Result<String>
    ) {
        // Only one of the two callbacks runs for a given Result.
        result.onFailure { exception ->
            showError(O2.b(exception))
        }.onSuccess { deeplink ->
            executeMobileAction(deeplink)
        }
    }

    /**
     * Requests amount picker deeplink using transfer session ID for DOLARMEP flow.
     */
    private suspend fun requestWithTransferSessionId(
        flowId: String?,
        journeyId: String?,
        transferSessionId: String?
    ) {
        // The exception is not handled here. When reached from executeRequests, it becomes a
        // TraceableError with the dollar MEP amount picker code.
        if (transferSessionId == null) {
            throw IllegalArgumentException("Transfer Session ID cannot be null")
        }
        val idempotencyKey = getIdempotencyKey()
        val flowTypeIdValue = flowTypeId

        // AccountDataDollarMep is always sent with its default values.
        val amountPickerResult = getAmountPickerDeeplinkDollarMepUseCase.fetchAmountPickerDeeplink(
            targetFlowId = flowId,
            journeyId = journeyId,
            idempotencyKey = idempotencyKey,
            transferSessionId = transferSessionId,
            flowTypeId = flowTypeIdValue,
            accountData = AccountDataDollarMep()
        )

        handleGetAmountPickerDeeplinkResult(amountPickerResult)
    }

    /**
     * There are two paths. A non-blank transferSessionId goes straight to the amount picker.
     * Otherwise a validations call decides between launching a deeplink, executing it, or fetching
     * the amount picker.
     */
    override suspend fun executeRequests(
        intent: CalculatorRouterIntent.GetRedirectDeeplinkIntent
    ) {
        try {
            // flowId is required on both paths, so a null fails before any request is made.
            val flowId = intent.flowId
                ?: throw IllegalArgumentException("FlowId cannot be null")

            // Primary path: If transferSessionId is available, use it directly
            if (!intent.transferSessionId.isNullOrBlank()) {
                // The return keeps the validations path from also running.
                requestWithTransferSessionId(flowId, intent.journeyId, intent.transferSessionId)
                return
            }

            // Fallback path: Get validation data and extract transferSessionId if available
            val typeId = intent.typeId
            val valueType = intent.valueType
            // A blank type or value counts the same as null. Both throw IllegalArgumentException,
            // which the catch below turns into an error screen.
            require(!(typeId.isNullOrBlank() || valueType.isNullOrBlank())) {
                "type and value cannot be null"
            }

            getTransferValidationsAndRequest(intent.journeyId, flowId, typeId, valueType)
        } catch (e: Exception) {
            // Catch any exceptions from the flow and display error to the user
            showError(
                TraceableError(
                    exception = e,
                    errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_DOLLAR_MEP
                )
            )
        }
    }
}
