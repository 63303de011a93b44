/*
 * Closes the flox screen by finishing its activity. When no activity is available, it reports an
 * IllegalStateException to Bugsnag, but only if Bugsnag has started.
 */
package com.quanerex.android.cardscomponents.flox.custom.reference

import com.bugsnag.android.Bugsnag
import com.quanerex.android.flox.engine.Flox

class BasicCardsFloxScreenReference(private val flox: Flox) {

    fun closeScreen() = flox.safeActivity?.run { finish() } ?: notifyError()

    private fun notifyError() {
        val error = IllegalStateException("BasicCardsFloxScreenReference: Could not close screen. Flox is null.")
        if (Bugsnag.isStarted()) {
            Bugsnag.notify(error)
        }
    }
}
