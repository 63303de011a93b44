package com.mercadopago.payment.flow.fcu.utils.ui

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val intervalMs: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    // Ignores clicks that arrive within intervalMs of the last accepted one.
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) return
        // The window restarts only on accepted clicks, so ignored clicks never extend it.
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
