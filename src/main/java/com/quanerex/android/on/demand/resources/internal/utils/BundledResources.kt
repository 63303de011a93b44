package com.quanerex.android.on.demand.resources.internal.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quanerex.android.on.demand.resources.core.ktx.ResourceFetchException
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import okio.Source
import okio.source

/**
 * Serves on-demand resources from the resources bundled in the app. No resource server is
 * reachable from this build, so a name is looked up among the app's own resources (drawable, raw,
 * font) under the same name; a URL or an unknown name fails with [ResourceFetchException].
 */
internal object BundledResources {

    private const val TYPE_DRAWABLE = "drawable"
    private const val TYPE_RAW = "raw"
    private const val TYPE_FONT = "font"

    /** The resource name a bundled copy of [name] has: lower case, characters outside [a-z0-9_] as '_'. */
    fun resourceName(name: String): String =
        name.lowercase(Locale.ENGLISH).replace(Regex("[^a-z0-9_]"), "_")

    private fun identifier(context: Context, name: String, vararg types: String): Int {
        if (name.isBlank() || name.contains("://")) return 0
        val resName = resourceName(name)
        for (type in types) {
            val id = context.resources.getIdentifier(resName, type, context.packageName)
            if (id != 0) return id
        }
        return 0
    }

    private fun notFound(name: String): ResourceFetchException {
        val cause = if (name.contains("://")) {
            IOException("No resource server is available for $name")
        } else {
            FileNotFoundException("No bundled resource named $name")
        }
        return ResourceFetchException(name, cause)
    }

    /** The drawable bundled under [name]; throws [ResourceFetchException] when there is none. */
    fun drawable(context: Context, name: String): Drawable {
        val id = identifier(context, name, TYPE_DRAWABLE)
        if (id == 0) throw notFound(name)
        return ContextCompat.getDrawable(context, id) ?: throw notFound(name)
    }

    /** The drawable bundled under [name], drawn into a bitmap at its intrinsic size. */
    fun bitmap(context: Context, name: String): Bitmap {
        val drawable = drawable(context, name)
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /** The bytes of the resource bundled under [name] (raw, drawable or font); the caller closes it. */
    fun source(context: Context, name: String): Source {
        val id = identifier(context, name, TYPE_RAW, TYPE_DRAWABLE, TYPE_FONT)
        if (id == 0) throw notFound(name)
        return context.resources.openRawResource(id).source()
    }

    /** The text of the raw resource bundled under [name] (JSON, Lottie). */
    fun text(context: Context, name: String): String {
        val id = identifier(context, name, TYPE_RAW)
        if (id == 0) throw notFound(name)
        return context.resources.openRawResource(id).bufferedReader().use { it.readText() }
    }
}
