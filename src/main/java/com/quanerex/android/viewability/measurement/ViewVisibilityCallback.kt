/*
 * Acts as the session's attach or detach handler, depending on mode. ATTACHED registers the
 * session for fragment visibility, runs a check and adds the scroll listener, while any other mode
 * removes both listeners.
 */
package com.quanerex.android.viewability.measurement

import android.view.View
import com.quanerex.android.commons.core.AbstractFragment

internal class ViewVisibilityCallback(
    private val session: ViewAbilityAdSession,
    private val mode: AdVisibilityMode,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            AdVisibilityMode.ATTACHED -> {
            AbstractFragment.addFragmentVisibilityListener(session)
            session.checkViewAbilityAndSendTrack(view)
            view.viewTreeObserver?.addOnScrollChangedListener(session.scrollListener)
        }
        else -> {
            AbstractFragment.removeFragmentVisibilityListener(session)
            session.removeScrollListener(view)
        }
    }
        }

}

internal enum class AdVisibilityMode {
    ATTACHED,
    DETACHED
}
