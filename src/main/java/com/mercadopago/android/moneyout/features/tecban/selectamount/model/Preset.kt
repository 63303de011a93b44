/*
 * One preset amount, with its label and its enabled and main flags.
 */
package com.mercadopago.android.moneyout.features.tecban.selectamount.model

import android.support.annotation.Keep

@Keep
data class Preset(
    val amount: Float,
    val label: String,
    val enabled: Boolean,
    val main: Boolean
)
