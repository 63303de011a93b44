/*
 * Binds a default row brick onto an inflated row view. Every field is read from the brick's
 * current data rather than from the invoke argument. Each child view is looked up by resource id,
 * then the code sets the icon, label, hint, chevron tint, disabled overlay, badges, an optional
 * label button and the margins. Clicks go through the builder's bindEvent: once for the row, and
 * again for the label button when there is one. Later writes override earlier ones, so the order
 * of the overlay and visibility steps decides the final state.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.utils.applyBadgeHierarchy
import com.quanerex.android.andesui.utils.applyBadgeType
import com.quanerex.android.andesui.utils.applyMargins
import com.quanerex.android.andesui.utils.contentDescription
import com.quanerex.android.andesui.utils.scaleX
import com.quanerex.android.cardsnfcwallets.commons.ResourceIds
import com.quanerex.android.cardsnfcwallets.commons.extensions.loadImage
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.TextModelBinder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class BindRowLambda(
    private val brick: FloxBrick<DefaultRowData>,
    private val builder: DefaultRowViewBuilder,
    private val view: View,
    private val flox: Flox
) : (DefaultRowData) -> Unit {
    @Suppress("LongMethod", "ComplexMethod")
    override fun invoke(data: DefaultRowData) {
        // With no brick data the whole bind is skipped, and the view keeps whatever state it had.
        brick.data?.apply {
            // Starts at 16 on each side and becomes Margins(16, 14, 16, 12) when a hint is shown.
            // It is passed to applyMargins at the end together with the brick's own margins.
            var margin = Margins(16, 16, 16, 16)
            // A null or empty icon removes both the skeleton and the icon image. The label then
            // gets fresh params with match-parent width and a 16 pixel right margin.
            if (icon.isNullOrEmpty()) {
                view.findViewById<ImageView>(ResourceIds.skeletonDefaultRow).visibility = View.GONE
                view.findViewById<ImageView>(ResourceIds.ivDefaultRowIcon).visibility = View.GONE
                val params: ViewGroup.MarginLayoutParams =
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 0, 16, 0)
                view.findViewById<TextView>(ResourceIds.tvDefaultRowLabel).layoutParams = params
                val constraintSet = ConstraintSet()
                val container = view.findViewById<View>(ResourceIds.layoutDefaultRowContainer) as ConstraintLayout
                constraintSet.i(container)
                constraintSet.h(ResourceIds.ivDefaultRowChevron, 4)
                constraintSet.b(container)
            }

            val iconImageRow = view.findViewById<ImageView>(ResourceIds.ivDefaultRowIcon)
            val pill = view.findViewById<AndesBadgePill>(ResourceIds.andesBadgePill)
            val pillIcon = view.findViewById<AndesBadgeIconPill>(ResourceIds.andesBadgePillIcon)
            val overlayDisabled = view.findViewById<ImageView>(ResourceIds.colorFilter)

            // With an icon size, the skeleton, the disabled overlay and the icon are all scaled to
            // the same width and height.
            iconSize?.let {
                view.findViewById<ImageView>(ResourceIds.skeletonDefaultRow).apply {
                    scaleX(it.width, it.height)
                }
                overlayDisabled.scaleX(it.width, it.height)
                iconImageRow.scaleX(it.width, it.height)
            }

            icon?.let { model ->
                val shimmer = view.findViewById<ShimmerFrameLayout>(ResourceIds.shimmerDefaultRow)
                // The literal "hide" removes the shimmer without loading anything. Any other
                // value, including an empty string, goes to loadImage, and ShimmerHideListener
                // hides the shimmer whenever the load reports a state.
                if (model == "hide") {
                    shimmer.visibility = View.GONE
                } else {
                    loadImage(ShimmerHideListener(shimmer), iconImageRow, model)
                }
            }

            val rowLabel = view.findViewById<TextView>(ResourceIds.tvDefaultRowLabel)
            // Label text is parsed as HTML with flag 0 (legacy mode). A custom label model is
            // bound after it, so it takes precedence.
            label?.let { rowLabel.text = HtmlCompat.fromHtml(it, 0) }
            customLabel?.let { TextModelBinder.bindText(rowLabel, it) }
            roleDescription?.let {
                rowLabel.contentDescription(roleDescription = it)
            }

            val rowHint = view.findViewById<TextView>(ResourceIds.tvDefaultSubRowLabel)
            // Only a plain hint makes the hint view visible and tightens the vertical margins. A
            // custom hint on its own binds text but leaves the view's visibility as it is.
            hint?.let {
                rowHint.run {
                    text = HtmlCompat.fromHtml(it, 0)
                    visibility = View.VISIBLE
                }
                margin = Margins(16, 14, 16, 12)
            }
            customHint?.let { TextModelBinder.bindText(rowHint, it) }

            val chevron = view.findViewById<ImageView>(ResourceIds.ivDefaultRowChevron)
            val isEnabled = enabled
            // A null or empty chevronColor falls back to the accent 500 color. Otherwise the
            // string goes through Color.parseColor, which throws on a value it cannot parse.
            val chevronColor = chevronColor?.let {
                if (it.isNotEmpty()) {
                    Color.parseColor(it)
                } else {
                    ContextCompat.getColor(chevron.context, com.quanerex.android.andesui.R.color.andes_accent_color_500)
                }
            } ?: ContextCompat.getColor(
                chevron.context,
                com.quanerex.android.andesui.R.color.andes_accent_color_500
            )

            if (isEnabled) {
                chevron.imageTintList = ColorStateList.valueOf(chevronColor)
            } else {
                // A disabled row keeps the chosen RGB but sets alpha to 70 out of 255, about 27
                // percent opacity.
                chevron.imageTintList = ColorStateList.valueOf(androidx.core.graphics.ColorUtils.setAlphaComponent(chevronColor, 70))
            }

            // The disabled overlay is visible only for a disabled row: true gives GONE, false
            // gives VISIBLE.
            val itemChevronState = if (isEnabled) {
                View.GONE
            } else {
                View.VISIBLE
            }

            overlayDisabled.visibility = itemChevronState

            builder.bindEvent(view, flox, event, isEnabled)

            // Text, type and hierarchy are set whenever a custom badge exists. Its visibility is
            // decided further down from its show flag.
            customBadge?.let { badge ->
                pill.text = badge.value
                pill.applyBadgeType(badge.type, null, null)
                pill.applyBadgeHierarchy(badge.hierarchy)
            }

            customBadgeIconPill?.let { badge ->
                pillIcon.type = when (badge.type) {
                    "error" -> AndesBadgeIconType.ERROR
                    "warning" -> AndesBadgeIconType.WARNING
                    "success" -> AndesBadgeIconType.SUCCESS
                    "highlight" -> AndesBadgeIconType.HIGHLIGHT
                    else -> AndesBadgeIconType.SUCCESS
                }

                pillIcon.hierarchy = when (badge.hierarchy) {
                    "loud" -> AndesBadgeIconHierarchy.LOUD
                    "quiet" -> AndesBadgeIconHierarchy.SECONDARY
                    else -> AndesBadgeIconHierarchy.SECONDARY
                }

                pillIcon.size = when (badge.size) {
                    "small" -> AndesBadgePillSize.SMALL
                    "large" -> AndesBadgePillSize.LARGE
                    else -> AndesBadgePillSize.SMALL
                }
            }

            val labelButtonView = view.findViewById<TextView>(ResourceIds.tvLabelButton)
            labelButton?.let {
                labelButtonView.run {
                    text = it.text
                    visibility = View.VISIBLE
                }

                // The button's own enabled flag replaces the overlay state set from the row. For
                // example, an enabled row with a disabled button ends with the overlay VISIBLE.
                // The same event is bound again on the button view, using the button's flag.
                val stateChevronLabel = if (it.enabled) View.GONE else View.VISIBLE
                overlayDisabled.visibility = stateChevronLabel
                builder.bindEvent(labelButtonView, flox, event, it.enabled)
            }

            // A null showChevron leaves the chevron as it is; true shows it and false removes it.
            showChevron?.let {
                val itemChevronVisibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                chevron.visibility = itemChevronVisibility
            }

            // Each pill shows only when its model exists and its show flag is true; otherwise it
            // is set to GONE.
            pill.visibility = if (customBadge?.show == true) View.VISIBLE else View.GONE
            pillIcon.visibility = if (customBadgeIconPill?.show == true) View.VISIBLE else View.GONE

            // Margins are applied last, after the hint has had its chance to change the default.
            val root = view.findViewById<ConstraintLayout>(ResourceIds.layoutDefaultRowContainer)
            root.applyMargins(margins, margin)
        }
    }
}
