package com.mercadopago.android.isp.point.softpos.mpoc.mpp

import com.mypinpad.tsdk.api.callbacks.HandlePinPadLaunchRequestResult
import com.mypinpad.tsdk.api.callbacks.PinPadLaunchRequestListener
import com.mypinpad.tsdk.api.callbacks.ProceedPinPadLaunchRequest

/**
 * Listener that always proceeds with a PIN pad launch request.
 */
class ProceedPinPadLaunchListener : PinPadLaunchRequestListener {

    override fun onPinPadLaunchRequest(): HandlePinPadLaunchRequestResult {
        // No state or request data is read, so repeated or concurrent requests all get this same
        // result.
        return ProceedPinPadLaunchRequest
    }
}
