/*
 * Reacts to canvas animation load results by ignoring loading and success and handling only
 * errors. An error is reported through ResourceLoadUtils.trackLoadError as a LOTTIE resource. For
 * the two iso animation keys, the view is first reloaded from a bundled raw resource.
 */
package com.quanerex.android.security.security_ui.utils

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.ref.IAnimationRef
import com.quanerex.android.security.security_ui.RawIds
import com.quanerex.android.security.security_ui.presentation.model.ResourceType

class AnimationLoadCallback(
    val resourceKey: String,
    val animationView: CanvasAnimationView?,
) : CanvasAnimationLoadCallback {

    override fun onLoading() {
    }

    override fun onSuccess(animationRef: IAnimationRef) {
    }

    override fun onError(cause: Throwable?) {
        // A null cause does nothing: neither the fallback nor the error tracking runs.
        cause?.let {
            // Fall back to the bundled animation when an on-demand iso animation fails to load
            if (resourceKey in listOf(
                    "security_ui_iso_entry_resized",
                    "security_ui_iso_exit_resized"
                )
            ) {
                // Both keys, entry and exit, reload the same bundled entry resource. A null
                // animationView skips the reload, but tracking still happens.
                val resourcePathsConfig = CanvasResource.Local(RawIds.security_ui_iso_entry_resized)
                val animationOptions = ResourceLoadUtils.buildAnimationOptions(null)
                animationView?.load(resourcePathsConfig, null, animationOptions)
            }
            ResourceLoadUtils.trackLoadError(resourceKey, it, ResourceType.LOTTIE)
        }
    }
}
