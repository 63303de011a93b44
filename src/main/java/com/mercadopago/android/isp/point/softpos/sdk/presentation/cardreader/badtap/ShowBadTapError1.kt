/*
 * A no-argument callback that sets the delegate's badTapShown flag to false.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader.badtap

internal class ShowBadTapError1(private val delegate: BadTapDelegateImpl) : () -> Unit {
    override fun invoke() {
        delegate.badTapShown = false
    }
}
