/*
 * Re-runs the session's viewability check on every scroll of the observed view tree.
 */
package com.quanerex.android.viewability.measurement

import android.view.ViewTreeObserver

internal class ScrollChangedListener(
    private val session: ViewAbilityAdSession,
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // Scrolls that arrive after the session's view has been cleared to null do nothing.
        session.view?.also { view ->
            session.checkViewAbilityAndSendTrack(view)
        }
    }

}
