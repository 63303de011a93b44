package com.quanerex.android.flox.engine.performers

/**
 * Told when an event, or a list of events, has been carried out.
 */
fun interface FloxEventListener {
    fun onCompleted()
}
