package com.mercadopago.mpos.fcu.utils.location

import com.google.android.gms.location.i

private class GpsEnabledListener(private val callback: (Boolean) -> Unit) :
    (i) -> Unit {
    /**
     * Every response yields true; the response itself is never read.
     */
    override fun invoke(response: i) {
        callback(true)
    }
}
