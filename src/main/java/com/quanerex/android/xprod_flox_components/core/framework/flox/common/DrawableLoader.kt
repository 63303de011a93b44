package com.quanerex.android.xprod_flox_components.core.framework.flox.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Loads a brick's drawable by the kind of resource it names: a URL ("url", "remote") or a drawable
 * of the app ("local", "drawable", "andes"). Each load gives null when the resource can't be had.
 */
sealed class DrawableLoader {

    abstract suspend fun loadDrawable(resourceName: String): Drawable?

    /** Downloads the image at the URL, off the main thread. */
    object Remote : DrawableLoader() {
        override suspend fun loadDrawable(resourceName: String): Drawable? =
            withContext(Dispatchers.IO) {
                runCatching { loadIntoDrawable(URL(resourceName), resourceName) }.getOrNull()
            }
    }

    /** The app's drawable of that name. */
    class Local(private val context: Context) : DrawableLoader() {
        override suspend fun loadDrawable(resourceName: String): Drawable? =
            context.resources.getIdentifier(resourceName, "drawable", context.packageName)
                .takeIf { it != 0 }
                ?.let { AppCompatResources.getDrawable(context, it) }
    }

    companion object {
        /** The loader for [resourceType] in any case, or null when the type is unknown or null. */
        fun forResourceType(context: Context, resourceType: String?): DrawableLoader? =
            when (resourceType?.lowercase()) {
                "url", "remote" -> Remote
                "local", "drawable", "andes" -> Local(context)
                else -> null
            }
    }
}
