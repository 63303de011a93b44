package com.mercadopago.android.moneyout.features.tecban.map.model

import android.support.annotation.Keep

/**
 * This is the model for an atm location
 */
@Keep
data class AtmPoint(val lat: Double,
                    val long: Double,
                    val title: String,
                    val description: String,
                    val address: String)
