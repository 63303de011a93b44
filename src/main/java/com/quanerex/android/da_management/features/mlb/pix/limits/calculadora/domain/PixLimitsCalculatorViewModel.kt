/*
 * Drives the Pix limit calculator screen. It loads the limit configuration from the service and
 * maps it to a UI model kept in response. It validates typed amounts, decides whether a change
 * needs a confirmation modal, and sends the limit update, which ends in a redirect link or an
 * error. Every step runs in a coroutine on the IO dispatcher and reports its result as a sequence
 * of states on viewState. init must succeed before the other flows, because the limit id and modal
 * contents are read from response.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.entities.ui.DisclaimerType
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.ui.activities.DaGenericViewModel
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.mapper.PixLimitsMapper
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model.PixLimitsUiModel
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.state.CalculatorState
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation.PixLimitsCalculatorUiState
import com.quanerex.android.da_management.features.mlb.pix.limits.network.PixLimitsService
import com.quanerex.android.da_management.features.mlb.pix.limits.network.request.LimitUpdateRequest
import com.quanerex.android.da_management.features.mlb.pix.limits.network.request.LimitUpdateRequest.LimitRequest
import com.quanerex.android.da_management.features.mlb.pix.limits.network.request.LimitUpdateRequest.LimitRequest.ModificationType
import com.quanerex.android.da_management.network.NetworkResult2
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixLimitsCalculatorViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val repository: PixLimitsService = PixLimitsService(),
    private val mapper: PixLimitsMapper = PixLimitsMapper(),
    private val amountValidation: AmountValidation = AmountValidation()
) : DaGenericViewModel() {

    private val _viewState = MutableLiveData<PixLimitsCalculatorUiState>()
    /**
     * Holds the mapped model from the last successful init and stays null until then, so
     * getOperationId, the modal choice and the limit id in requests all depend on init having run.
     */
    var response: PixLimitsUiModel? = null

    var viewState: LiveData<PixLimitsCalculatorUiState> = _viewState

    /**
     * Assigning LiveData.value has to happen on the main thread. Setting the value, rather than
     * posting it, also lets every state in a back-to-back sequence such as Dismissed then
     * TrackServiceRequest reach active observers instead of being merged into the last one.
     */
    private suspend fun setUiState(uiState: PixLimitsCalculatorUiState) {
        withContext(Dispatchers.Main) {
            _viewState.value = uiState
        }
    }


    /**
     * Only a strictly larger amount counts as an increase, so equal amounts also give "decrease";
     * for example, 500 against 500 returns "decrease".
     */
    fun getModificationType(newAmount: Double, currentAmount: Double): String {
        return if(newAmount > currentAmount) {
            "INCREASE".lowercase()
        } else {
            "DECREASE".lowercase()
        }
    }

    fun getOperationId(): String? {
        return response?.configs?.operationId
    }

    /**
     * Emits Dismissed and TrackServiceRequest before the network call. The call's outcome then
     * produces a redirect, a success followed by Loading2, or an error.
     */
    fun init(type: String, period: String) {
        viewModelScope.launch(Dispatchers.IO) {
            setUiState(PixLimitsCalculatorUiState.Dismissed)
            setUiState(PixLimitsCalculatorUiState.TrackServiceRequest)

            when (val result = repository.getLimitsCalculator(type, period)) {
                is NetworkResult2.Failure -> {
                    setUiState(PixLimitsCalculatorUiState.Error(error = result.error))
                }

                is NetworkResult2.Success2 -> {
                    try {
                        // A redirect link takes precedence over the model. The labelled return
                        // stops the coroutine, so the model is ignored even when both are present.
                        result.value.redirectLink?.let { redirectLink ->
                            setUiState(PixLimitsCalculatorUiState.Redirect2(redirectLink = redirectLink))
                            return@launch
                        }

                        result.value.model?.let { it ->
                            // Lógica a ser tratada no Mapper para converter o RemoteModel em UiModel
                            val mappedModel = mapper.mapToUiModel(it)

                            // The mapped model is stored before any state is emitted, so observers
                            // reacting to Success2 already see it through response and
                            // getOperationId.
                            response = mappedModel

                            setUiState(PixLimitsCalculatorUiState.Success2(uiModel = mappedModel))
                            setUiState(PixLimitsCalculatorUiState.Loading2)
                            return@launch
                        } ?: setUiState(PixLimitsCalculatorUiState.Error(error = CommonErrors.modelDataNullError))
                    } catch (ex: Exception) {
                        // Exceptions thrown while handling a successful response, for example by
                        // the mapper, become a TraceableError whose code is derived from the
                        // exception.
                        val error = TraceableError(ex, errorCode = DaManagementErrorCodes.fromException(ex).code)
                        setUiState(PixLimitsCalculatorUiState.Error(error = error))
                    }
                }
            }
        }
    }

    fun onClickCancelModal() {
        viewModelScope.launch(Dispatchers.IO) {
            setUiState(PixLimitsCalculatorUiState.Idle)
        }
    }

    /**
     * Without a successful init the limit id falls back to an empty string and the request is
     * still built.
     */
    fun onClickConfirmModal(amount: Double, modificationType: ModificationType) {
        viewModelScope.launch(Dispatchers.IO) {
            val limitRequest = LimitRequest(
                limitId = response?.configs?.limitId ?: "",
                amount = amount,
                modificationType = modificationType
            )

            val requestBody = LimitUpdateRequest(limitRequest)

            // The order closes the modal first, then emits the tracking state, then hands the
            // request body out through RequestUpdateLimit. Nothing in this class calls
            // updateLimits itself.
            setUiState(PixLimitsCalculatorUiState.Idle)
            setUiState(PixLimitsCalculatorUiState.Dismissed)
            setUiState(PixLimitsCalculatorUiState.TrackModalServiceRequest)
            setUiState(PixLimitsCalculatorUiState.RequestUpdateLimit(requestBody = requestBody))
        }
    }

    /**
     * Picks the confirmation path. With current 1000, 1500 shows the increase modal even if that
     * modal is null. An amount of 0 shows the emptied modal when one exists. With a decrease modal
     * present, 600 shows that modal. Otherwise, including equal amounts or a missing decrease
     * modal, a DECREASE request is emitted directly.
     */
    fun onRequestUpdateLimit(newAmount: Double, currentAmount: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            var requestBody: LimitUpdateRequest? = null

            when {
                newAmount > currentAmount -> {
                    // Show confirmation modal increase
                    setUiState(PixLimitsCalculatorUiState.ShowConfirmModal(response?.confirmationModal))
                }
                // This uses exact floating-point equality with zero, so only an amount of exactly
                // 0.0 selects the emptied modal.
                newAmount == 0.0 && response?.confirmationModalEmptied != null -> {
                    // Show confirmation modal emptied
                    setUiState(PixLimitsCalculatorUiState.ShowConfirmModal(response?.confirmationModalEmptied))
                }
                newAmount < currentAmount && response?.confirmationModalDecrease != null -> {
                    // Show confirmation modal decrease
                    setUiState(PixLimitsCalculatorUiState.ShowConfirmModal(response?.confirmationModalDecrease))
                }
                else -> {
                    requestBody = LimitUpdateRequest(
                        limitRequest = LimitRequest(
                            limitId = response?.configs?.limitId ?: "",
                            amount = newAmount,
                            modificationType = ModificationType.DECREASE
                        )
                    )

                    setUiState(PixLimitsCalculatorUiState.RequestUpdateLimit(requestBody = requestBody))
                }
            }
        }
    }

    /**
     * A successful response still needs a redirect link; when it is null, the error state is
     * emitted instead of a redirect.
     */
    fun updateLimits(limitUpdateRequest: LimitUpdateRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            setUiState(PixLimitsCalculatorUiState.Dismissed)

            when (val result = repository.updateLimits(request = limitUpdateRequest)) {
                is NetworkResult2.Failure -> {
                    setUiState(PixLimitsCalculatorUiState.Error(error = result.error))
                }

                is NetworkResult2.Success2 -> {
                    try {
                        val uiState = when (val redirectLink = result.value.redirectLink){
                            null ->  PixLimitsCalculatorUiState.Error(error = CommonErrors.redirectLinkNullError) //Redirect link not found error.
                            else -> PixLimitsCalculatorUiState.Redirect2(redirectLink = redirectLink)
                        }

                        setUiState(uiState)
                    } catch (ex: Exception) {
                        val error = TraceableError(ex, errorCode = DaManagementErrorCodes.fromException(ex).code)
                        setUiState(PixLimitsCalculatorUiState.Error(error = error))
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and the first match wins. With min 10, max 5000 and current 1000: 0
     * gives InvalidMin with error true, 6000 gives InvalidMax, 5 gives InvalidMin with error
     * false, and 1000 gives InvalidSameLimit only while the repeat check flag is false.
     */
    fun validateAmount(currentAmount: Double, newAmount: Double, maxAmount: Double, minAmount: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            val validationResult = when {
                newAmount.equals(0.0) -> CalculatorState.InvalidMin(error = true, disclaimerType = DisclaimerType.DISCLAIMER_MIN_NOT_REACHED)
                newAmount > maxAmount -> CalculatorState.InvalidMax(error = false, disclaimerType = DisclaimerType.DISCLAIMER_MAX_EXCEEDED)
                newAmount < minAmount -> CalculatorState.InvalidMin(error = false, disclaimerType = DisclaimerType.DISCLAIMER_MIN_NOT_REACHED)
                newAmount == currentAmount && !amountValidation.repeatCheckEnabled -> CalculatorState.InvalidSameLimit(error = false, disclaimerType = DisclaimerType.DISCLAIMER_AMOUNT_REPEATED)
                else -> CalculatorState.Valid(error = true, disclaimerType = DisclaimerType.DISCLAIMER_AMOUNT_ALLOWED)
            }

            // The flag flips on every call, whatever the result. If one call rejects an unchanged
            // amount as the same limit, the flag becomes true and the next call with that same
            // amount is reported Valid.
            amountValidation.repeatCheckEnabled = !amountValidation.repeatCheckEnabled

            setUiState(PixLimitsCalculatorUiState.OnValidateAmount(value = validationResult))
        }
    }
}
