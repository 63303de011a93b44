/*
 * Calls the banner view's hide listener when an animation it listens to ends. Start and repeat
 * events do nothing.
 */
package com.quanerex.android.regulations.ifpe.components.banner

import android.view.animation.Animation

internal class BannerAnimationListener(private val bannerView: RegulationsBannerView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { }

    override fun onAnimationEnd(animation: Animation) {
        bannerView.onHideListener?.onClick()
    }

    override fun onAnimationRepeat(animation: Animation) { }
}
