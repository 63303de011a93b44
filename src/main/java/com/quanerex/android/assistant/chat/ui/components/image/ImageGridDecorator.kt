/*
 * Renders an image component as a grid of up to four square tiles. render casts the component to
 * ImageComponent and sizes the inflated root from the optional size. It then pins the grid to all
 * four sides of the root and builds one tile per URL through ComponentViewFactory before adding it
 * to the grid. The binding is inflated once per decorator, so tiles added by one render call stay
 * in the grid for later calls on the same instance.
 */
package com.quanerex.android.assistant.chat.ui.components.image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.ai_assistant_client.assistant.databinding.ImageGridBinding
import com.quanerex.android.andesui.utils.i0
import com.quanerex.android.assistant.chat.domain.models.components.Component
import com.quanerex.android.assistant.chat.domain.models.components.ImageComponent
import com.quanerex.android.assistant.chat.domain.models.components.TopBarComponent
import com.quanerex.android.assistant.chat.ui.components.ComponentDecorator
import com.quanerex.android.assistant.chat.ui.components.ComponentViewFactory

internal class ImageGridDecorator(
    val context: Context,
) : ComponentDecorator {

    /**
     * Inflated with no parent, so the root has no layout params until render assigns them.
     */
    private val binding: ImageGridBinding by lazy {
        ImageGridBinding.inflate(LayoutInflater.from(context))
    }

    override fun render(component: Component): ConstraintLayout {
        val imageComponent = component as ImageComponent
        // A null size, or a null width or height inside it, falls back to MATCH_PARENT; otherwise
        // the result of i0.t becomes the pixel size.
        val width = imageComponent.size?.width?.let { i0.t(it, context) } ?: ViewGroup.LayoutParams.MATCH_PARENT
        val height = imageComponent.size?.height?.let { i0.t(it, context) } ?: ViewGroup.LayoutParams.MATCH_PARENT
        binding.root.layoutParams = ViewGroup.LayoutParams(width, height)

        // With MATCH_PARENT and all four edges constrained to the parent, the grid fills whatever
        // size the root was given above.
        val constraintParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        constraintParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        constraintParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        constraintParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        binding.grid.layoutParams = constraintParams

        val images = imageComponent.imagesUrls

        // take(MAX_IMAGES) caps the grid at four tiles; a null list adds no tiles and returns the
        // sized, empty root.
        images?.take(MAX_IMAGES)?.forEachIndexed { index, url ->
            val view = ComponentViewFactory.createView(
                context = context,
                component = ImageComponent(src = url, type = "IMAGE", subtype = "IMAGE_SQUARE"),
                dispatcherProvider = null
            )
            // Counts the URLs beyond the cap; with six URLs remaining is 6 - 4 = 2, and the fourth
            // tile (index 3) shows "+2".
            val remaining = images.size - MAX_IMAGES
            // The cast assumes the factory returns an ImageOverlayView for the IMAGE_SQUARE
            // subtype; any other view type throws ClassCastException.
            if (index == MAX_IMAGES - 1) {
                (view as ImageOverlayView).setOverlayText("+$remaining")
            }

            // Weight 1 with FILL on both specs, plus a width of 0, makes columns share the grid
            // width evenly while each tile's height wraps its content.
            val params = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
            ).apply {
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.width = 0
            }
            view.layoutParams = params
            binding.grid.addView(view)
        }

        return binding.root
    }

    override fun decorateTopBar(view: View, component: TopBarComponent) {
        TODO("Not yet implemented")
    }

    private companion object {
        /**
         * Upper bound on tiles, and also the position of the tile that carries the overflow label.
         */
        const val MAX_IMAGES = 4
    }
}
