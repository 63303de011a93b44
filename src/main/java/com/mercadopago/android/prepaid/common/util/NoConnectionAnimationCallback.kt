/*
 * Callback for loading a canvas animation. When loading fails, it loads a local no-connection
 * image into the same animation view; success and loading need no action.
 */
package com.mercadopago.android.prepaid.common.util

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.ref.IAnimationRef
import com.quanerex.android.singleplayer.prepaid.R

public class NoConnectionAnimationCallback(
    private val animationView: CanvasAnimationView
) : CanvasAnimationLoadCallback {

    override fun onSuccess(animationRef: IAnimationRef) {
    }

    override fun onError(error: Throwable?) {
        // Replaces the failed animation with a bundled drawable resource.
        animationView.load(CanvasResource.Local(R.drawable.prepaid_no_connection_satellite))
    }

    override fun onLoading() {
    }
}
