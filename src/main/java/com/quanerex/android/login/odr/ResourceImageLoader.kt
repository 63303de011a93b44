/*
 * Loads a named on-demand resource into an ImageView and reports fetch and render failures through
 * a login tracker.
 */
package com.quanerex.android.login.odr

import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_face.B4
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.login.tracker.LoginTracker
import com.quanerex.android.login.tracker.TrackerFactory
import com.quanerex.android.on.demand.resources.core.ktx.ResourceRenderResult
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

class ResourceImageLoader {
    /**
     * Each loader builds its own tracker from a new factory, passing false to createTracker.
     */
    val tracker: LoginTracker = TrackerFactory().createTracker(false)

    fun loadImage(view: ImageView, resourceName: String) {
        // The callback receives an ImageLoader, attaches a fetch-result listener and a
        // render-result listener to it, and returns that same loader.
        D4.b(resourceName, view) { imageLoader: ImageLoader ->
            B4.a(imageLoader) { fetchResult: ResourceResult ->
                if (fetchResult is ResourceResult.Failure) {
                    // Only a failed fetch is recorded, as a cancel, and successful fetches record
                    // nothing.
                    tracker.trackCancel()
                }
            }
            B4.b(imageLoader) { renderResult: ResourceRenderResult ->
                if (renderResult is ResourceRenderResult.Failure) {
                    // Only a failed render is recorded, with trackStart.
                    tracker.trackStart()
                }
            }
            imageLoader
        }
    }
}
