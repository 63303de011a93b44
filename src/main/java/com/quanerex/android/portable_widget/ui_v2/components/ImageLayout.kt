/*
 * Base layout with a thumbnail helper: setImage forwards its arguments to loadThumbnail. It passes
 * the theme URL before the destination URL, an order that differs from its own parameter list, so
 * edits to either signature must keep this mapping.
 */
package com.quanerex.android.portable_widget.ui_v2.components

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.portable_widget.extensions.loadThumbnail

open class ImageLayout(private val context: Context) : ConstraintLayout(context) {
    fun setImage(
        urlDestination: String?,
        imageURLTheme: String?,
        imageURL: String?,
        scalable: Boolean,
        view: AndesThumbnail,
        canvasImageView: CanvasImageView
    ) {
        view.loadThumbnail(
            context,
            imageURLTheme,
            urlDestination,
            imageURL,
            scalable,
            canvasImageView
        )
    }
}
