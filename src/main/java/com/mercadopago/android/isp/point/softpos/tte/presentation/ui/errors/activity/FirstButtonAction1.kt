/*
 * Function object that, when invoked, calls the wrapped firstButtonAction lambda once.
 */
package com.mercadopago.android.isp.point.softpos.tte.presentation.ui.errors.activity

internal class FirstButtonAction1(val firstButtonAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        firstButtonAction()
    }
}
