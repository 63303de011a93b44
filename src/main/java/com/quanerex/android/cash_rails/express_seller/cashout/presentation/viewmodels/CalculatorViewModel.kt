/*
 * Loads the calculator configuration and checks typed amounts against it. init checks callback and
 * traceID and publishes an Error to uiState when either is missing; otherwise it calls
 * getCalculator. getCalculator runs the use case in viewModelScope and publishes Empty, Loading,
 * and then Success or Error. The loaded calculator is kept, so validateInput can test an amount
 * against its validations and emit Valid or Invalid on validationState. validateInput does nothing
 * until a calculator has been stored.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanerex.android.cash_rails.commons.errorHandler.cashout.ErrorCode
import com.quanerex.android.cash_rails.commons.utils.SequencedLiveData
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Calculator
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Result
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.ValidationState
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.ValidationType
import com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases.GetCalculatorUseCase
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CalculatorViewModel(
    private var getCalculatorUseCase: GetCalculatorUseCase,
) : ViewModel() {

    private val _uiState = MutableLiveData<Result<Calculator>>()
    val uiState: LiveData<Result<Calculator>> = _uiState

    /**
     * Holds the last value the use case returned, and is null before the first load; validateInput
     * reads it.
     */
    private var calculator: Calculator? = null

    val validationState: SequencedLiveData<ValidationState> = SequencedLiveData()

    var selectedPlace: String? = null

    var amount: Double? = null

    private fun validateInitInfo(
        callback: String?,
        traceID: String?,
    ): Boolean {
        // isValid is always true, so each failure branch returns false. The callback check runs
        // first, so when both values are missing only CALLBACK_INVALID is published.
        val isValid = true
        if (callback.isNullOrEmpty()) {
            _uiState.value = Result.Error(
                errorCode = ErrorCode.CALLBACK_INVALID,
                errorMessage = CALLBACK_NULL_ERROR,
            )
            CrashReporter.report(
                TrackableException("CalculatorViewModel: callback or traceID are nulls"),
            )
            return !isValid
        }

        if (traceID.isNullOrEmpty()) {
            _uiState.value = Result.Error(
                errorCode = ErrorCode.TRACE_ID_INVALID,
                errorMessage = TRACE_ID_NULL_ERROR,
            )
            CrashReporter.report(
                TrackableException("CalculatorViewModel: traceID is null"),
            )
            return !isValid
        }

        return isValid
    }

    /**
     * Empty is published before the use case runs, and Loading only after it returns or throws,
     * directly before the final Success or Error. The returned Job lets callers wait for or cancel
     * the load.
     */
    fun getCalculator(): Job = viewModelScope.launch {
        _uiState.value = Result.Empty
        try {
            calculator = getCalculatorUseCase().also {
                _uiState.value = Result.Loading
                if (it == null) {
                    _uiState.value = Result.Error(
                        errorCode = ErrorCode.PIX_DATA_CALCULATOR,
                        errorMessage = CALCULATOR_DATA_NULL,
                    )
                } else {
                    _uiState.value = it.let(Result::Success)
                }
            }
        } catch (e: Exception) {
            // The calculator field is not reassigned on failure, so it keeps its previous value.
            _uiState.value = Result.Loading
            _uiState.value = Result.Error(
                errorCode = ErrorCode.FETCH_PIX_CALCULATOR_RESPONSE,
                errorMessage = e.message,
                throwable = e,
            )
        }
    }

    fun init(
        callback: String?,
        traceID: String?,
    ) {
        val isValid = validateInitInfo(callback, traceID)
        if (!isValid) return
        getCalculator()
    }

    fun validateInput(
        amount: Double,
        message: String,
    ) {
        // Without a loaded calculator no state is emitted, and the amount is not stored.
        val calc = calculator ?: return
        // The amount is stored even when a validation later fails.
        this.amount = amount
        // all stops at the first failing validation, so at most one Invalid is emitted per call. A
        // validation with a null value ends the check with false and emits nothing.
        calc.inputCalculator
            ?.validations
            ?.all {
                // A validation without value stops the check without any result
                val value = it.value ?: return@all false
                when (it.type) {
                    ValidationType.LESS_THAN_MINIMUM_AMOUNT -> {
                        // The comparison is inclusive; with a value of 10, an amount of 10 is
                        // Invalid, and 10.01 passes.
                        if (amount <= value) {
                            validationState.emit(
                                ValidationState.Invalid(
                                    it.message,
                                    false,
                                    it.track,
                                ),
                            )
                            return@all false
                        }
                    }
                    ValidationType.MORE_THAN_MAXIMUM_AMOUNT -> {
                        // An amount equal to the maximum passes; with a value of 500, 500 passes
                        // and 500.5 is Invalid.
                        if (amount > value) {
                            validationState.emit(
                                ValidationState.Invalid(
                                    it.message,
                                    false,
                                    it.track,
                                ),
                            )
                            return@all false
                        }
                    }
                    ValidationType.VALUE_NOT_MULTIPLE -> {
                        // This is a Double remainder; with a value of 50, an amount of 120 leaves
                        // 20.0 and is Invalid, while 150 leaves 0.0 and passes.
                        if (amount % value != 0.0) {
                            validationState.emit(
                                ValidationState.Invalid(
                                    it.message,
                                    false,
                                    it.track,
                                ),
                            )
                            return@all false
                        }
                    }
                    ValidationType.HIGHER_THAN_CURRENT_BALANCE -> {
                        // Invalid is emitted when the amount is below the value; for example, a
                        // value of 100 with an amount of 80.
                        if (amount < value) {
                            validationState.emit(
                                ValidationState.Invalid(
                                    it.message,
                                    false,
                                    it.track,
                                ),
                            )
                            return@all false
                        }
                    }
                    else -> Unit
                }
                // Types not listed above count as passed.
                true
            }
            .let {
                // it is null when inputCalculator or its validations are null, so that case emits
                // Valid with the caller's message, as does an empty list, where all returns true.
                if (it != false) {
                    validationState.emit(
                        ValidationState.Valid(
                            message,
                            true,
                        ),
                    )
                }
            }
    }

    companion object {
        private const val CALLBACK_NULL_ERROR = "CalculatorViewModel: callback is null"
        private const val TRACE_ID_NULL_ERROR = "CalculatorViewModel: traceID is null"
        private const val CALCULATOR_DATA_NULL = "Calculator data is null"
    }
}
