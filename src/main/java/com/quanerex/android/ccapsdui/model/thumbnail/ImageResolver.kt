package com.quanerex.android.ccapsdui.model.thumbnail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Finds the local drawable a thumbnail names: its image when that is an on-demand resource,
 * otherwise its placeholder asset. Names are looked up in lower case among the app's drawables.
 */
class ImageResolver(private val thumbnail: Thumbnail, private val context: Context) {

    /**
     * The drawable, or null when the thumbnail names none that exists (remote images included).
     */
    fun getImageAssetDrawable(): Drawable? {
        val name = (thumbnail.image?.source as? Thumbnail.Source.Odr)?.name
            ?: when (val placeholder = thumbnail.placeholder) {
                is Thumbnail.Placeholder.Image -> placeholder.asset
                is Thumbnail.Placeholder.Icon -> placeholder.asset
                is Thumbnail.Placeholder.Text -> null
            }
            ?: return null
        val resId = drawableId(name.lowercase())
        return if (resId != 0) ContextCompat.getDrawable(context, resId) else null
    }

    @SuppressLint("DiscouragedApi")
    private fun drawableId(name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)
}
