/*
 * Binds a list of LinearButton items to rows in a RecyclerView grid. A row whose icon is blank
 * shows a shimmering skeleton placeholder. Otherwise the row gets a label, a remotely loaded icon,
 * a 56dp oval background that changes color when pressed, grid margins that depend on how many
 * buttons there are, an optional badge pill and dot, and an optional pulse animation. All rows use
 * one view type, so onCreateViewHolder and onBindViewHolder share the LinearButtonShimmerHolder
 * cast.
 */
package com.quanerex.android.cardscomponents.components.linearButtons

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.cardscomponents.R
import com.quanerex.android.cardscomponents.databinding.CardsComponentsLinearButtonsRowBinding
import com.quanerex.android.cardscomponents.utils.ContentRoleAccessibilityDelegate
import com.quanerex.android.cardscomponents.utils.PulseAnimator
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.ui.R as UiR
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

internal class LinearButtonsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The size of this list drives the margin layout, so each row's margins depend on the whole
     * list and not only on its own item.
     */
    var buttons = ArrayList<LinearButton>()

    override fun getItemCount(): Int = buttons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cards_components_linear_buttons_row,
            parent,
            false
        )
        // Every row gets this holder whatever the viewType is, and onBindViewHolder relies on that
        // for its unchecked cast.
        val holder = LinearButtonShimmerHolder(CardsComponentsLinearButtonsRowBinding.bind(view))
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shimmerHolder = holder as LinearButtonShimmerHolder
        val binding = shimmerHolder.binding
        val linearButton = buttons[position]
        val icon = linearButton.icon
        // An empty or whitespace-only icon marks the item as still loading. This branch only shows
        // and starts the shimmer, and it leaves the label, icon, background and margins as they
        // are.
        if (icon.isBlank()) {
            binding.skeleton.run {
                visibility = View.VISIBLE
                setAutoStart(true)
            }
            binding.linearButtonsShimmer.run {
                startIfEnabled()
                setAutoStart(true)
            }
        } else {
            val title = linearButton.label
            binding.skeleton.run {
                visibility = View.GONE
                hideShimmer()
                setAutoStart(false)
            }
            if (title != null) {
                binding.buttonActionLabel.run {
                    // A label without spaces is switched to WRAP_CONTENT width. A label with
                    // spaces keeps the width from the layout.
                    if (!title.contains(" ")) {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                    text = title
                    visibility = View.VISIBLE
                }
            }

            binding.buttonActionLabel.setTextColor(linearButton.labelColor)

            val imageUrl = linearButton.icon
            val imageView = binding.ivRemoteImage
            // The holder is passed along with the image view, so the loader can act on the row's
            // shimmer state as well as the image.
            OdrIconLoader.loadIcon(imageView, shimmerHolder, imageUrl)

            val clickListener = linearButton.clickListener
            binding.ivBackgroundLinearButton.setOnClickListener { clickListener() }

            //region Building rounded button
            val iconSizeAsInt = linearButton.iconSize
            val layoutParams = imageView.layoutParams
            // The icon size is given in dp and converted for the screen density, so 24 becomes 48
            // px at density 2.
            val iconSize = iconSizeAsInt.dpToPx(binding.root.context)
            layoutParams.height = iconSize
            layoutParams.width = iconSize
            imageView.layoutParams = layoutParams

            val backgroundColor = linearButton.backgroundColor
            val colorPressed = linearButton.backgroundPressedColor
            // Both oval shapes use this size, so the circle is 56dp across no matter how big the
            // icon is.
            val buttonSize = 56.dpToPx(holder.itemView.context)
            // A null or empty string falls back to the accent 600 color for pressed and accent 500
            // for the default state. A non-empty string that parseColor cannot read throws
            // IllegalArgumentException.
            val pressedColor = if (!colorPressed.isNullOrEmpty()) Color.parseColor(colorPressed) else holder.itemView.context.getColor(
                AndesR.color.andes_accent_color_600
            )
            val pressedShape = ShapeDrawable(OvalShape()).apply {
                this.intrinsicHeight = buttonSize
                this.intrinsicWidth = buttonSize
                paint.color = pressedColor
            }
            val accentColor = if (!backgroundColor.isNullOrEmpty()) Color.parseColor(backgroundColor) else holder.itemView.context.getColor(
                AndesR.color.andes_accent_color_500
            )
            val shape = ShapeDrawable(OvalShape()).apply {
                this.intrinsicHeight = buttonSize
                this.intrinsicWidth = buttonSize
                paint.color = (accentColor)
            }

            // StateListDrawable uses the first state that matches. The empty state set matches
            // everything, so the pressed shape must be added before it or it would never be shown.
            val stateDrawable = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), pressedShape)
                addState(intArrayOf(), shape)
            }

            binding.ivBackgroundLinearButton.background = stateDrawable

            val numberOfButtons = buttons.size
            val margins = linearButton.margins

            (binding.root.layoutParams as? GridLayoutManager.LayoutParams)?.let {
                // With no margins object, only lists of four or more buttons get ui_1m on the left
                // and right. Smaller lists keep whatever margins the view already has.
                if (margins == null) {
                    if (numberOfButtons >= 4) {
                        it.leftMargin = holder.itemView.resources.getDimensionPixelSize(UiR.dimen.ui_1m)
                        it.rightMargin = holder.itemView.resources.getDimensionPixelSize(UiR.dimen.ui_1m)
                    }
                } else {
                    // When a margins object is present, two or three buttons use fixed spacing and
                    // ignore its values. The outer edges get 0 and the gaps between neighbors are
                    // equal. With two buttons the gap is 28+28 = 56dp. With three it is 36+18 =
                    // 54dp on both sides of the middle button.
                    when (numberOfButtons) {
                        2 -> {
                            when (position) {
                                0 -> {
                                    it.leftMargin = 0
                                    it.rightMargin = dpToPxByDensity(28)
                                }

                                1 -> {
                                    it.leftMargin = dpToPxByDensity(28)
                                    it.rightMargin = 0
                                }
                            }
                        }

                        3 -> {
                            when (position) {
                                0 -> {
                                    it.leftMargin = 0
                                    it.rightMargin = dpToPxByDensity(36)
                                }

                                1 -> {
                                    it.leftMargin = dpToPxByDensity(18)
                                    it.rightMargin = dpToPxByDensity(18)
                                }

                                2 -> {
                                    it.leftMargin = dpToPxByDensity(36)
                                    it.rightMargin = 0
                                }
                            }
                        }

                        else -> {
                            // Any other count takes its values from the margins object. A missing
                            // top or bottom becomes 0, and a missing left or right falls back to
                            // the ui_1m dimension before conversion.
                            it.leftMargin = (margins.left ?: holder.itemView.resources.getDimensionPixelSize(UiR.dimen.ui_1m)).dpToPx(holder.itemView.context)
                            it.rightMargin = (margins.right ?: holder.itemView.resources.getDimensionPixelSize(UiR.dimen.ui_1m)).dpToPx(holder.itemView.context)
                            it.topMargin = (margins.top ?: 0).dpToPx(holder.itemView.context)
                            it.bottomMargin = (margins.bottom ?: 0).dpToPx(holder.itemView.context)
                        }
                    }
                }
                binding.root.layoutParams = it
            }
            //endregion

            linearButton.badge?.let {
                binding.pill.visibility = View.VISIBLE
                val size = it.size.let {
                    AndesBadgePillSize.getEnum(it)
                }
                binding.pill.size = size
                binding.pill.type = it.type.let {
                    AndesBadgeIconType.getEnum(it)
                }
                binding.pill.hierarchy = it.hierarchy.let {
                    AndesBadgeIconHierarchy.getEnum(it)
                }
            }
            linearButton.dot?.let { dot ->
                binding.dot.visibility = View.VISIBLE
                // The dot value is lowercased, so matching ignores case. Any unrecognized value
                // ends up as Neutral, the same as "neutral".
                binding.dot.setDotType(
                    when (dot.lowercase()) {
                        "success" -> AndesBadgeType.Success
                        "warning" -> AndesBadgeType.Warning
                        "error" -> AndesBadgeType.Error
                        "neutral" -> AndesBadgeType.Neutral
                        else -> AndesBadgeType.Neutral
                    }
                )
            } ?: run {
                // With no dot, a dot still visible from an earlier bind of this recycled view is
                // hidden.
                if (binding.dot.visibility == View.VISIBLE) {
                    binding.dot.visibility = View.GONE
                }
            }
            // A null tag leaves the root's existing tag untouched.
            linearButton.tag.let {
                it?.let {
                    binding.root.tag = it
                }
            }
            // The container is the only accessibility node, so the label and skeleton are
            // excluded. The delegate then announces the title with a button role. The title may be
            // null here.
            binding.clLinearButtonsLayouts.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.buttonActionLabel.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.skeleton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO

            ViewCompat.setAccessibilityDelegate(
                binding.clLinearButtonsLayouts,
                ContentRoleAccessibilityDelegate(title, false, "button")
            )

            // Only an explicit true starts the pulse, so null counts as off. The pulse color is
            // optional. When given, it is parsed and drawn as a 100 px oval, and otherwise the
            // view keeps its current background.
            val shouldPulse = linearButton.pulse == true
            val pulseColor = linearButton.pulseColor
            val animatorSet = shimmerHolder.animatorSet
            binding.shorcutPulse.let { pulseView ->
                if (shouldPulse) {
                    pulseColor?.let {
                        val color = Color.parseColor(it)
                        val size = 100
                        val newShape = ShapeDrawable(OvalShape()).apply {
                            this.paint.color = color
                            this.intrinsicWidth = size
                            this.intrinsicHeight = size
                        }
                        pulseView.background = newShape
                    }
                    pulseView.visibility = View.VISIBLE
                    // If the holder has no animator set, the pulse view becomes visible but does
                    // not animate. Stopping likewise only happens when a set exists and the view
                    // is currently visible.
                    animatorSet?.let { PulseAnimator.startPulse(pulseView, it) }
                } else if (pulseView.visibility == View.VISIBLE) {
                    animatorSet?.let { PulseAnimator.stopPulse(pulseView, it) }
                }
            }
        }
    }
}
