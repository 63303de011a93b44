/*
 * Invokes the optional close callback if present; otherwise does nothing.
 */
package com.mercadopago.mpos.fcu.utils.permissions

private class ShowFragmentPermissionCloseCtaAction(private val onCloseCtaClickAction: (() -> Unit)?) : () -> Unit {
    override fun invoke() = onCloseCtaClickAction?.invoke() ?: Unit
}
