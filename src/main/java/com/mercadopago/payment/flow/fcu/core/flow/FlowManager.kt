package com.mercadopago.payment.flow.fcu.core.flow

import android.content.Intent
import android.os.Bundle

/**
 * The payment flow's navigator as the screens that start flows use it: besides navigating between
 * steps, it starts a flow from its first step and ends the flow with a result.
 */
interface FlowManager : FlowNavigator {

    /** Starts the flow whose first step is [step], with [data] as the step's extras. */
    fun startFlow(step: Int, data: Bundle?)

    /** Starts the flow whose first step is [step], adding [flags] to the intent that opens it. */
    fun start(step: Int, flags: Int, data: Bundle?)

    /** Ends the flow, handing [resultCode] and [data] back to whoever started it. */
    fun finishWithResult(resultCode: Int, data: Intent?)
}
