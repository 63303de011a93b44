/*
 * Drives a calculator screen: init checks the callback and trace ID, then getCalculator fetches
 * the calculator definition through the use case and publishes its progress and result on uiState.
 * The fetched definition is kept in the calculator field. validateInput checks each typed amount
 * against that definition's rules and pushes an Invalid or Success button state on
 * validationState. validateInput does nothing until a fetch has succeeded, so init or
 * getCalculator must run first.
 */
package com.quanerex.android.cashout.presentation.express.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.common.components.utils.SequencedLiveData
import com.quanerex.android.cashout.domain.models.calculator.Calculator
import com.quanerex.android.cashout.domain.models.calculator.ValidationType
import com.quanerex.android.cashout.domain.usecases.calculator.GetCalculatorUseCase
import com.quanerex.android.cashout.presentation.express.models.ButtonState
import com.quanerex.android.cashout.presentation.express.models.CalculatorState
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import kotlinx.coroutines.launch

class CalculatorViewModel(
    private var getCalculatorUseCase: GetCalculatorUseCase
) : ViewModel() {

    /**
     * Stays null until getCalculator gets a non-null result; a fetch that throws leaves the
     * previous value in place.
     */
    private var calculator: Calculator? = null

    private val _uiState = MutableLiveData<CalculatorState>()
    val uiState: LiveData<CalculatorState> = _uiState

    var selectedPlace: String? = null
    /**
     * Stored by validateInput before the rules run, so it holds the last amount whether or not
     * that amount passed.
     */
    var amount: Double? = null

    val validationState: SequencedLiveData<ButtonState> = SequencedLiveData()

    companion object {
        private const val CALLBACK_NULL_ERROR = "CalculatorViewModel: callback is null"
        private const val TRACE_ID_NULL_ERROR = "CalculatorViewModel: traceID is null"
        private const val CALCULATOR_DATA_NULL = "Calculator data is null"
    }

    /**
     * Checks callback before traceID, so when both are null or empty only the callback error is
     * emitted and tracked; returns true only when both are non-empty.
     */
    private fun validateInitInfo(callback: String?, traceID: String?): Boolean {
        var areParametersValid = true

        if (callback.isNullOrEmpty()) {
            _uiState.value = CalculatorState.Error(
                ErrorCode.CALLBACK_INVALID,
                CALLBACK_NULL_ERROR
            )
            CrashReporter.trackException(TrackableException("CalculatorViewModel: callback or traceID are nulls"))
            areParametersValid = false
        } else if (traceID.isNullOrEmpty()) {
            _uiState.value = CalculatorState.Error(
                ErrorCode.TRACE_ID_INVALID,
                TRACE_ID_NULL_ERROR
            )
            CrashReporter.trackException(TrackableException(TRACE_ID_NULL_ERROR))
            areParametersValid = false
        }

        return areParametersValid
    }

    /**
     * Emits Idle before the use-case call, then Loading once the call returns or throws. Loading
     * is immediately followed by Success, or by Error when the result is null or an exception was
     * caught.
     */
    fun getCalculator() = viewModelScope.launch {
        _uiState.value = CalculatorState.Idle

        try {
            calculator = getCalculatorUseCase.getCalculator()
            _uiState.value = CalculatorState.Loading

            calculator?.let {
                _uiState.value = CalculatorState.Success(calculatorData = it)
            } ?: run {
                _uiState.value = CalculatorState.Error(
                    ErrorCode.PIX_DATA_CALCULATOR,
                    CALCULATOR_DATA_NULL
                )
            }
        } catch (e: Exception) {
            _uiState.value = CalculatorState.Loading
            _uiState.value = CalculatorState.Error(
                ErrorCode.FETCH_PIX_CALCULATOR_RESPONSE,
                e.message,
                e
            )
        }
    }

    fun init(
        callback: String?,
        traceID: String?
    ) {
        if (!validateInitInfo(callback, traceID)) return

        getCalculator()
    }

    fun validateInput(amount: Double, message: String) {
        // Before a calculator is loaded, no state is dispatched and amount is not updated.
        calculator ?: return
        this.amount = amount

        // Rules run in list order, and the first failing one dispatches Invalid and returns from
        // validateInput itself, because forEach is inline; a null validations list goes straight
        // to Success.
        calculator?.inputCalculator?.validations?.forEach {
            // A validation without a value stops the check without dispatching any state
            val validationValue = it.value ?: return

            when (it.type) {
                ValidationType.GREATER_THAN -> {
                    // Fails on equality: with value 10, an amount of 10 is invalid and 10.01
                    // passes.
                    if (amount <= validationValue) {
                        validationState.dispatchValue(
                            ButtonState.Invalid(
                                validationMessage = it.message,
                                isClickable = false,
                                track = it.track
                            )
                        )
                        return
                    }
                }
                ValidationType.GREATER_THAN_EQUAL -> {
                    // Acts as an upper bound that allows equality: with value 500, 500 passes and
                    // 500.5 is invalid.
                    if (amount > validationValue) {
                        validationState.dispatchValue(
                            ButtonState.Invalid(
                                validationMessage = it.message,
                                isClickable = false,
                                track = it.track
                            )
                        )
                        return
                    }
                }
                ValidationType.LESS_THAN -> {
                    // Acts as a lower bound: with value 20, 19.99 is invalid and 20 passes.
                    if (amount < validationValue) {
                        validationState.dispatchValue(
                            ButtonState.Invalid(
                                validationMessage = it.message,
                                isClickable = false,
                                track = it.track
                            )
                        )
                        return
                    }
                }
                ValidationType.MULTIPLE_OF -> {
                    // Uses the floating-point remainder: with value 50, 150 passes and 120 is
                    // invalid (remainder 20); a value of 0.0 gives NaN, so every amount is
                    // invalid.
                    if (amount % validationValue != 0.0) {
                        validationState.dispatchValue(
                            ButtonState.Invalid(
                                validationMessage = it.message,
                                isClickable = false,
                                track = it.track
                            )
                        )
                        return
                    }
                }
                else -> {}
            }
        }

        // Reached only when every rule passed or had a type not handled above; the caller's
        // message becomes the success text.
        validationState.dispatchValue(
            ButtonState.Success(
                message,
                isClickable = true
            )
        )
    }
}
