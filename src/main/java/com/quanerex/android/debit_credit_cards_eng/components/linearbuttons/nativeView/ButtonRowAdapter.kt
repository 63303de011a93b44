/*
 * Binds each LinearButton model into one cell of a grid-backed RecyclerView. onCreateViewHolder
 * inflates the row layout and wraps it in a ButtonViewHolder. onBindViewHolder then takes one of
 * two paths. A blank icon string shows only the skeleton placeholder. Any other value hides the
 * skeleton and sets the label, icon, a circular background with a pressed state, grid margins,
 * badges, accessibility data and the pulse animation. Icon loading goes to OdrIconLoader with the
 * holder passed as its listener, and the holder's onComplete is what hides the shimmer. The owner
 * replaces the items list as a whole, and the list drives both the item count and the margin
 * choice.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.nativeView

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
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.cardscomponents.utils.PulseAnimator
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.debit_credit_cards_eng.commons.AccessibilityRoleDelegate
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils
import com.quanerex.android.debit_credit_cards_eng.components.R
import com.quanerex.android.debit_credit_cards_eng.components.databinding.LinearButtonsRowBinding
import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.model.LinearButton
import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.nativeView.ButtonViewHolder.Companion.INITIAL_ZERO
import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.nativeView.ButtonViewHolder.Companion.dpToPx
import com.quanerex.android.andesui.R as AndesR

class ButtonRowAdapter : RecyclerView.Adapter<ButtonViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
     * all per-item work in onBindViewHolder goes through holder.binding.
     */
    lateinit var binding: LinearButtonsRowBinding
    /**
     * Read by getItemCount and onBindViewHolder; after assigning a new list the owner must call a
     * notify method, or the RecyclerView keeps showing the old data.
     */
    var items: ArrayList<LinearButton> = ArrayList()

    override fun getItemCount(): Int = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself; attaching
        // here would add the row to the parent twice.
        val inflatedView = LayoutInflater.from(parent.context).inflate(
            R.layout.debit_credit_cards_eng_components_linear_buttons_row,
            parent,
            false,
        )
        binding = LinearButtonsRowBinding.bind(inflatedView)
        return ButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val currentItem = items[position]
        val iconUrl = currentItem.icon
        holder.binding.run {
            // A blank icon (empty or whitespace only) marks a placeholder. Only the skeleton is
            // started, and the label, click listener, margins and badges are left as the layout or
            // an earlier bind set them.
            if (iconUrl.isBlank()) {
                skeletonLinearButtons.apply {
                    visibility = View.VISIBLE
                    setAutoStart(true)
                }
                shimmerLinearButtons.run {
                    a()
                    setAutoStart(true)
                }
            } else {
                val label = currentItem.label
                skeletonLinearButtons.apply {
                    visibility = View.GONE
                    hideShimmer()
                    setAutoStart(false)
                }
                // A null label leaves the label view untouched, including whatever text and
                // visibility a recycled cell already had.
                if (label != null) {
                    // A single-word label such as "Pay" gets WRAP_CONTENT width. "Pay card" keeps
                    // the width from the layout XML, which can let the text wrap onto two lines.
                    val isSpacedText = label.contains(" ")
                    tvButtonActionLabel.apply {
                        if (!isSpacedText) {
                            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.width =
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            setLayoutParams(layoutParams)
                        }
                        text = label
                        visibility = View.VISIBLE
                    }
                }

                // Applied on both label branches, because labelColor is an Int with no null case.
                tvButtonActionLabel.setTextColor(currentItem.labelColor)
                val ivRemoteImage = ivRemoteImage
                // The holder is the listener argument, so load completion or failure is reported
                // to ButtonViewHolder rather than to the adapter.
                OdrIconLoader.loadIcon(ivRemoteImage, holder, iconUrl)
                val clickListener = currentItem.clickListener
                val backgroundCircle = ivBackgroundLinearButton
                // Only the background circle is clickable. The lambda calls the clickListener
                // captured at bind time, so rebinding with a new model replaces it.
                backgroundCircle.setOnClickListener { clickListener() }
                val buttonsIconSizeDp = currentItem.iconSize
                // For example, an iconSize of 32 dp on a density-2.0 screen gives 64 px, which is
                // then applied to both the width and the height of the icon.
                val iconSizeInPx = dpToPx(buttonsIconSizeDp, rootLayout.context)

                (ivRemoteImage.layoutParams).apply {
                    height = iconSizeInPx
                    width = iconSizeInPx
                    ivRemoteImage.layoutParams = this
                }

                val backgroundColor = currentItem.backgroundColor
                val backgroundColorPressed = currentItem.backgroundPressedColor
                // The circle is fixed at 56 dp, for example 168 px at density 3.0, and is used as
                // the intrinsic size of both oval drawables.
                val defaultCircleSizeDp = 56
                val defaultCircleSizePx = dpToPx(defaultCircleSizeDp, holder.itemView.context)
                val defaultBackgroundColor = when {
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // such as a hex value without '#'. Only null or empty falls back to the accent
                    // 500 color.
                    !backgroundColor.isNullOrEmpty() -> Color.parseColor(backgroundColor)

                    else -> holder.itemView.context.getColor(AndesR.color.andes_accent_color_500)
                }

                val defaultBackgroundColorPressedState = when {
                    // Same rule for the pressed color, with accent 600 as the fallback.
                    !backgroundColorPressed.isNullOrEmpty() -> Color.parseColor(backgroundColorPressed)

                    else -> holder.itemView.context.getColor(AndesR.color.andes_accent_color_600)
                }
                val pressedState = ShapeDrawable(OvalShape()).apply {
                    intrinsicHeight = defaultCircleSizePx
                    intrinsicWidth = defaultCircleSizePx
                    paint.also {
                        it.color = defaultBackgroundColorPressedState
                    }
                }

                val defaultState = ShapeDrawable(OvalShape()).apply {
                    intrinsicHeight = defaultCircleSizePx
                    intrinsicWidth = defaultCircleSizePx
                    paint.also {
                        it.color = defaultBackgroundColor
                    }
                }
                // StateListDrawable uses the first state set that matches. The empty set matches
                // every state, so it must be added after the pressed entry, or the pressed color
                // would never show.
                val asd = StateListDrawable().apply {
                    addState(
                        intArrayOf(android.R.attr.state_pressed),
                        pressedState,
                    )
                    addState(
                        IntArray(0),
                        defaultState,
                    )
                }

                // New drawables are built on every bind, so a recycled cell never keeps the colors
                // of its previous item.
                backgroundCircle.background = asd

                // Counts every entry in the list, including placeholders, so padded lists fall
                // into the larger-count branches.
                val amountOfButtons = items.count()
                val margins = currentItem.margins
                (rootLayout.layoutParams as? GridLayoutManager.LayoutParams)?.apply {
                    // The elvis fallback below runs only when margins is null, because this let
                    // returns the Unit value of the when. For counts 2 and 3 the fixed values
                    // ignore the fields of margins; only its presence matters.
                    margins?.let { margins ->
                        when (amountOfButtons) {
                            2 -> {
                                // So if 2 elements and position 0 we add margin to the right so it goes to the begging of the container
                                // and if instead the position is 1 we add margin to the left so it is at the end
                                when (position) {
                                    0 -> {
                                        rightMargin = ViewUtils.systemDpToPx(28)
                                        leftMargin = INITIAL_ZERO
                                    }
                                    1 -> {
                                        rightMargin = INITIAL_ZERO
                                        leftMargin =
                                            ViewUtils.systemDpToPx(28)
                                    }
                                }
                            }
                            // Three cells each get 36 dp of horizontal margin in total (36+0,
                            // 18+18, 0+36). Their content widths stay equal while the outer two
                            // are pushed toward the edges.
                            3 -> {
                                when (position) {
                                    0 -> {
                                        rightMargin = ViewUtils.systemDpToPx(36)
                                        leftMargin = INITIAL_ZERO
                                    }
                                    1 -> {
                                        rightMargin =
                                            ViewUtils.systemDpToPx(18)
                                        leftMargin = ViewUtils.systemDpToPx(18)
                                    }
                                    2 -> {
                                        rightMargin = INITIAL_ZERO
                                        leftMargin =
                                            ViewUtils.systemDpToPx(36)
                                    }
                                }
                            }
                            else -> {
                                // Every count other than 2 or 3, including 1 and 4, reads each
                                // side from margins. A null left or right uses the value_8
                                // dimension, a null top or bottom uses 0, and each result goes
                                // through dpToPx.
                                leftMargin = dpToPx(
                                    margins.left
                                        ?: holder.itemView.resources.getDimensionPixelSize(R.dimen.debit_credit_cards_eng_components_value_8),
                                    holder.itemView.context,
                                )
                                rightMargin = dpToPx(
                                    margins.right
                                        ?: holder.itemView.resources.getDimensionPixelSize(R.dimen.debit_credit_cards_eng_components_value_8),
                                    holder.itemView.context,
                                )
                                topMargin = dpToPx(margins.top ?: 0, holder.itemView.context)
                                bottomMargin = dpToPx(
                                    margins.bottom ?: 0,
                                    holder.itemView.context,
                                )
                            }
                        }
                    }
                        ?: apply {
                            // With no margins model, only lists of four or more get value_8 on
                            // each side. Smaller lists keep whatever margins the params already
                            // had.
                            if (amountOfButtons >= 4) {
                                leftMargin =
                                    holder.itemView.resources
                                        .getDimensionPixelSize(R.dimen.debit_credit_cards_eng_components_value_8)
                                rightMargin =
                                    holder.itemView.resources
                                        .getDimensionPixelSize(R.dimen.debit_credit_cards_eng_components_value_8)
                            }
                        }

                    // Writing the params back is what makes the view request a new layout with the
                    // changed margins.
                    rootLayout.layoutParams = this
                }

                // The pill is only ever made visible here, when a badge is present. The size, type
                // and hierarchy strings are each mapped through the badge library.
                currentItem.badge?.let { linearButtonBadge ->

                    statusPill.apply {
                        visibility = View.VISIBLE
                        setSize(AndesBadgePillSize.a(linearButtonBadge.size))
                        setType(AndesBadgeIconType.a(linearButtonBadge.type))
                        setHierarchy(AndesBadgeIconHierarchy.a(linearButtonBadge.hierarchy))
                    }
                }
                // Matching is case-insensitive, so "SUCCESS" and "success" behave the same; any
                // unrecognised value maps to the same type as "neutral".
                currentItem.dot?.let { badgeDot ->
                    dotBadge.apply {
                        visibility = View.VISIBLE
                        setDotType(
                            when (badgeDot.lowercase()) {
                                "success" -> AndesBadgeType.e.b
                                "warning" -> AndesBadgeType.f.b
                                "error" -> AndesBadgeType.b.b
                                "neutral" -> AndesBadgeType.d.b
                                else -> AndesBadgeType.d.b
                            },
                        )
                    }
                } ?: run {
                    // A null dot hides a dot left visible from a recycled cell's earlier item.
                    if (dotBadge.visibility == View.VISIBLE) {
                        dotBadge.apply {
                            visibility = View.GONE
                        }
                    }
                }
                // A null tag leaves the previous tag in place.
                currentItem.tag?.let {
                    rootLayout.tag = it
                }

                // The label is passed to the role delegate together with the role string "button".
                // It is null when the model has no label.
                var contentDescription = currentItem.label
                // The container is the accessibility node, and the label and skeleton are
                // excluded, so a screen reader announces one element per button instead of its
                // parts.
                clLinearButtonsLayouts.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                tvButtonActionLabel.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                skeletonLinearButtons.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                ViewCompat.q0(
                    clLinearButtonsLayouts,
                    AccessibilityRoleDelegate(
                        isSelected = false,
                        label = contentDescription,
                        role = "button",
                    ),
                )

                holder.binding.apply {
                    val localAnimatorSet = holder.animatorSet
                    val pulse = currentItem.pulse
                    val pulseColor = currentItem.pulseColor
                    val shortcutPulse = this.shorcutPulse

                    // pulse is compared with true because it is nullable; both null and false take
                    // the stop branch.
                    if (pulse == true) {
                        // Without a pulseColor, shortcutPulse keeps its existing background and is
                        // only made visible and animated.
                        if (pulseColor != null) {
                            val parsedColor = Color.parseColor(pulseColor)
                            val pulseBackground =
                                ShapeDrawable(OvalShape()).apply {
                                    paint.also {
                                        it.color = parsedColor
                                    }
                                    // These sizes are raw pixels, not dp, so the pulse oval's
                                    // intrinsic size does not scale with screen density.
                                    intrinsicWidth = 100
                                    intrinsicHeight = 100
                                }
                            shortcutPulse.background = pulseBackground
                        }
                        shortcutPulse.visibility = View.VISIBLE
                        // animatorSet is declared nullable, so starting and stopping the pulse are
                        // skipped when it is null.
                        localAnimatorSet?.let {
                            PulseAnimator.startPulse(shortcutPulse, it)
                        }
                    } else {
                        // Stopping only happens when the pulse view is visible, which avoids
                        // calling stopPulse on cells that never pulsed.
                        if (shortcutPulse.visibility == View.VISIBLE) {
                            localAnimatorSet?.let {
                                PulseAnimator.stopPulse(shortcutPulse, it)
                            }
                        }
                    }
                }
            }
        }
    }
}
