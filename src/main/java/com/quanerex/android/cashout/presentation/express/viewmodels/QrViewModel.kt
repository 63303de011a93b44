/*
 * Drives a QR order screen: it holds the callback, trace id, amount and pos values given to init,
 * creates an order through CreateOrderUseCase and can later cancel it through CancelOrderUseCase.
 * Each operation runs in viewModelScope and publishes its progress and outcome as ResultState
 * values on its own LiveData. A successful create stores the order's externalReference, which
 * cancelOrder needs. A cancel is therefore sent only after a create has succeeded or after a
 * caller has set externalReference directly. Every validation failure is both posted as an Error
 * state and reported to CrashReporter.
 */
package com.quanerex.android.cashout.presentation.express.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.domain.models.Status
import com.quanerex.android.cashout.domain.models.order.Order
import com.quanerex.android.cashout.domain.usecases.express.CancelOrderUseCase
import com.quanerex.android.cashout.domain.usecases.express.CreateOrderUseCase
import com.quanerex.android.cashout.presentation.express.models.ResultState
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import kotlinx.coroutines.launch

class QrViewModel(
    private val createOrderUseCase: CreateOrderUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase
) : ViewModel() {

    /**
     * Public and mutable: set here only by a successful create, but callers may assign it too, and
     * cancelOrder sends whatever value it holds.
     */
    var externalReference: String? = null
    /**
     * Holds the last order returned by the use case and is overwritten on every create, even when
     * that order is rejected as incomplete.
     */
    private var order: Order? = null

    private val _createOrderUiState = MutableLiveData<ResultState>()
    val createOrderUiState: LiveData<ResultState> = _createOrderUiState
    private val _cancelOrderUiState = MutableLiveData<ResultState>()
    val cancelOrderUiState: LiveData<ResultState> = _cancelOrderUiState
    private var traceId: String? = null
    /**
     * Starts at 0.0, but init overwrites it with whatever is passed, including null, which then
     * fails validation.
     */
    private var calculatorAmount: Double? = 0.0
    private var callback: String? = null
    private var calculatorPos: String? = null

    companion object {
        private const val CALLBACK_NULL_ERROR = "QRViewModel: callback is null"
        private const val CALCULATOR_AMOUNT_NULL_ERROR = "QRViewModel: calculator amount is null"
        private const val CALCULATOR_POS_AMOUNT_NULL_OR_EMPTY_ERROR =
            "QRViewModel: calculator pos amount is null or empty"
        private const val TRACE_ID_NULL_ERROR = "QRViewModel: traceID is null"
        private const val STATUS_CANCEL_ORDER_IS_ERROR_OR_NULL_ERROR =
            "Status cancel order is error or null"
        private const val EXTERNAL_REFERENCE_IS_EMPTY_OR_NULL_ERROR =
            "External reference is empty or null"
        const val MISSING_COMPONENTS_ORDER_ERROR = "Not components in order"
    }

    /**
     * All four values are stored before validating, so a failed init still replaces earlier
     * values. On failure, the Error for the first missing field is already posted and no request
     * is made. createOrder repeats the same check.
     */
    fun init(
        callback: String?,
        traceId: String?,
        calculatorAmount: Double?,
        calculatorPos: String?
    ) {
        this.callback = callback
        this.traceId = traceId
        this.calculatorPos = calculatorPos
        this.calculatorAmount = calculatorAmount
        if (!validateInitInfo()) return
        createOrder()
    }

    /**
     * Reuses the values stored by init, so it can be called again later to retry without passing
     * them again.
     */
    fun createOrder() {
        // This guard is what lets the four !! dereferences below hold: each field has just been
        // checked non-null, and all but the amount non-empty.
        if (!validateInitInfo()) return
        viewModelScope.launch {
            try {
                // An observer sees Idle, then Loading only after the use case has returned, then
                // Error or Success. If the use case throws, the sequence is Idle, Loading, Error
                // with the exception attached.
                _createOrderUiState.value = ResultState.Idle
                order = createOrderUseCase.createOrder(
                    this@QrViewModel.traceId!!,
                    callback!!,
                    this@QrViewModel.calculatorAmount!!,
                    this@QrViewModel.calculatorPos!!
                )

                _createOrderUiState.value = ResultState.Loading
                // A null order also fails here, because order?.components is then null. Success
                // therefore needs both components and a non-empty external reference.
                if (order?.components == null || order?.model?.externalReference.isNullOrEmpty()) {
                    _createOrderUiState.value = ResultState.Error(
                        ErrorCode.SAQUE_PIX_QR_DATA_REQUEST,
                        MISSING_COMPONENTS_ORDER_ERROR
                    )
                    return@launch
                }

                // Saved only on this success path; it is the value cancelOrder later sends.
                externalReference = order?.model?.externalReference
                _createOrderUiState.value = ResultState.Success(order?.components)
            } catch (e: Exception) {
                _createOrderUiState.value = ResultState.Loading
                _createOrderUiState.value = ResultState.Error(
                    ErrorCode.FETCH_SAQUE_PIX_CASHOUT_DATA_QR,
                    e.message,
                    e
                )
            }
        }
    }

    fun cancelOrder() {
        // Without a stored reference, this posts an Error and sends no request.
        if (!validateCancelOrderInfo()) return
        viewModelScope.launch {
            _cancelOrderUiState.value = ResultState.Idle
            try {
                val response = cancelOrderUseCase.cancelOrder(externalReference!!)
                _cancelOrderUiState.value = ResultState.Loading
                // A null response and a null status both land in the Error branch; any other
                // status leaves the state at Loading with nothing further posted.
                when (response?.status) {
                    Status.ERROR, null -> {
                        _cancelOrderUiState.value = ResultState.Error(
                            ErrorCode.SAQUE_PIX_CANCEL_QR,
                            STATUS_CANCEL_ORDER_IS_ERROR_OR_NULL_ERROR
                        )
                    }

                    Status.SUCCESS -> {
                        _cancelOrderUiState.value = ResultState.Success(true)
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                _cancelOrderUiState.value = ResultState.Loading
                _cancelOrderUiState.value = ResultState.Error(
                    ErrorCode.FETCH_SAQUE_PIX_REQUEST_CANCEL_QR,
                    e.message,
                    e
                )
            }
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure, so only one Error is posted even
     * when several fields are missing. The amount is checked only for null, so 0.0 or a negative
     * amount passes.
     */
    private fun validateInitInfo(): Boolean {
        if (callback.isNullOrEmpty()) {
            _createOrderUiState.value = ResultState.Error(
                ErrorCode.CALLBACK_INVALID,
                CALLBACK_NULL_ERROR
            )
            CrashReporter.report(TrackableException("QrViewModel: callback is nulls"))
            return false
        }
        if (traceId.isNullOrEmpty()) {
            _createOrderUiState.value = ResultState.Error(
                ErrorCode.TRACE_ID_INVALID,
                TRACE_ID_NULL_ERROR
            )
            CrashReporter.report(TrackableException("QrViewModel: traceID is null"))
            return false
        }
        if (calculatorAmount == null) {
            _createOrderUiState.value = ResultState.Error(
                ErrorCode.CALCULATOR_AMOUNT_INVALID,
                CALCULATOR_AMOUNT_NULL_ERROR
            )
            CrashReporter.report(TrackableException("QrViewModel: calculatorAmount is null"))
            return false
        }
        if (calculatorPos.isNullOrEmpty()) {
            _createOrderUiState.value = ResultState.Error(
                ErrorCode.CALCULATOR_POS_AMOUNT_INVALID,
                CALCULATOR_POS_AMOUNT_NULL_OR_EMPTY_ERROR
            )
            CrashReporter.report(TrackableException("QrViewModel: calculatorPos is null"))
            return false
        }
        return true
    }

    private fun validateCancelOrderInfo(): Boolean {
        // An empty string fails this check just as null does.
        if (externalReference.isNullOrEmpty()) {
            _cancelOrderUiState.value = ResultState.Error(
                ErrorCode.SAQUE_PIX_CANCEL_QR,
                EXTERNAL_REFERENCE_IS_EMPTY_OR_NULL_ERROR
            )
            CrashReporter.report(TrackableException("QrViewModel: externalReference id null"))
            return false
        }
        return true
    }
}
