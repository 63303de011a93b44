/*
 * Turns a container brick into a card view. build inflates a fixed layout. bind reads
 * LinearContainerData to style that view and then refill it with child bricks. It first checks
 * hide, then applies elevation and an optional border, margins, background, paddings,
 * accessibility text and height. Last, it clears the inner list and adds each child built by Flox,
 * with dividers between them. Steps that convert dp to pixels or create dividers need
 * flox.safeActivity and are skipped when it is null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.linearcontainer

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.flox.setDpMargins
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.decoration.DividerView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class LinearContainerBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View =
        flox.inflater.inflate(
            LayoutIds.cards_engagement_flox_wrapper_linear_container_layout,
            null
        )

    /**
     * The brick is ignored here; everything brick-specific is applied later in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Null data returns before the view is touched, leaving it as inflated or as last bound.
        val data = brick.data as LinearContainerData? ?: return

        if (data.hide == true) {
            view.visibility = View.GONE
        } else {
            val optionsList = view.findViewById<LinearLayout>(ViewIds.llOptionsList)
            val optionsListShadow = view.findViewById<LinearLayout>(ViewIds.llOptionsList)
            val cvOptions = view.findViewById<CardView>(ViewIds.rootLinearContainer)
            // Any non-null shadow sets the card elevation from shadowElevation, converted from dp.
            // The border step runs only for the exact lowercase value border.
            data.shadow?.let {
                flox.safeActivity?.let { activity ->
                    cvOptions.cardElevation =
                        ViewUtils.dipToPx(data.shadowElevation, activity)
                }

                // Border style: fall back to the default color when the given one is missing or invalid
                if (it == "border") {
                    val color = if (data.borderColor.isNullOrEmpty()) {
                        LinearContainerData.DEFAULT_BORDER_COLOR
                    } else {
                        // parseColor serves only as a validity check: its result is discarded and
                        // the original string is passed on.
                        try {
                            Color.parseColor(data.borderColor)
                            data.borderColor
                        } catch (exception: IllegalArgumentException) {
                            LinearContainerData.DEFAULT_BORDER_COLOR
                        }
                    }
                    ViewUtils.setBorderColor(optionsListShadow, color)
                    ViewUtils.setBorderColor(cvOptions, color)
                }
            }
            // When margins is null, the fallbacks give 16 left, 0 top, 16 right and 0 bottom.
            flox.safeActivity?.let {
                view.setDpMargins(
                    it,
                    data.margins?.left ?: 16,
                    data.margins?.top ?: 0,
                    data.margins?.right ?: 16,
                    data.margins?.bottom ?: 0
                )
            }
            data.backgroundColor?.let {
                val color = Color.parseColor(it)
                cvOptions.setCardBackgroundColor(color)
                optionsListShadow.setBackgroundColor(color)
            }
            data.paddings?.let {
                flox.safeActivity?.let { activity ->
                    optionsListShadow.setPadding(
                        ViewUtils.dipToPx(it.left, activity),
                        ViewUtils.dipToPx(it.top, activity),
                        ViewUtils.dipToPx(it.right, activity),
                        ViewUtils.dipToPx(it.bottom, activity)
                    )
                }
            }

            data.accessibilityText?.let {
                view.contentDescription = it
            }

            data.height?.toInt()?.let {
                flox.safeActivity?.let { activity ->
                    cvOptions.layoutParams.height = ViewUtils.dipToPx(it, activity)
                }
            }

            val bricks = brick.bricks
            // Clearing first lets the same view be bound again without appending to the earlier
            // children.
            optionsList.removeAllViews()
            for ((index, floxBrick) in bricks.withIndex()) {
                optionsList.addView(flox.buildBrick(floxBrick))

                // Dividers go only between children, so three bricks give brick, divider, brick,
                // divider, brick. The value hide suppresses dividers and partial posts a runnable
                // for each one. Any other value, including null, adds a plain divider.
                if (index != bricks.lastIndex && data.divider != "hide") {
                    if (data.divider == "partial") {
                        flox.safeActivity?.let { activity ->
                            val addDividerView = DividerView(activity)
                            optionsList.addView(addDividerView)
                            // Shared runnable; the last argument selects the action to run
                            addDividerView.post(
                                ActionRunnable(
                                    optionsList,
                                    addDividerView,
                                    17
                                )
                            )
                        }
                    } else {
                        flox.safeActivity?.let { activity ->
                            optionsList.addView(DividerView(activity))
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
