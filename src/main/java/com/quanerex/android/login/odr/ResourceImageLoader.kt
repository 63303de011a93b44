/*
 * Loads an on-demand image resource into an ImageView and reports fetch and render failures to a
 * LoginTracker; successful results trigger no tracking.
 */
package com.quanerex.android.login.odr

import android.widget.ImageView
import com.quanerex.android.login.tracker.LoginTracker
import com.quanerex.android.login.tracker.TrackerFactory
import com.quanerex.android.on.demand.resources.core.ktx.ResourceRenderResult
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.on.demand.resources.core.ktx.onFetch
import com.quanerex.android.on.demand.resources.core.ktx.onRender
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

class ResourceImageLoader {
    /**
     * Each loader instance creates its own tracker through TrackerFactory, passing false.
     */
    val tracker: LoginTracker = TrackerFactory().createTracker(false)

    fun loadImage(view: ImageView, resourceName: String) {
        // The configuration lambda registers both callbacks on the given ImageLoader and must
        // return it, which is why it ends with imageLoader.
        view.setOnDemandImage(resourceName) { imageLoader: ImageLoader ->
            imageLoader.onFetch { fetchResult: ResourceResult ->
                if (fetchResult is ResourceResult.Failure) {
                    tracker.trackCancel()
                }
            }
            imageLoader.onRender { renderResult: ResourceRenderResult ->
                if (renderResult is ResourceRenderResult.Failure) {
                    tracker.trackStart()
                }
            }
            imageLoader
        }
    }
}
