package com.quanerex.android.flox.andes_components_declarative.andes_modal.utils

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.flox.engine.Flox

/**
 * Helpers the declarative modal providers share.
 */
object AndesModalUtils {

    /**
     * Takes the modal of [brickId] off the screen when the user dismisses it: the show performer
     * added it to the activity's content root as a ComposeView tagged with the brick id. Nothing
     * happens without an activity or such a view.
     */
    fun handleDismiss(flox: Flox, brickId: String?) {
        val rootView = flox.activity?.findViewById<FrameLayout?>(android.R.id.content) ?: return
        if (brickId == null) return
        rootView.findViewWithTag<ComposeView>(brickId)?.let { rootView.removeView(it) }
    }
}
