/*
 * Optional fragment data and UTM parameters that MposTracker adds to a track.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking

import androidx.annotation.Keep

@Keep
data class TrafficData(
    val fragmentData: String? = null,
    val utmParams: com.quanerex.android.melidata.utils.constants.UtmParams? = null
)
