/*
 * Receives a payment-method selection result through a ResultReceiver and routes it to one of
 * three callbacks set by setOnResultCallback. The bundle may carry a serialized Throwable or a
 * parcelable PaymentMethodResult, and an exception takes precedence over data. Callbacks run on
 * the handler's looper, which is the main looper by default. A result that arrives before the
 * callbacks are set reaches no one.
 */
package com.quanerex.android.px.pmselector.internal.core.receiver

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult

internal class PaymentMethodReceiver(handler: Handler = Handler(Looper.getMainLooper())) : ResultReceiver(handler) {

    private var onSuccessCallback: ((PaymentMethodResult) -> Unit)? = null
    private var onFailureCallback: ((Throwable) -> Unit)? = null
    private var onVoidCallback: ((Unit) -> Unit)? = null

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)

        val exception =
            resultData?.getSerializable(EXTRA_PAYMENT_METHOD_RESULT_FAILURE) as? Throwable
        val data = resultData?.getParcelable<PaymentMethodResult>(
            EXTRA_PAYMENT_METHOD_RESULT_SUCCESS
        ) as? PaymentMethodResult
        // Only this code is compared. Any other code is routed purely by what the bundle holds.
        val isVoidSelection = resultCode == IS_VOID_SELECTION

        // Example: code 2 with an empty bundle throws a bare Throwable here and reaches
        // onVoidCallback, while code 0 with the same bundle reaches onFailureCallback. A void code
        // also overrides a carried exception.
        runCatching {
            exception?.let { throw it }
            data ?: throw Throwable()
        }.onSuccess {
            onSuccessCallback?.invoke(it)
        }.onFailure { ex ->
            if (isVoidSelection) {
                onVoidCallback?.invoke(Unit)
            } else {
                onFailureCallback?.invoke(ex)
            }
        }
    }

    fun setOnResultCallback(
        onSuccess: (PaymentMethodResult) -> Unit,
        onFailure: (Throwable) -> Unit,
        voidSelection: (Unit) -> Unit
    ) {
        onSuccessCallback = onSuccess
        onFailureCallback = onFailure
        onVoidCallback = voidSelection
    }

    companion object {
        const val EXTRA_PAYMENT_METHOD_RESULT_SUCCESS = "EXTRA_PAYMENT_METHOD_RESULT_SUCCESS"
        const val EXTRA_PAYMENT_METHOD_RESULT_FAILURE = "EXTRA_PAYMENT_METHOD_RESULT_FAILURE"
        const val IS_FAILURE = 0
        const val IS_SUCCESS = 1
        const val IS_VOID_SELECTION = 2
    }
}
