/*
 * Loads the given animation string into the view: a valid URL becomes CanvasResource.Url, any
 * other string CanvasResource.Odr, and null loads nothing.
 */
package com.mercadopago.android.digital_accounts_components.dialog.extensions

import android.webkit.URLUtil
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource

internal fun CanvasAnimationView.loadAnimationUrl(lottie: String?) {
    lottie?.let { animation ->
        val resource = if (URLUtil.isValidUrl(animation)) {
            CanvasResource.Url(animation)
        } else {
            CanvasResource.Odr(animation)
        }

        load(resource)
    }
}
