/*
 * Show and hide find the overlay through a tag built from the container id. Show removes any
 * earlier overlay under that tag before adding a new one, so repeated shows for one container
 * don't stack overlays.
 */
package com.quanerex.android.flox.engine.performers.progress_indicator

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.flox.engine.Flox

/**
 * Lays a progress brick over its container brick's view (or the whole screen) and takes it away
 * again.
 */
internal object ProgressIndicators {

    /**
     * A null container id maps to the "screen" suffix, so container "card" gives
     * "flox_progress_indicator_card".
     */
    private fun tagOf(containerBrickId: String?) = "flox_progress_indicator_${containerBrickId ?: "screen"}"

    /**
     * The container view is the one tagged with the brick id. The content view is used when no id
     * is given, no view has that tag, or the tagged view is not a FrameLayout. Null comes only
     * when there is no activity.
     */
    private fun hostOf(flox: Flox, containerBrickId: String?): ViewGroup? {
        val root = flox.safeActivity?.findViewById<ViewGroup>(android.R.id.content) ?: return null
        val container = containerBrickId?.let { root.findViewWithTag<View>(it) } as? ViewGroup
        return if (container is FrameLayout) container else root
    }

    fun show(flox: Flox, brickId: String?, containerBrickId: String?): Boolean {
        val brick = brickId?.let { flox.getBrick(it) } ?: return false
        val host = hostOf(flox, containerBrickId) ?: return false
        hide(flox, containerBrickId)
        // A brick that builds no view returns false after the old overlay is already gone.
        val view = flox.buildBrick(brick) ?: return false
        (view.parent as? ViewGroup)?.removeView(view)
        // The clickable, full-size overlay takes the touches meant for the views below it. The
        // brick sits centered at its own size.
        val overlay = FrameLayout(host.context).apply {
            tag = tagOf(containerBrickId)
            isClickable = true
            addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
        host.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Binding runs only after the view is attached to the host.
        flox.bindBrick(view, brick)
        return true
    }

    fun hide(flox: Flox, containerBrickId: String?) {
        val host = hostOf(flox, containerBrickId) ?: return
        // Does nothing when no view carries the tag.
        host.findViewWithTag<View>(tagOf(containerBrickId))?.let { host.removeView(it) }
    }
}
