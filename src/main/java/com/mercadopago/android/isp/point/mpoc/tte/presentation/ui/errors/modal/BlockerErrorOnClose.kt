/*
 * Wraps a close callback so that invoking this object simply runs it.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

internal class BlockerErrorOnClose(private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() = onClose()
}
