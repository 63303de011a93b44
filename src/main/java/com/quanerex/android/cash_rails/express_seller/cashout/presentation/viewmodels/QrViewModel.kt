/*
 * Creates and cancels a cash-out QR order and reports each flow through its own LiveData of
 * CashoutResult. init stores the callback, trace id, amount and position, and createOrder
 * validates them before calling CreateOrderUseCase in viewModelScope. On a usable order,
 * createOrder keeps the order's externalReference. cancelOrder needs that reference, so it reaches
 * its use case only after a successful create or after the public externalReference is set from
 * outside. Both flows post Dismissed before the request and Loading2 once it returns or throws,
 * then the outcome.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.commons.errorHandler.cashout.ErrorCode
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.CashoutResult
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Order
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Status
import com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases.CancelOrderUseCase
import com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases.CreateOrderUseCase
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import kotlinx.coroutines.launch

class QrViewModel(
    private var createOrderUseCase: CreateOrderUseCase,
    private var cancelOrderUseCase: CancelOrderUseCase
) : ViewModel() {

    /**
     * This property is public and writable. Inside this class it is set only by createOrder, when
     * the returned order has components and a non-empty reference, and it is read by cancelOrder.
     */
    var externalReference: String? = null
    private var traceId: String? = null
    private var callback: String? = null
    private var calculatorPos: String? = null
    /**
     * Starts at 0.0, but init overwrites it with its argument, so passing null makes validation
     * fail.
     */
    private var calculatorAmount: Double? = 0.0

    private val _createOrderUiState = MutableLiveData<CashoutResult>()
    val createOrderUiState: LiveData<CashoutResult>
        get() = _createOrderUiState

    private val _cancelOrderUiState = MutableLiveData<CashoutResult>()
    val cancelOrderUiState: LiveData<CashoutResult>
        get() = _cancelOrderUiState

    /**
     * Holds the last order the use case returned, even one rejected for missing components or
     * reference.
     */
    private var order: Order? = null

    /**
     * Fields are checked in a fixed order and the check stops at the first failure, so only one
     * Error is posted and one crash report is sent. For example, with both callback and traceId
     * null, only CALLBACK_INVALID appears.
     */
    private fun validateInitInfo(): Boolean {
        return when {
            callback.isNullOrEmpty() -> {
                _createOrderUiState.value =
                    CashoutResult.Error(ErrorCode.CALLBACK_INVALID, CALLBACK_NULL_ERROR)
                CrashReporter.report(TrackableException("QrViewModel: callback is nulls"))
                false
            }
            traceId.isNullOrEmpty() -> {
                _createOrderUiState.value = CashoutResult.Error(ErrorCode.TRACE_ID_INVALID, TRACE_ID_NULL_ERROR)
                CrashReporter.report(TrackableException("QrViewModel: traceID is null"))
                false
            }
            calculatorAmount == null -> {
                _createOrderUiState.value = CashoutResult.Error(
                    ErrorCode.CALCULATOR_AMOUNT_INVALID,
                    CALCULATOR_AMOUNT_NULL_ERROR
                )
                CrashReporter.report(TrackableException("QrViewModel: calculatorAmount is null"))
                false
            }
            calculatorPos.isNullOrEmpty() -> {
                _createOrderUiState.value =
                    CashoutResult.Error(
                        ErrorCode.CALCULATOR_POS_AMOUNT_INVALID,
                        CALCULATOR_POS_AMOUNT_NULL_OR_EMPTY_ERROR
                    )
                CrashReporter.report(TrackableException("QrViewModel: calculatorPos is null"))
                false
            }
            else -> {
                true
            }
        }
    }

    private fun validateCancelOrderInfo(): Boolean {
        return if (externalReference.isNullOrEmpty()) {
            _cancelOrderUiState.value = CashoutResult.Error(ErrorCode.SAQUE_PIX_CANCEL_QR, EXTERNAL_REFERENCE_IS_EMPTY_OR_NULL_ERROR)
            CrashReporter.report(TrackableException("QrViewModel: externalReference id null"))
            false
        } else {
            true
        }
    }

    /**
     * Validation runs here and again in createOrder. The check here stops an invalid init before
     * createOrder is reached, so the error is posted once.
     */
    fun init(callback: String?, traceId: String?, calculatorAmount: Double?, calculatorPos: String?) {
        this.callback = callback
        this.traceId = traceId
        this.calculatorPos = calculatorPos
        this.calculatorAmount = calculatorAmount
        if (!validateInitInfo()) return
        createOrder()
    }

    /**
     * Can be called alone to retry with the values saved by the last init. Before any init the
     * callback is still null, so validation fails.
     */
    fun createOrder() {
        if (!validateInitInfo()) return
        viewModelScope.launch {
            try {
                _createOrderUiState.value = CashoutResult.Dismissed
                // The non-null assertions rely on validateInitInfo having just passed for these
                // same fields.
                order = createOrderUseCase.createOrder(
                    traceId!!,
                    callback!!,
                    calculatorAmount!!,
                    calculatorPos!!
                )
                _createOrderUiState.value = CashoutResult.Loading2
                // Success needs both components and a non-empty externalReference. If either is
                // missing, a data error is posted and externalReference keeps its previous value.
                if (order?.components != null &&
                    !order?.model?.externalReference.isNullOrEmpty()
                ) {
                    externalReference = order?.model?.externalReference
                    _createOrderUiState.value = CashoutResult.Success2(order?.components)
                } else {
                    _createOrderUiState.value = CashoutResult.Error(
                        ErrorCode.SAQUE_PIX_QR_DATA_REQUEST,
                        MISSING_COMPONENTS_ORDER_ERROR
                    )
                }
            } catch (exception: Exception) {
                // Loading2 is posted before the Error so observers see the same sequence as after
                // a normal response.
                _createOrderUiState.value = CashoutResult.Loading2
                _createOrderUiState.value = CashoutResult.Error(
                    ErrorCode.FETCH_SAQUE_PIX_CASHOUT_DATA_QR,
                    exception.message,
                    exception
                )
            }
        }
    }

    fun cancelOrder() {
        if (!validateCancelOrderInfo()) return
        viewModelScope.launch {
            // Posted outside the try, so it is emitted even when the cancel request throws.
            _cancelOrderUiState.value = CashoutResult.Dismissed
            try {
                val cancelOrderResponse =
                    cancelOrderUseCase.cancelOrder(externalReference!!)

                _cancelOrderUiState.value = CashoutResult.Loading2
                when (cancelOrderResponse?.status) {
                    Status.SUCCESS -> {
                        _cancelOrderUiState.value = CashoutResult.Success2(true)
                    }
                    // An ERROR status and a null response share one error. Any status other than
                    // SUCCESS and ERROR posts nothing, so the state stays Loading2.
                    Status.ERROR, null -> {
                        _cancelOrderUiState.value = CashoutResult.Error(ErrorCode.SAQUE_PIX_CANCEL_QR, STATUS_CANCEL_ORDER_IS_ERROR_OR_NULL_ERROR)
                    }
                    else -> {
                    }
                }

            } catch (exception: Exception) {
                _cancelOrderUiState.value = CashoutResult.Loading2
                _cancelOrderUiState.value =
                    CashoutResult.Error(ErrorCode.FETCH_SAQUE_PIX_REQUEST_CANCEL_QR, exception.message, exception)
            }
        }
    }

    companion object {
        /**
         * Unlike the other messages, this one is public, so code outside the class can match
         * against it.
         */
        const val MISSING_COMPONENTS_ORDER_ERROR = "Not components in order"
        private const val TRACE_ID_NULL_ERROR = "QRViewModel: traceID is null"
        private const val STATUS_CANCEL_ORDER_IS_ERROR_OR_NULL_ERROR = "Status cancel order is error or null"
        private const val EXTERNAL_REFERENCE_IS_EMPTY_OR_NULL_ERROR = "External reference is empty or null"
        private const val CALLBACK_NULL_ERROR = "QRViewModel: callback is null"
        private const val CALCULATOR_AMOUNT_NULL_ERROR = "QRViewModel: calculator amount is null"
        private const val CALCULATOR_POS_AMOUNT_NULL_OR_EMPTY_ERROR = "QRViewModel: calculator pos amount is null or empty"
    }
}
