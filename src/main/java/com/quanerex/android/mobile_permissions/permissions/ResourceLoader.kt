/*
 * Turns a name into a value whose kind is chosen by the integer type. Types 0 and 1 give a
 * permission check, 2 and 5 a font, 3 an icon, 4 and 7 the UTF-8 text of a raw resource, and 6 a
 * drawable. Any other type, including the 8 set by the two-argument constructor, gives a bitmap
 * from the on-demand image loader. Nothing is loaded until the object is invoked, so it can be
 * passed around as a lazy () -> Any? supplier.
 */
package com.quanerex.android.mobile_permissions.permissions

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.icons.IconProvider
import com.quanerex.android.mobile_permissions.permissions.extensions.arePermissionsGranted
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import java.io.BufferedReader
import java.io.InputStreamReader
import okio.buffer

class ResourceLoader(val context: Context, val resourceName: String, val type: Int) : () -> Any? {

    /**
     * Type 8 matches no explicit branch, so loaders built this way always take the on-demand image
     * path.
     */
    constructor(resourceName: String, context: Context) : this(context, resourceName, 8)

    // Loads the resource selected by type; any other type loads an on-demand image.
    override fun invoke(): Any? {
        val resources = context.resources
        val packageName = context.packageName
        return when (type) {
            // The name is treated as a permission string and checked alone, in a one-element
            // array.
            0 -> context.arePermissionsGranted(arrayOf(resourceName))

            1 -> context.arePermissionsGranted(
                arrayOf(
                    resourceName
                )
            )

            2 -> {
                // getIdentifier returns 0 when no font with this name exists in the app package.
                val rawId = resources.getIdentifier(resourceName, "font", packageName)
                ResourcesCompat.getFont(context, rawId)
            }

            3 -> {
                IconProvider(context).getIcon(resourceName)
            }

            4 -> {
                val rawId = resources.getIdentifier(resourceName, "raw", packageName)
                val stream = resources.openRawResource(rawId)
                // use closes the reader, and with it the stream, even when reading fails; the
                // return leaves invoke directly with the text.
                return BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { it.readText() }.also {
                    stream.close()
                }
            }

            5 -> {
                val rawId = resources.getIdentifier(resourceName, "font", packageName)
                ResourcesCompat.getFont(context, rawId)
            }

            6 -> {
                val drawableId = resources.getIdentifier(resourceName, "drawable", packageName)
                ContextCompat.getDrawable(context, drawableId)
            }

            7 -> {
                val rawId = resources.getIdentifier(resourceName, "raw", packageName)
                val stream = resources.openRawResource(rawId)
                return BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { it.readText() }.also {
                    stream.close()
                }
            }

            else -> {
                var drawable: BitmapDrawable? = null
                // The cast throws if the loader is not an ImageLoader. A null source skips
                // decoding, so invoke returns null.
                val source = (ImageLoaderProvider.create().load(resourceName) as ImageLoader).openSource()
                if (source != null) {
                    // decodeStream returns null for undecodable data, and the drawable is still
                    // built around that null bitmap.
                    val bitmap = BitmapFactory.decodeStream(source.buffer().inputStream())
                    drawable = BitmapDrawable(resources, bitmap)
                    source.close()
                }
                drawable
            }
        }
    }
}
