/*
 * Loads a remote image into a Drawable with Picasso on the IO dispatcher. If loading fails, the
 * given AndesThumbnail shows initials instead.
 */
package com.quanerex.android.portable_widget.extensions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.InitialsAssetType
import com.squareup.picasso.Picasso

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setImageFromStringDrawable(
    urlImage: String?,
    context: Context,
    initials: String?,
    thumbnail: AndesThumbnail,
): Drawable? {
    // A null from toDrawable, meaning any load failure, selects the initials fallback.
    return urlImage.toDrawable(context)
        ?: run {
            // Falls back to the initials when the image could not be loaded
            if (initials != null) {
                thumbnail.setAssetType(
                    assetType = InitialsAssetType(initials)
                )
            }
            null
        }
}

suspend fun String?.toDrawable(context: Context): BitmapDrawable? =
    runCatching {
        withContext(Dispatchers.IO) {
            // get() blocks until the bitmap arrives, hence the IO context.
            val bitmap = Picasso.with(context).load(this@toDrawable).get()
            BitmapDrawable(context.resources, bitmap)
        }
    }.getOrNull()
