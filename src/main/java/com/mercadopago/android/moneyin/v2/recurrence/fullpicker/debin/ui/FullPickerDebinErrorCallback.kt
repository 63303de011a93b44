/*
 * Sends every error passed to this two-argument function to the fragment's showError, ignoring the
 * string argument; both callbackKind branches do the same thing.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui

internal class FullPickerDebinErrorCallback(
    val fragment: RecurrenceFullPickerDebinFragment,
    val callbackKind: Int
) : Function2<Throwable, String?, Unit> {
    override fun invoke(throwable: Throwable, s: String?) {
        when (callbackKind) {
            0 -> fragment.showError(throwable = throwable)
            else -> fragment.showError(throwable = throwable)
        }
    }
}
