/*
 * Asks the receiving view to finish; no other work happens here.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

val startPaymentAction: PrePaymentView.() -> Unit = {
	this.finishView()
}
