/*
 * Shows a background image on an ImageView. It first looks for a drawable bundled with the app
 * under a derived name, and if there is none it loads the image by its plain name as an on demand
 * resource through loadOdr.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils.loadOdr

object BackgroundImageHelper {

    private const val BACKGROUND_IMAGE_PREFIX = ""
    private const val BACKGROUND_IMAGE_SUFFIX_FOR_DYNAMIC_IMAGE = "_dynamic"

    fun setBackgroundImage(
        view: ImageView,
        context: Context,
        backgroundImage: String
    ) {
        val resources = context.resources
        // The lookup name is the prefix, the given name and "_dynamic" joined in that order. The
        // on demand fallback uses the name without these parts.
        val drawableRes =
            "%s%s%s".format(
                BACKGROUND_IMAGE_PREFIX,
                backgroundImage,
                BACKGROUND_IMAGE_SUFFIX_FOR_DYNAMIC_IMAGE
            )
        val resIdDrawable =
            resources.getIdentifier(drawableRes, "drawable", context.packageName)
        val bitmapDrawable = when (resIdDrawable) {
            // getIdentifier returns 0 when no drawable of that name exists, which leads to the on
            // demand load.
            0 -> null
            else -> ResourcesCompat.getDrawable(
                resources,
                resIdDrawable,
                context.theme
            )
        }
        if (bitmapDrawable != null) {
            view.setImageDrawable(bitmapDrawable)
        } else {
            // Not bundled locally: fetch it as an on demand resource
            view.loadOdr(backgroundImage, null)
        }
        // The view is made visible in both branches, even while the on demand load is still
        // running.
        view.visibility = View.VISIBLE
    }
}
