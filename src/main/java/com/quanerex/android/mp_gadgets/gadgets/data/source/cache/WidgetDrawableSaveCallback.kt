/*
 * Caches a widget's icon once an image load reports back. A non-null drawable flagged as
 * network-loaded is drawn to a bitmap, compressed to PNG, Base64-encoded and stored in the data
 * source's cache. The cache key comes from WidgetCacheStore.key with the widget id and an icon
 * prefix.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.cache

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64

import com.quanerex.android.andesui.utils.DrawableUtils

import java.io.ByteArrayOutputStream

internal class WidgetDrawableSaveCallback(
    private val dataSource: InstalledWidgetLocalDataSource,
    private val widgetId: Int
) : (Drawable?, Boolean) -> Unit {
    override fun invoke(drawable: Drawable?, isNetwork: Boolean) {
        // Only successfully loaded icons are cached, as Base64-encoded PNG.
        drawable?.let {
            // A null drawable, or any call with isNetwork false, stores nothing.
            if (isNetwork) {
                ByteArrayOutputStream()
                    .apply {
                        // PNG is lossless, so the quality argument of 100 does not change the
                        // output.
                        DrawableUtils.toBitmap(drawable).compress(Bitmap.CompressFormat.PNG, 100, this)

                        val byteArray = this.toByteArray()
                        val bitmap64 =
                            Base64.encodeToString(byteArray, Base64.DEFAULT)
                        // The key is built from this callback's widget id.
                        dataSource.cache.put(
                            key = WidgetCacheStore.key(
                                widgetId = widgetId,
                                prefix = "widget_icon_"
                            ),
                            value = bitmap64
                        )
                    }
            }
        }
    }
}
