package com.quanerex.android.mlwebkit.page

/**
 * The animation resources of the webkit pages (fade transitions between screens).
 */
object AnimationResources {
    @JvmField val fade_in = R.anim.fade_in
    @JvmField val fade_out = R.anim.fade_out
}
