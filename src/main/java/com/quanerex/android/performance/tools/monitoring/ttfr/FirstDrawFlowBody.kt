/*
 * Feeds a callback flow from a view's first draw, closing the channel at once when the view tree
 * observer is dead or refuses the draw listener.
 */
package com.quanerex.android.performance.tools.monitoring.ttfr

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Unit>.firstDrawFlowBody(view: View) {
    val firstDrawListener = FirstDrawListener(view, this)

    val vto = view.viewTreeObserver
    if (vto.isAlive) {
        try {
            vto.addOnDrawListener(firstDrawListener)
        } catch (e: IllegalStateException) {
            close()
            return
        }
        // Suspends until the flow ends, then detaches the listener only if the observer is still
        // alive.
        awaitClose {
            vto.apply {
                if (isAlive) {
                    removeOnDrawListener(firstDrawListener)
                }
            }
        }
    } else {
        close()
    }
}
