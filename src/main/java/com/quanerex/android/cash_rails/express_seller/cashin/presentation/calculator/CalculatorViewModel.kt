/*
 * Loads a seller cash-in calculator configuration for a reference id and checks typed amounts
 * against its validation rules. getCalculatorConfig resets the state to Idle, rejects a null or
 * empty id, then calls GetCalculatorUseCase and maps the response status to a CalculatorDataState
 * posted on _liveCalculatorResponse. That LiveData also serves as the store the validation methods
 * read, so validateInput and validateMinMax see rules only after a Success2 state was posted. Both
 * validation methods push their BalanceDataState results onto one shared _liveValidation stream.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.config.u
import com.quanerex.android.cash_rails.commons.errorHandler.cashin.ErrorCode
import com.quanerex.android.cash_rails.commons.utils.SequencedLiveData
import com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.calculator.BalanceDataState
import com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.calculator.CalculatorDataState
import com.quanerex.android.cash_rails.express_seller.cashin.domain.delegates.calculator.CalculatorValidator
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator.Calculator
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator.ValidationType
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator.CalculatorValidationInputUseCase
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator.CalculatorValidationMinMaxUseCase
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator.GetCalculatorUseCase
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CalculatorViewModel(
    private val getCalculatorUseCase: GetCalculatorUseCase,
    private val validationMinMaxUseCase: CalculatorValidationMinMaxUseCase,
    private val validationInputUseCase: CalculatorValidationInputUseCase,
    private val coroutineContext: CoroutineContext = EmptyCoroutineContext
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Holds the last calculator state; getCalculator also reads it back, so posting any state
     * other than Success2 also removes the rules used for validation.
     */
    private val _liveCalculatorResponse = MutableLiveData<CalculatorDataState>()

    /**
     * Shared output of validateInput and validateMinMax, which both emit here.
     */
    private val _liveValidation = SequencedLiveData<BalanceDataState>()

    private fun checkCalculatorStatus(response: Calculator) {
        // A null status posts nothing, which leaves in place the Idle state set by
        // getCalculatorConfig.
        response.status?.let {
            // Matching ignores case: a status of "success" becomes "SUCCESS" and matches the enum
            // name.
            val dataState = when (it.uppercase()) {
                CalculatorResponseStatus.LOADING.name -> {
                    CalculatorDataState.Idle
                }

                CalculatorResponseStatus.ERROR.name -> {
                    // An error that carries a redirect link produces ShowRedirect with that link
                    // instead of the generic error state.
                    response.error?.redirect?.let { deepLinkUrl ->
                        CalculatorDataState.ShowRedirect(deepLinkUrl)
                    } ?: run {
                        CalculatorDataState.ShowErrorDataState(
                            "cashin",
                            ERROR_TO_GET_DATA,
                            ErrorCode.FETCH_CALCULATOR_SELLER
                        )
                    }
                }

                CalculatorResponseStatus.SUCCESS.name -> {
                    CalculatorDataState.Success2(response)
                }

                else -> {
                    // Any status other than the three enum names is handled like an error without
                    // a redirect.
                    CalculatorDataState.ShowErrorDataState(
                        "cashin",
                        ERROR_TO_GET_DATA,
                        ErrorCode.FETCH_CALCULATOR_SELLER
                    )
                }
            }
            _liveCalculatorResponse.value = dataState
        }
    }

    // Returns the calculator data only when it was retrieved with success.
    private fun getCalculator(): Calculator? {
        return (_liveCalculatorResponse.value as? CalculatorDataState.Success2)?.calculatorResponse
    }

    private suspend fun getCalculatorResponse(referenceId: String) {
        // A null response from the use case is reported as a fetch failure.
        getCalculatorUseCase.invoke(referenceId)?.run {
            checkCalculatorStatus(this)
        } ?: handleShowErrorDataState(
            ErrorCode.FETCH_CALCULATOR_SELLER,
            ERROR_TO_GET_DATA
        )
    }

    private fun handleShowErrorDataState(
        errorCode: ErrorCode,
        errorDetail: String,
        errorType: Throwable? = null
    ) {
        _liveCalculatorResponse.value =
            CalculatorDataState.ShowErrorDataState(
                "cashin",
                errorDetail,
                errorCode,
                errorType
            )
    }

    private suspend fun validateReferenceId(referenceId: String?) {
        // Exceptions thrown while fetching are caught here; a null exception message becomes the
        // text "null" through toString.
        try {
            when {
                (referenceId == null) -> {
                    handleShowErrorDataState(
                        errorCode = ErrorCode.REFERENCE_ID_NULL,
                        errorDetail = REFERENCE_ID_ERROR_NULL_DETAIL
                    )
                }

                (referenceId == "") -> {
                    handleShowErrorDataState(
                        errorCode = ErrorCode.REFERENCE_ID_EMPTY,
                        errorDetail = REFERENCE_ID_ERROR_EMPTY_DETAIL
                    )
                }

                else -> {
                    getCalculatorResponse(referenceId)
                }
            }
        } catch (ex: Exception) {
            // The exception itself is kept in the error state next to its message.
            handleShowErrorDataState(
                errorCode = ErrorCode.FETCH_CALCULATOR_SELLER,
                errorDetail = ex.message.toString(),
                errorType = ex
            )
        }
    }

    fun getCalculatorConfig(referenceId: String?) {
        // Runs in viewModelScope, which is cancelled when the ViewModel is cleared, with the
        // injected context added.
        viewModelScope.launch(coroutineContext) {
            // Resetting to Idle first clears any earlier Success2, so validation calls made during
            // loading find no rules.
            _liveCalculatorResponse.value = CalculatorDataState.Idle
            validateReferenceId(referenceId)
        }
    }

    fun getLiveCalculatorResponse(): LiveData<CalculatorDataState> {
        return _liveCalculatorResponse
    }

    fun getLiveValidation(): SequencedLiveData<BalanceDataState> = _liveValidation

    fun validateInput(amount: Double) {
        val validations = getCalculator()?.validations
        // If there is no EMPTY_AMOUNT rule, including when no calculator is loaded, nothing is
        // emitted.
        val empty = validations?.find { it.type == ValidationType.EMPTY_AMOUNT }
        val data = when {
            (empty == null) -> {
                // EMPTY_AMOUNT is required for input validation.
                u.y("Empty validation is null")
                null
            }

            (amount.equals(0.0)) -> {
                // Directly return Invalid state if amount = 0
                BalanceDataState.Invalid(empty.message ?: "")
            }

            else -> {
                // Validate amount without a predefined balance value.
                val balance = ""
                CalculatorValidator.validate(
                    amount,
                    validations,
                    balance
                )?.run {
                    // A passing input check is reported as Loading2 instead of Success2. For
                    // example, an amount of 50 that passes emits Loading2, and Success2 reaches
                    // observers only through validateMinMax.
                    if (this is BalanceDataState.Success2) BalanceDataState.Loading2 else this
                }
            }
        }

        // A null result from the validator also emits nothing.
        data?.let { _liveValidation.emit(it) }
    }

    fun validateMinMax(amount: Double) {
        val validations = getCalculator()?.validations
        // Unlike validateInput, this passes the calculator's balance, with an empty string as the
        // fallback when no calculator is loaded or no balance is set.
        val balance = getCalculator()?.balance ?: ""
        CalculatorValidator.validate(
            amount,
            validations,
            balance
        )?.run {
            // Every non-null result, Success2 included, is emitted unchanged.
            _liveValidation.emit(this)
        }
    }

    /**
     * checkCalculatorStatus compares these names against the uppercased response status.
     */
    enum class CalculatorResponseStatus {
        ERROR,
        SUCCESS,
        LOADING
    }

    companion object {
        /**
         * Used as the error detail when validateReferenceId rejects the id.
         */
        const val REFERENCE_ID_ERROR_EMPTY_DETAIL = "reference_id is empty in getCalculator"
        const val REFERENCE_ID_ERROR_NULL_DETAIL = "reference_id is null in getCalculator"
        private const val ERROR_TO_GET_DATA = "CALCULATOR SELLER - Error to get data from calculator seller endpoint"
    }
}
