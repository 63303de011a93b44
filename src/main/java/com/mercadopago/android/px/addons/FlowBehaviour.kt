package com.mercadopago.android.px.addons

import androidx.annotation.Keep

/**
 * Hook the integrator gives PX to record the end of a checkout flow (a conversion). The congrats
 * screen calls [trackConversion] with the result mapped from the payment, or with no argument
 * when there is no payment to map.
 */
@Keep
interface FlowBehaviour {

    fun trackConversion()

    fun trackConversion(result: Result)

    /**
     * How the flow ended.
     */
    @Keep
    enum class Result {
        SUCCESS, PENDING, FAILURE
    }
}
