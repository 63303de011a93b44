/*
 * Does nothing when invoked, giving one reusable instance for any () -> Unit parameter.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.sign

internal object CleanSignDefault : () -> Unit {
    override fun invoke() {}
}
