/*
 * Pairs each flow choice with the string sent in tracking.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics

enum class FlowSelectedEnum(val value: String) {

    MY_PIN_PAD(
        value = "mpp"
    ),

    MP(
        value = "ttp"
    )
}
