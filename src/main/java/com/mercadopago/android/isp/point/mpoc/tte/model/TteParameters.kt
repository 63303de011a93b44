/*
 * Holds the inputs for one run. cardVerificationInfo defaults to null, amount defaults to
 * BigDecimal.ZERO, and actions may be null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model

import java.math.BigDecimal

data class TteParameters(
    val initiative: String,
    val flow: IntegratorsFlowType,
    val actions: List<TteAction>?,
    val cardVerificationInfo: String? = null,
    val amount: BigDecimal = BigDecimal.ZERO
)
