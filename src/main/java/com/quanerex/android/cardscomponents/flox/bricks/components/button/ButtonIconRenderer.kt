/*
 * Acts as an ImageLoader2 for AndesButton views. It decodes an icon stream into a bitmap and sets
 * it on the button at the orientation fixed at construction.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.button

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.on.demand.resources.core.render.ImageLoader2
import java.io.IOException
import okio.Source
import okio.buffer

class ButtonIconRenderer(
    private val iconOrientation: AndesButtonIconOrientation
) : ImageLoader2<AndesButton> {
    override fun renderSource(name: String, view: AndesButton, content: Source) {
        // use closes the buffered source, and with it the content, even when decoding fails or the
        // exception below is thrown.
        content.buffer().use { source ->
            val bitmap =
                BitmapFactory.decodeStream(
                    source.inputStream()
                )
            // decodeStream returns null for data it cannot decode. That case is raised as an
            // IOException rather than leaving the icon silently unset.
            bitmap?.let { safeBitmap ->
                safeBitmap.density = Bitmap.DENSITY_NONE
                view.setIconDrawable(
                    BitmapDrawable(view.resources, safeBitmap),
                    iconOrientation
                )
            } ?: throw IOException("We couldn't decode the content into a bitmap")
        }
    }
}
