/*
 * Runs a block at most once per instance and passes the block this instance and its stored value.
 * getAndSet reads and sets the flag in one atomic step, so even calls racing on several threads
 * run the block once; every later call does nothing.
 */
package com.mercadopago.android.multiplayer.commons.utils

import java.util.concurrent.atomic.AtomicBoolean

class RunOnce(val value: Any?) {

    private val started: AtomicBoolean = AtomicBoolean(false)

    fun runOnce(block: (RunOnce, Any?) -> Unit) {
        if (!started.getAndSet(true)) {
            block(this, value)
        }
    }
}
