/*
 * Turns a shortcut icon id into a Bitmap through getImageSuspend, with a bundled agree icon as the
 * fallback. It ignores whether the image was remote.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

import android.content.Context
import android.graphics.Bitmap
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.andesui.utils.ColorUtils2

class ShortcutIconLoad(private val context: Context) {

    suspend fun getImageShortcut(resource: String): Bitmap {
        val backupDrawable = AndesDrawableIds.andes_ui_to_agree_32

        // Throws when getImageSuspend yields a null drawable, meaning a local or fallback resource
        // failed to load.
        return getImageSuspend(backupDrawable, context, resource).first
            ?.let { ColorUtils2.drawableToBitmap(it) }
            ?: throw IllegalArgumentException("Image not found for resource: $resource")
    }
}
