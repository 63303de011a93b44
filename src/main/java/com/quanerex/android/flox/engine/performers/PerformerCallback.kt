package com.quanerex.android.flox.engine.performers

/**
 * Told by a performer when it has finished with its event.
 */
fun interface PerformerCallback {

    fun onComplete()
}
