/*
 * Shows an "addresses_icon" brick as a CanvasImageView. build gives it margin-capable wrap-content
 * layout params. updateView runs the shared callbacks first, then loads the image, sets the size
 * and adds an optional click handler.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.ViewGroup
import com.quanerex.android.addresses.core.framework.flox.bricks.data.IconBrickData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickBinding(dataType = IconBrickData::class, keys = ["addresses_icon"])
class IconBrickViewBuilder :
    BrickViewBuilder<CanvasImageView>,
    BrickViewBuilderCallbacks<CanvasImageView, IconBrickData> {

    override fun build(flox: Flox): CanvasImageView = CanvasImageView(flox.currentContext).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun updateView(flox: Flox, view: CanvasImageView, data: IconBrickData) {
        // The shared callback update runs first, so the icon-specific settings below are applied
        // after it.
        super.updateView(flox, view, data)

        with(view) {
            // The image loads only when both name and type are present. The type object decides
            // how the name is turned into an image.
            data.name?.let { imageId ->
                data.type?.loadInto(imageId, this)
            }

            // Width and height are recalculated on every update. A missing dimension falls back to
            // WRAP_CONTENT. For example, data with height alone gives a content-wide view of that
            // pixel height.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                width = data.width?.getDimensionPixelSize(flox.currentContext)
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
                height = data.height?.getDimensionPixelSize(flox.currentContext)
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // A click handler is attached only when onClick is present. A null onClick does not
            // remove a listener set by an earlier update.
            data.onClick?.let { onClick ->
                setOnClickListener(BrickClickListener(onClick, flox, 0))
            }
        }
    }
}
