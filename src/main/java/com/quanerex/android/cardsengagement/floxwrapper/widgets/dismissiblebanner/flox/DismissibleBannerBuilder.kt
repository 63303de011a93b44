/*
 * Plugs the dismissible banner into the Flox engine as a brick view builder. Both build overloads
 * inflate the same layout with no parent. bind hooks the brick's live data to that view so each
 * emission rebinds it. dismissBanner fades a banner and moves it down, then hands off to
 * CollapseAnimatorListener, which shrinks its height.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.dismissiblebanner.flox

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.cardsengagement.floxwrapper.widgets.dismissiblebanner.view.DismissibleBannerView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class DismissibleBannerBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View =
        LayoutInflater.from(flox.activity).inflate(R.layout.cards_engagement_flox_wrapper_dissmisable_banner, null)

    /**
     * The brick is ignored, so the view is the same as build(flox) returns.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The view is held weakly so the observer does not leak it past the activity's lifecycle
        val reference = WeakReference(view)
        // Observation follows the activity's lifecycle; without liveData nothing gets bound.
        brick.liveData?.observe(flox.activity) {
            // Skips quietly once the view is collected or isn't a DismissibleBannerView.
            val bannerView = reference.get() as? DismissibleBannerView ?: return@observe
            bannerView.bind(flox, brick, this)
        }
    }

    companion object {
        @JvmStatic
        fun dismissBanner(rootBanner: FrameLayout) {
            // A ViewPropertyAnimator starts on its own, and the listener's end callback begins the
            // collapse.
            rootBanner.animate()
                .setDuration(500L)
                .alpha(0f)
                .translationY(6f)
                .setListener(CollapseAnimatorListener(rootBanner))
        }
    }
}
