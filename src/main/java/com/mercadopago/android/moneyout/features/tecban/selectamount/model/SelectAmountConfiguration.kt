/*
 * A list of preset amounts plus a deep-link string for the map.
 */
package com.mercadopago.android.moneyout.features.tecban.selectamount.model

import android.support.annotation.Keep

@Keep
data class SelectAmountConfiguration(
    val presets: List<Preset>,
    val tecbanMapDeeplink: String
)
