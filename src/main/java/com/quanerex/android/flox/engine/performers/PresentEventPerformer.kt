package com.quanerex.android.flox.engine.performers

/**
 * "present": renders the brick like "render", on a screen that comes in with the present
 * (bottom-up) transition.
 */
internal class PresentEventPerformer : RenderEventPerformer() {
    override fun defaultRenderMode(): String = "present"
}
