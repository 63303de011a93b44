/*
 * View holder that renders a DetailItem into a DetailView: optional title and description text, an
 * optional icon loaded through the canvas image loader, and an accessibility description. Parts
 * the item lacks are not made visible. When there is no description, the title's bottom is
 * constrained to the layout's bottom. The icon is cropped to a circle only when its border has a
 * color, which matches the border that DetailIconLoadCallback draws after the load.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.detail

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.domain.items.detail.DetailItem
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorViewHolder
import com.quanerex.android.one_experience.commons.extensions.applyTextStyle
import com.quanerex.android.one_experience.commons.extensions.makeVisible
import com.quanerex.android.one_experience.one_experience.IdResources

internal class DetailViewHolder(container: View) : BifurcatorViewHolder(container) {

    /**
     * Resolved once when the holder is created and reused for every bind.
     */
    private val detailView: DetailView = container.findViewById(
        IdResources.one_experience_bifurcator_holder_detail_container
    )

    /**
     * Expects a DetailItem; any other BifurcatorItem throws ClassCastException at the cast.
     */
    override fun bind(model: BifurcatorItem) {
        (model as DetailItem).run {
            detailView.run {
                title?.run {
                    applyTextStyle(binding.detailTitle, text, textStyle)
                    binding.detailTitle.makeVisible()
                }
                description?.let {
                    applyTextStyle(binding.detailDescription, it.text, it.textStyle)
                    binding.detailDescription.makeVisible()
                } ?: run {
                    // Without a description the title is anchored to the bottom of the layout
                    ConstraintSet().apply {
                        // Cloning copies the layout's current constraints, so applyTo changes only
                        // the title's bottom connection and keeps the rest.
                        clone(binding.layout)
                        connect(
                            binding.detailTitle.id,
                            ConstraintSet.BOTTOM,
                            binding.layout.id,
                            ConstraintSet.BOTTOM
                        )
                    }.applyTo(binding.layout)
                }
                icon?.run {

                    binding.detailIcon.run {

                        // Example: a border with color "x" gives a circular image plus an oval
                        // stroke. A border with a null color, or no border, gives an uncropped
                        // image with no stroke.
                        val options = CanvasImageOptions().withCircle(border?.color != null)
                        // The options lambda returns the instance built above. The callback
                        // receives this image view so it can set the foreground after a successful
                        // load.
                        canvasLoadImage(
                            image,
                            { options },
                            DetailIconLoadCallback(border, this, detailView),
                        )

                        makeVisible()
                    }
                }
            }
            // Applied only when the item provides a description.
            accessibilityDescription?.let { detailView.setAccessibilityDescription(it) }
        }
    }
}
