/*
 * Creates CanvasImageView instances for image bricks and binds each one to its brick's live data.
 * Both build overloads need an activity from flox and return null without one. The bind method
 * casts the view it receives, so it expects a view made by build.
 */
package com.quanerex.android.flox.components.image

import android.view.View
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class CanvasImageBuilder : BrickViewBuilder {
    override fun build(flox: Flox, brick: FloxBrick<*>): View? {
        return build(flox)
    }

    override fun build(flox: Flox): View? {
        return flox.safeActivity?.let { CanvasImageView(it) }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val imageView = view as CanvasImageView
        // Returns early when the brick has no data, so no observer is registered.
        val data = brick.data as FloxImageData? ?: return
        flox.safeActivity?.let { activity ->
            val binder = FloxImageBinder(imageView, this)
            // The observer is tied to the activity's lifecycle. Only emitted FloxImageData values
            // reach the binder; any other values are dropped.
            brick.liveData?.observe(activity) { value -> (value as? FloxImageData)?.let(binder) }
            // The image configuration map is built but not used.
            mapOf(
                "src" to data.src,
                "circle" to data.circle,
                "roundedCorners" to data.roundedCorners,
                "blur" to data.blur,
                "grayscale" to data.grayscale,
                "rotate" to data.rotate,
                "elevation" to data.elevation,
                "scale" to data.scale,
                "width" to data.width,
                "height" to data.height
            )
        }
    }
}
