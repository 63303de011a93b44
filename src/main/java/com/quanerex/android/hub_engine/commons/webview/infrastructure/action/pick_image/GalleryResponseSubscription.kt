/*
 * Acts as a Bundle callback that forwards a bundle to the ResultChannel only when its request_code
 * is 2020; a bundle without that key reads as 0 and is dropped.
 */
package com.quanerex.android.hub_engine.commons.webview.infrastructure.action.pick_image

import android.os.Bundle
import com.quanerex.android.mlwebkit.utils.coroutines.ResultChannel

internal class GalleryResponseSubscription(private val channel: ResultChannel) :
    (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        val requestCode = bundle.getInt("request_code")
        // Only forward results that belong to the gallery request
        if (requestCode == 2020) {
            channel.send(bundle)
        }
    }
}
