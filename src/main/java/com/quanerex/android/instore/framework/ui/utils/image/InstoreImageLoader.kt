/*
 * Resolves bundled drawables by an "instore_"-prefixed name and forwards image loads to the
 * CanvasManager singleton.
 */
package com.quanerex.android.instore.framework.ui.utils.image

import android.content.Context
import android.content.res.Resources
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager

object InstoreImageLoader {

    fun getInstoreDrawableId(
        resources: Resources,
        resourceName: String,
        packageName: String,
    ): Int {
        // Both "logo.png" and "logo" resolve to "instore_logo"; getIdentifier returns 0 when no
        // drawable of that name exists in packageName.
        val name = "instore_" +
                if (resourceName.endsWith(".png")) {
                    resourceName.replace(".png", "")
                } else {
                    resourceName
                }
        return resources.getIdentifier(name, "drawable", packageName)
    }

    fun loadImage3(
        context: Context,
        resource: Any,
        targetView: CanvasImageView,
        appendAntiCache: Boolean = true,
        options: CanvasOptions? = null,
    ) {
        CanvasManager.getInstance().loadImage(
            context,
            if (resource is String) {
                // Only String resources are rewritten: with appendAntiCache true, "banner" becomes
                // "instore_banner", while any non-String resource is passed through unchanged.
                if (appendAntiCache) "instore_${resource}" else resource
            } else {
                resource
            },
            targetView,
            options,
            null,
        )
    }
}
