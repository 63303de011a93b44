/*
 * Wraps a call to toString on a nullable Throwable as a one-argument function.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.extensions

internal object  ThrowableToString : Function1<Throwable?, Unit?> {
    override fun invoke(throwable: Throwable?) {
        throwable.toString()
    }
}
