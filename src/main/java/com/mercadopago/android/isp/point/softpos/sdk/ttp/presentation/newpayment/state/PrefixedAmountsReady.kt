/*
 * A NewPaymentState that carries a FixedAmounts value; because it is a data class, two states with
 * equal amounts compare equal.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.state

import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.prefixedamount.FixedAmounts

internal data class PrefixedAmountsReady(
    val amounts: FixedAmounts
) : NewPaymentState
