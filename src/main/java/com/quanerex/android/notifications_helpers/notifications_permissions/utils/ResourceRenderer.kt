package com.quanerex.android.notifications_helpers.notifications_permissions.utils

import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage

/**
 * Shows the on-demand illustrations of the permission banner and modals.
 */
object ResourceRenderer {

    /**
     * Loads the on-demand illustration [resourceName] into [view].
     */
    fun render(view: ImageView, resourceName: String) {
        view.setOnDemandImage(resourceName)
    }

    fun renderIllustration(view: ImageView, resourceName: String) {
        render(view, resourceName)
    }
}
