/*
 * Builds a description row from an inflated layout. On bind, it fills the title and subtitle,
 * picks the regular or large icon slot, then sizes and loads the icon. It also applies container
 * margins and appends views built from the brick's children. bind returns early when there is no
 * data, so the reload listener and all later steps depend on data being present.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.descriptionrow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.modal.full.adapter.DispatchFunction
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.components.margins.MarginUtils
import com.quanerex.android.cardscomponents.flox.bricks.components.descriptionrow.BrickReloadListener
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class DescriptionRowViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Null data ends the bind before the reload listener is set or any view is touched.
        val brickData = brick.data as DescriptionRowData? ?: return
        val brickDescRowLayout: LinearLayout = view.findViewById(ViewIds.customBrickLayout)
        // The listener gets the same view and child container that this bind fills.
        brick.setReloadListener(BrickReloadListener(this, flox, view, brickDescRowLayout, 1))

        val childBricks = brick.bricks
        val tvTitle: TextView = view.findViewById(ViewIds.tvTitle)
        val tvSubtitle: TextView = view.findViewById(ViewIds.tvSubtitle)

        // Title and subtitle are styled only when present; a null one keeps the layout's inflated
        // text.
        brickData.title?.let {
            TextUtils.applyStyleWithoutHtml(tvTitle, it)
            ViewUtils.setAccessibilityInfo(tvTitle, it.accessibilityText, it.isHeading)
        }
        brickData.subtitle?.let {
            TextUtils.applyStyleWithoutHtml(tvSubtitle, it)
            ViewUtils.setAccessibilityInfo(tvSubtitle, it.accessibilityText, it.isHeading)
        }

        // These casts require both text views to have ConstraintLayout parents; the values are
        // converted from dp before use.
        brickData.tlStlSeparation?.let {
            (tvSubtitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = ViewUtils.dpToPxByDensity(it)
        }

        brickData.tlImgSeparation?.let {
            (tvTitle.layoutParams as ConstraintLayout.LayoutParams).marginStart = ViewUtils.dpToPxByDensity(it)
        }

        val ivIcon: ImageView = view.findViewById(ViewIds.ivIcon)
        val ivIconBig: ImageView = view.findViewById(ViewIds.ivIconBig)
        val shimmerIcon: ShimmerFrameLayout = view.findViewById(ViewIds.shimmerIcon)
        val shimmerIconBig: ShimmerFrameLayout = view.findViewById(ViewIds.shimmerIconBig)
        val descriptionRowLayout: ConstraintLayout = view.findViewById(ViewIds.layoutDescriptionRow)
        // Only the exact string "large" selects the big slots; null or any other value, such as
        // "small", uses the regular icon and shimmer.
        val shouldUseBigLayout = brickData.imageSize == "large"

        val customIcon = when (shouldUseBigLayout) {
            true -> ivIconBig
            false -> ivIcon
        }

        val customShimmerIcon = when (shouldUseBigLayout) {
            true -> shimmerIconBig
            false -> shimmerIcon
        }

        // One icon and one shimmer stay visible, and the unused pair is GONE so it takes no space.
        ivIcon.visibility = if (shouldUseBigLayout) View.GONE else View.VISIBLE
        ivIconBig.visibility = if (shouldUseBigLayout) View.VISIBLE else View.GONE
        shimmerIcon.visibility = if (shouldUseBigLayout) View.GONE else View.VISIBLE
        shimmerIconBig.visibility = if (shouldUseBigLayout) View.VISIBLE else View.GONE

        // Padding is cleared only for the regular size; the large layout keeps its own padding.
        if (!shouldUseBigLayout) {
            descriptionRowLayout.setPadding(ZERO, ZERO, ZERO, ZERO)
        }

        // Size is applied only when both dimensions are given, and one alone is ignored. The
        // shimmer and the icon get the same size so the placeholder matches the image.
        if (brickData.imageHeight != null && brickData.imageWidth != null) {
            // custom icon resize
            val imageHeight = brickData.imageHeight
            val imageWidth = brickData.imageWidth
            val customIconParams: ViewGroup.LayoutParams = customShimmerIcon.layoutParams
            customIconParams.height = ViewUtils.dpToPxByDensity(imageHeight)
            customIconParams.width = ViewUtils.dpToPxByDensity(imageWidth)
            val customIconViewParams: ViewGroup.LayoutParams = customIcon.layoutParams
            customIconViewParams.height = ViewUtils.dpToPxByDensity(imageHeight)
            customIconViewParams.width = ViewUtils.dpToPxByDensity(imageWidth)
            // Assigning layoutParams back triggers a new layout pass so the new size is used.
            customShimmerIcon.layoutParams = customIconParams
            customIcon.layoutParams = customIconViewParams
        }

        // Without an activity or an icon, nothing is loaded and the chosen shimmer stays visible.
        flox.safeActivity?.let { context ->
            brickData.icon?.let {
                // For "ftp", the shimmer is stopped and hidden right after the load call, without
                // waiting for the image, which is stretched with FIT_XY. Any other origin,
                // including null, goes to the on-demand loader with a callback built on the chosen
                // shimmer.
                if (brickData.imageOrigin == "ftp") {
                    // FTP icon origin
                    CanvasManager.getInstance().loadImage(context, it, customIcon)
                    customShimmerIcon.setAutoStart(false)
                    customShimmerIcon.visibility = View.GONE
                    customIcon.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    // On-demand icon origin
                    ViewUtils.loadOnDemandIcon(
                        customIcon,
                        it,
                        DispatchFunction(this, customShimmerIcon, 28)
                    )
                }
            }
        }

        val descriptionRowContainer: ConstraintLayout = view.findViewById(ViewIds.layoutDescriptionRowContainer)
        // The data's margins are passed along with a fallback set, so a null margins field still
        // yields explicit margins on the outer container.
        MarginUtils.applyMarginsWithDefaults(
            descriptionRowContainer,
            brickData.margins,
            Margins(20, 0, 20, 0)
        )

        // Children are built by the engine and appended in list order; a child whose build returns
        // null is skipped.
        childBricks.forEachIndexed { _, b ->
            val childBrickView = flox.buildBrick(b)
            childBrickView?.run {
                brickDescRowLayout.addView(childBrickView)
            }
        }
    }

    override fun build(flox: Flox): View {
        // bind looks up every id it uses in this view, so the layout must contain all of them.
        return LayoutInflater.from(flox.currentContext)
            .inflate(LayoutIds.cards_engagement_flox_wrapper_cards_row_description, null)
    }

    /**
     * The brick is ignored, so every brick gets the same freshly inflated layout.
     */
    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    companion object {
        const val ZERO = 0
    }
}
