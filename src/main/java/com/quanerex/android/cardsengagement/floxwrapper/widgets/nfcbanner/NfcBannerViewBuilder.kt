/*
 * Inflates the NFC banner layout without a parent and binds it by registering an NfcBannerObserver
 * on the brick's LiveData, tied to the Flox activity's lifecycle. The builder owns the main-thread
 * scope that its observers launch their UI work in.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcbanner

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class NfcBannerViewBuilder : BrickViewBuilder {

    /**
     * The scope is backed by a standalone Job, so its coroutines are not tied to the activity's
     * lifecycle.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    companion object {
        const val BASE_INDEX = 0
    }

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View =
        LayoutInflater.from(flox.currentContext)
            .inflate(LayoutIds.cards_engagement_flox_wrapper_nfc_banner_layout, null)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The same view reaches the observer twice, once through this weak reference and once
        // directly.
        val nfcBannerView = WeakReference(view)
        brick.liveData?.observe(
            flox.activity,
            NfcBannerObserver(brick, nfcBannerView, flox, this, view)
        )
    }
}
