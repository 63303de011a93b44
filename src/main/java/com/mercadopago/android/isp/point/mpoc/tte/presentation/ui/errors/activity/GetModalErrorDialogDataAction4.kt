/*
 * Forwards each invocation to the wrapped secondButtonAction callback without adding behavior.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.activity

internal class GetModalErrorDialogDataAction4(private val secondButtonAction: () -> Unit) :
        () -> Unit {
    override fun invoke() = secondButtonAction()
}
