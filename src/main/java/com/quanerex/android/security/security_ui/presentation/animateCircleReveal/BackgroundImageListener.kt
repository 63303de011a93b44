/*
 * Receives an on-demand resource and decodes it into the activity's shared backgroundDrawable for
 * the next curtain to show. Decode failures and load errors are only printed, leaving any earlier
 * drawable in place.
 */
package com.quanerex.android.security.security_ui.presentation.animateCircleReveal

import android.content.Context
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.quanerex.android.security.security_ui.utils.ResourceLoadUtils
import okio.Source

internal class BackgroundImageListener(val context: Context) : ResourceListener {
    override fun onResourceLoaded(resourceName: String, source: Source) {
        try {
            AnimateCircleRevealActivity.backgroundDrawable = ResourceLoadUtils.decodeDrawable(context, source)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResourceError(resourceName: String, cause: Throwable) {
        cause.printStackTrace()
    }
}
