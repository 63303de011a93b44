/*
 * Forwards each invocation to the wrapped firstButtonAction callback without adding behavior.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.activity

internal class GetModalErrorDialogDataAction1(private val firstButtonAction: () -> Unit) :
        () -> Unit {
    override fun invoke() = firstButtonAction()
}
