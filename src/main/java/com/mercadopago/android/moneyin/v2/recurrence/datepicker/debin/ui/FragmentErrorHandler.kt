/*
 * Adapts a (Throwable, String?) callback to the fragment: each call passes the throwable, together
 * with the errorSource given at construction, to the fragment's showError.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui

import kotlin.jvm.functions.Function2

class FragmentErrorHandler(
    private val fragment: RecurrenceDatePickerDebinFragment,
    private val errorSource: String,
    private val variant: Int
) : Function2<Throwable, String?, Unit> {
    override fun invoke(
        throwable: Throwable,
        errorCacheId: String?
    ) {
        when (variant) {
            0 -> fragment.showError(errorSource, throwable)
            else -> fragment.showError(errorSource, throwable)
        }
    }
}
