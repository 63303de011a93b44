/*
 * Builds and binds the view for a description-row brick. build inflates the row layout, and bind
 * fills that layout from the brick's DescriptionRowData. bind sets the title and subtitle text and
 * their spacing, then picks the normal or large icon with its shimmer, sizes both and loads the
 * icon. It then applies margins to the outer container and adds the nested bricks to the custom
 * layout. bind expects a view inflated by build, because it finds children by these ids and casts
 * their layout params to ConstraintLayout types.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.descriptionrow

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.r4
import com.google.firebase.perf.config.u
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.cardscomponents.components.margins.MarginUtils
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.utils.TextUtils
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

/**
 * BrickViewBuilder for the description row.
 *
 * @see BrickViewBuilder
 */
class DescriptionRowBuilder : BrickViewBuilder {

    companion object

    //region Public methods

    override fun build(flox: Flox): View =
        u.d(flox, "flox")
            .inflate(CardsComponentsLayouts.cards_components_row_description, null)

    /**
     * The brick is ignored, so this inflates the same row layout as the flox-only overload.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // A null data value ends bind before any view is touched; a non-null value of another type
        // makes the cast throw.
        val data = u.h(view, "view", brick, "brick") as DescriptionRowData? ?: return
        val customLayout = view.findViewById<LinearLayout>(CardsComponentsIds.customBrickLayout)
        // The listener is registered on every bind that has data and holds this builder, flox, the
        // row view and the container for nested bricks.
        brick.setReloadListener(BrickReloadListener(this, flox, view, customLayout))
        val nestedBricks = brick.bricks

        val tvTitle = view.findViewById<TextView>(CardsComponentsIds.tvTitle)
        val tvSubtitle = view.findViewById<TextView>(CardsComponentsIds.tvSubtitle)
        // Text first, then the accessibility text and heading flag
        data.title?.apply {
            TextUtils.applyTextModel(tvTitle, this, false)
            r4.a(tvTitle, accessibilityText, isHeading, null, 4)
        }
        data.subtitle?.apply {
            TextUtils.applyTextModel(tvSubtitle, this, false)
            r4.a(tvSubtitle, accessibilityText, isHeading, null, 4)
        }
        // The separation is in dp and becomes the subtitle's top margin in pixels.
        data.tlStlSeparation?.let { separation ->
            val params = tvSubtitle.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dpToPxByDensity(separation)
        }
        // The title-to-image separation becomes the title's start margin in pixels.
        data.tlImgSeparation?.let { separation ->
            val params = tvTitle.layoutParams as ConstraintLayout.LayoutParams
            params.apply { setMarginStart(dpToPxByDensity(separation)) }
        }

        val iconImage = view.findViewById<ImageView>(CardsComponentsIds.ivIcon)
        val iconImageLarge = view.findViewById<ImageView>(CardsComponentsIds.ivIconBig)
        val shimmerNormal = view.findViewById<ShimmerFrameLayout>(CardsComponentsIds.shimmerIcon)
        val shimmerLarge = view.findViewById<ShimmerFrameLayout>(CardsComponentsIds.shimmerIconBig)
        val descriptionRowContainer = view.findViewById<ConstraintLayout>(CardsComponentsIds.layoutDescriptionRow)

        // Only the exact string "large" selects the big views; null or any other value, such as
        // "Large", uses the normal ones. Exactly one image and one shimmer stay visible.
        val isLarge = data.imageSize == "large"
        val image = if (isLarge) iconImageLarge else iconImage
        val shimmer = if (isLarge) shimmerLarge else shimmerNormal
        iconImage.visibility = if (isLarge) View.GONE else View.VISIBLE
        iconImageLarge.visibility = if (isLarge) View.VISIBLE else View.GONE
        shimmerNormal.visibility = if (isLarge) View.GONE else View.VISIBLE
        shimmerLarge.visibility = if (isLarge) View.VISIBLE else View.GONE
        // Row padding is cleared only for the normal size; the large case keeps whatever padding
        // the layout sets.
        if (!isLarge) {
            descriptionRowContainer.setPadding(0, 0, 0, 0)
        }

        // Height and width must both be non-null. If either is missing, the image and shimmer keep
        // their layout sizes. Otherwise, for example, 40 by 40 dp gives the same pixel size to
        // both views, and reassigning layoutParams applies it.
        data.imageHeight?.let { height ->
            data.imageWidth?.let { width ->
                val shimmerParams = shimmer.layoutParams
                shimmerParams.height = dpToPxByDensity(height)
                shimmerParams.width = dpToPxByDensity(width)

                val imageParams = image.layoutParams
                imageParams.height = dpToPxByDensity(height)
                imageParams.width = dpToPxByDensity(width)
                shimmer.layoutParams = shimmerParams
                image.layoutParams = imageParams
            }
        }


        // With no activity or no icon, nothing is loaded and the shimmer keeps the visibility set
        // above.
        flox.safeActivity?.let { activity ->
            data.icon?.apply {
                // For the "ftp" origin, CanvasManager loads the icon, the shimmer is stopped and
                // hidden at once, and the image is stretched with FIT_XY. Any other origin loads
                // through CardViewUtils, and the shimmer is hidden in the callback passed to it.
                if (data.imageOrigin == "ftp") {
                    CanvasManager
                        .getInstance()
                        .loadImage(activity, this, image)
                    shimmer.apply {
                        setAutoStart(false)
                        visibility = View.GONE
                    }
                    image.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    CardViewUtils.loadIcon(image, this) {
                        shimmer.hideShimmer()
                    }
                }
            }
        }

        // data.margins is applied to the outer container, with Margins(20, 0, 20, 0) passed as the
        // defaults.
        view.findViewById<ConstraintLayout>(CardsComponentsIds.layoutDescriptionRowContainer)
            .apply {
                MarginUtils
                    .applyMarginsWithDefaults(
                        this,
                        data.margins,
                        Margins(20, 0, 20, 0)
                    )
            }

        // Each nested brick is built through flox and appended in list order, and a null build
        // result is skipped.
        nestedBricks
            .forEachIndexed { _, nested ->
                flox.buildBrick(nested)?.apply { customLayout.addView(this) }
            }
    }
}
