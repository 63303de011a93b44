/*
 * Adapts a fixed list of Action items into RecyclerView rows that all use one layout and one
 * holder type. Each bind either shows a shimmer placeholder or, once the action reports a title
 * and id, fills in the row. Filling in sets the width and margins by layoutType, the rounded
 * pressed and idle background, the title, tag, accessibility text, the root's tracking fields and
 * the click handler. The three mutable properties are read on every bind, so the caller sets them
 * before binding and changes reach only rows bound afterwards.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions.view

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import android.graphics.Color
import android.content.res.Resources
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.activities.widgets.ClickDispatcher
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.model.Action
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.view.item.ActionItemViewHolder
import com.quanerex.android.wallet.home.sections.databinding.MainActionItemBinding

/** Main actions adapter. */
internal class ActionsAdapter(
    val actions: List<Action> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The click listener is attached only when this and the action's link are both non-null.
     */
    var deepLinkHandler: MainActionsView? = null
    /**
     * Only an exact match with LAYOUT_TYPE_DYNAMIC gives wrap-content rows; any other value, null
     * included, gives full-width rows.
     */
    var layoutType: String? = null
    var sectionId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MainActionItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.wallet_home_sections_banking_v2_main_action_item, parent, false))
        return ActionItemViewHolder(binding)
    }

    override fun getItemCount(): Int = actions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ActionItemViewHolder.
        val actionViewHolder = holder as ActionItemViewHolder
        val action = actions[position]
        val actionBinding = actionViewHolder.binding
        if (action.hasTitleAndId()) {
            // A row that now has data stops and hides any placeholder animation left from an
            // earlier bind.
            actionBinding?.shimmerLayout?.apply {
                if (isShimmerStarted) {
                    hideShimmer()
                }
                setAutoStart(false)
                visibility = View.GONE
            }
            var marginSize: Int

            if (ActionsAdapter.LAYOUT_TYPE_DYNAMIC == layoutType) {
                // Dp become pixels through the system display density and are truncated, so at
                // density 2.625 the 4 dp margin is 10.5, which becomes 10 px.
                marginSize = (MAIN_ACTIONS_DYNAMIC_MARGIN * Resources.getSystem().displayMetrics.density).toInt()
                actionBinding?.container?.let { container ->
                    val params = container.layoutParams as RecyclerView.LayoutParams

                    params.width = RecyclerView.LayoutParams.WRAP_CONTENT
                    params.leftMargin = marginSize
                    params.rightMargin = marginSize
                    container.layoutParams = params
                }
            } else {
                marginSize = (MAIN_ACTIONS_NON_DYNAMIC_MARGIN * Resources.getSystem().displayMetrics.density).toInt()
                actionBinding?.container?.let { container ->
                    val params = container.layoutParams as RecyclerView.LayoutParams

                    params.width = RecyclerView.LayoutParams.MATCH_PARENT
                    params.leftMargin = marginSize
                    params.rightMargin = marginSize
                    container.layoutParams = params
                }
            }

            // When backgroundColor is null the item's existing background is left untouched.
            if (action.imageStyle != null && action.imageStyle?.backgroundColor != null) {
                val colorSelected = action.imageStyle?.backgroundColor
                val colorNormalHex = action.imageStyle?.backgroundColorPressed
                // The radius is truncated before it becomes a float, so 6 dp at density 2.625 is
                // 15.75 and ends as 15f.
                val cornerRadiusPx = (MAIN_ACTIONS_ROUNDED_DRAWABLE_ROUNDED_DP * Resources.getSystem().displayMetrics.density).toInt().toFloat()

                // The pressed shape takes backgroundColorPressed, and the idle shape below takes
                // backgroundColor; each is passed to colorOrDefault with its own color resource.
                val resolveColor = colorOrDefault(
                    null,
                    R.color.wallet_home_sections_main_actions_pressed,
                    colorNormalHex
                )
                val selectedShape = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(resolveColor)
                    cornerRadius = cornerRadiusPx
                }

                val resolveColor2 = colorOrDefault(
                    null,
                    R.color.wallet_home_sections_main_actions_idle,
                    colorSelected
                )
                val nonSelectedShape = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(resolveColor2)
                    cornerRadius = cornerRadiusPx
                }

                val layout = actionViewHolder.itemView
                // StateListDrawable picks the first state that matches, and an empty state set
                // matches every state. Pressed therefore has to be added first, or it would never
                // show.
                layout.background = StateListDrawable().apply {
                    this.addState(
                        intArrayOf(android.R.attr.state_pressed),
                        selectedShape
                    )
                    this.addState(
                        intArrayOf(),
                        nonSelectedShape
                    )
                }
            }

            // Only an empty title takes this branch; a null title goes to the else branch.
            if (action.title?.isEmpty() == true) {
                actionViewHolder.bindTitle("")
            } else {
                actionViewHolder.bindTitle(action.title)
                if (action.imageStyle != null && action.imageStyle?.textColor != null && action.imageStyle?.textColor?.isNotEmpty() == true) {
                    val colorHex = action.imageStyle?.textColor

                    // Color.parseColor expects a hex string such as #RRGGBB or #AARRGGBB, or a
                    // named color.
                    actionBinding?.actionTitle?.setTextColor(Color.parseColor(colorHex))
                }
            }

            val actionId = action.id
            // The tag is written only when the id is non-null.
            actionId?.let { actionBinding?.container?.tag = it }

            if (action.accessibilityText != null && action.accessibilityText?.isNotEmpty() == true) {
                val accessibilityText = action.accessibilityText

                actionBinding?.actionTitle?.contentDescription = accessibilityText
            }

            // These tracking fields are copied onto the root on every data bind.
            val rootLayout = actionBinding?.root
            rootLayout?.sectionId = sectionId
            rootLayout?.componentId = action.id
            rootLayout?.eventData = action.eventData

            val link = action.link
            link?. let {
                deepLinkHandler?.let {
                    val eventData = action.eventData
                    // The dispatcher captures the link, the holder and the event data current at
                    // this bind.
                    actionViewHolder.itemView.setOnClickListener(
                        ClickDispatcher(
                            3,
                            it,
                            link,
                            actionViewHolder,
                            eventData
                        )
                    )
                }
            }

        } else {
            // Placeholder rows keep the shimmer visible and auto-starting until data arrives.
            actionBinding?.shimmerLayout?.apply {
                setAutoStart(true)
                visibility = View.VISIBLE
            }
        }
    }

    private companion object {
        /**
         * Each value is converted from dp to pixels and the result is used as a margin or corner radius.
         */
        const val MAIN_ACTIONS_NON_DYNAMIC_MARGIN = 2
        const val MAIN_ACTIONS_DYNAMIC_MARGIN = 4
        const val MAIN_ACTIONS_ROUNDED_DRAWABLE_ROUNDED_DP = 6
        /**
         * This is compared against layoutType in onBindViewHolder to choose between the
         * wrap-content and full-width layouts.
         */
        const val LAYOUT_TYPE_DYNAMIC = "dynamic"
    }
}
