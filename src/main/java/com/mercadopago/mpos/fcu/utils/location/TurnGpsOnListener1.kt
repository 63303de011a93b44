package com.mercadopago.mpos.fcu.utils.location

import com.google.android.gms.location.i

private class TurnGpsOnListener(private val callback: (Boolean) -> Unit) :
    (i) -> Unit {
    /**
     * Always passes true to the callback without inspecting the response.
     */
    override fun invoke(response: i) {
        callback(true)
    }
}
