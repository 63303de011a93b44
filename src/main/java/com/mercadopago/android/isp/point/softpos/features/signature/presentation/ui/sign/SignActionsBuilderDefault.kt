/*
 * Ignores the SignActions it receives, giving one reusable no-op for (SignActions) -> Unit
 * parameters.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.sign

internal object SignActionsBuilderDefault : (SignActions) -> Unit {
    override fun invoke(signActions: SignActions) {}
}
