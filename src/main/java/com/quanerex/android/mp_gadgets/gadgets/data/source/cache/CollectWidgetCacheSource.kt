/*
 * Persists each collect widget's chosen collect method as string entries keyed by widget id, and
 * reads them back into a CollectWidgetItem. setCollectMethod writes the fields and a Base64 PNG of
 * the icon. getWidget reads the same keys, decoding the image and splitting the site list.
 * deleteWidget removes all six keys. Every key goes through the storage's buildKey, so all three
 * methods agree on names.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import com.google.android.gms.internal.mlkit_vision_face.q3
import com.quanerex.android.mp_gadgets.gadgets.collectwidget.model.CollectWidgetItem
import com.quanerex.android.mp_gadgets.gadgets.data.source.CollectWidgetSource
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectMethod
import java.io.ByteArrayOutputStream

class CollectWidgetCacheSource(
    private val context: Context,
    private val storage: CollectWidgetCache = CollectWidgetCache2(context)
) : CollectWidgetSource {

    /**
     * With the default storage, missing entries read as empty strings, so a widget never saved
     * yields empty fields, a null drawable and no sites.
     */
    override fun getWidget(id: Int): CollectWidgetItem = storage.run {
        val collectMethodId = readValue(buildKey(id, KEY_COLLECT_METHOD_ID))
        val icon = readValue(buildKey(id, KEY_ICON))
        // An empty entry means no image. Otherwise the Base64 text is decoded to bytes and then to
        // a bitmap, and the non-null assertion throws if those bytes are not a decodable image.
        val widgetIcon = readValue(buildKey(id, KEY_WIDGET_ICON)).run {
            if (this.isEmpty()) null else {
                val bytes = Base64.decode(this, Base64.DEFAULT)
                BitmapDrawable(
                    context.resources,
                    BitmapFactory.decodeByteArray(
                        bytes,
                        0,
                        bytes.size
                    )!!
                )
            }
        }
        val title = readValue(buildKey(id, KEY_TITLE))
        val deeplink = readValue(buildKey(id, KEY_DEEPLINK))
        // Splits on SEPARATOR, the text that joinToString puts between items in setCollectMethod,
        // so sites a and b are saved as "a, b" and read back as two entries.
        val enabledSites = readValue(buildKey(id, KEY_ENABLED_SITES)).run {
            if (isBlank()) listOf() else this.split(SEPARATOR)
        }

        CollectWidgetItem(id, collectMethodId, icon, widgetIcon, title, deeplink, enabledSites)
    }

    override fun setCollectMethod(id: Int, collectMethod: CollectMethod) {
        storage.run {
            saveValue(buildKey(id, KEY_COLLECT_METHOD_ID), collectMethod.id)
            saveValue(buildKey(id, KEY_TITLE), collectMethod.title)
            // Loads the icon image and stores it as a Base64 encoded PNG
            q3.b(context, collectMethod.icon) { bitmap ->
                val byteArrayOutputStream = ByteArrayOutputStream()
                // With a null bitmap nothing is compressed, and the Base64 of an empty byte array
                // is saved.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                saveValue(buildKey(id, KEY_WIDGET_ICON), Base64.encodeToString(byteArray, Base64.DEFAULT))
            }
            saveValue(buildKey(id, KEY_DEEPLINK), collectMethod.deeplink)
            saveValue(buildKey(id, KEY_ICON), collectMethod.icon)
            saveValue(buildKey(id, KEY_ENABLED_SITES), collectMethod.enabledSites.joinToString())
        }
    }

    /**
     * Removes exactly the keys that setCollectMethod writes; a field added there must also be
     * removed here, or it outlives the widget.
     */
    override fun deleteWidget(id: Int) {
        storage.run {
            removeValue(buildKey(id, KEY_COLLECT_METHOD_ID))
            removeValue(buildKey(id, KEY_TITLE))
            removeValue(buildKey(id, KEY_ICON))
            removeValue(buildKey(id, KEY_WIDGET_ICON))
            removeValue(buildKey(id, KEY_DEEPLINK))
            removeValue(buildKey(id, KEY_ENABLED_SITES))
        }
    }

    companion object {
        private const val KEY_COLLECT_METHOD_ID = "methodId_"
        private const val KEY_TITLE = "title_"
        private const val KEY_ICON = "icon_"
        private const val KEY_WIDGET_ICON = "widget_icon_"
        private const val KEY_DEEPLINK = "deeplink_"
        private const val KEY_ENABLED_SITES = "enableSites_"
        /**
         * Must match the default separator of joinToString used when saving enabled sites.
         */
        private const val SEPARATOR = ", "
    }
}
