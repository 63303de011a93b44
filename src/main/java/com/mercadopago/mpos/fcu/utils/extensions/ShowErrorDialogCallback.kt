/*
 * Function object that forwards each invocation to the wrapped callback.
 */
package com.mercadopago.mpos.fcu.utils.extensions

private class ShowErrorDialogCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
