package com.mercadopago.android.moneyin.v2.recurrence.receipt

/**
 * Reports a navigation error on the receipt screen; every [index] variant behaves the same.
 */
class ReceiptErrorHandler(val activity: RecurrenceReceiptActivity, val index: Int) : (Throwable, String?) -> Unit {

    override fun invoke(error: Throwable, u: String?) {
        activity.showError(error)
    }
}
