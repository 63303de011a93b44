/*
 * Invokes the optional CTA callback if present; otherwise does nothing.
 */
package com.mercadopago.mpos.fcu.utils.permissions

private class ShowFragmentPermissionCtaAction(private val onCtaClickAction: (() -> Unit)?) : () -> Unit {
    override fun invoke() = onCtaClickAction?.invoke() ?: Unit
}
