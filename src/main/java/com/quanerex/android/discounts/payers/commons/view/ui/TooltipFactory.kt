/*
 * Builds AndesTooltip instances from a Tooltip model through two TooltipProvider implementations,
 * one with a required primary action and an optional secondary action and one with no actions.
 * Each factory builds its tooltip eagerly on construction and retries with the LIGHT style if
 * reading the model's style throws IllegalStateException. createTooltip hands back that same
 * instance after scheduling a delayed call on the main thread. Action presses are routed through
 * TooltipActionFunction kind 0, and a dismiss callback is attached to both kinds of tooltip.
 */
package com.quanerex.android.discounts.payers.commons.view.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.actions.AndesTooltipAction
import com.quanerex.android.andesui.tooltip.b
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.discounts.payers.addresses.tracking.AddressSelectionTracking
import com.quanerex.android.discounts.payers.home.domain.models.address.Tooltip

object TooltipFactory {

    /**
     * This provider create a quick tooltip guided through [Tooltip] Model
     * Tooltip will have a primary action and an optional secondary one
     */
    class ActionTooltipFactory(
        context: Context,
        model: Tooltip,
        dismissAction: (() -> Unit)? = null,
        launcherCode: Int? = null,
        tracking: AddressSelectionTracking? = null
    ) : TooltipProvider {

        /**
         * Only IllegalStateException triggers the fallback, and if the second build throws as
         * well, construction of the factory fails.
         */
        val tooltip: AndesTooltip =
            try {
                buildTooltip(context, model, dismissAction, launcherCode, tracking, style = model.style())
            } catch (e: IllegalStateException) {
                buildTooltip(context, model, dismissAction, launcherCode, tracking, style = AndesTooltipStyle.LIGHT)
            }

        companion object {
            fun buildTooltip(
                context: Context,
                tooltip: Tooltip,
                dismissAction: (() -> Unit)?,
                launcherCode: Int?,
                tracking: AddressSelectionTracking?,
                style: AndesTooltipStyle
            ): AndesTooltip {

                return AndesTooltip(
                    context = context,
                    style = style,
                    title = tooltip.title(),
                    text = tooltip.description(),
                    dismissible = tooltip.dismissible(),
                    location = AndesTooltipLocation.BOTTOM,
                    primaryAction = tooltip.primaryAction()?.run {
                        // A primary action is required, because a model without one makes the !!
                        // throw NullPointerException, which the IllegalStateException fallback
                        // does not catch.
                        AndesTooltipAction(
                            label(),
                            hierarchy(),
                            TooltipActionFunction(0, context, this, launcherCode, tracking)
                        )
                    }!!,
                    secondaryAction = tooltip.secondaryAction()?.run {
                        // The secondary action shares the launcher code and tracking with the
                        // primary action, so both presses open their links the same way.
                        AndesTooltipAction(
                            label = label(),
                            type = hierarchy(),
                            listener = TooltipActionFunction(0, context, this, launcherCode, tracking)
                        )
                    },
                    size = AndesTooltipSize.FULL_SIZE
                ).apply {
                    // Wrapping dismissAction in a lambda lets a null callback be assigned as a
                    // no-op.
                    s_2 = { dismissAction?.invoke() }
                }
            }
        }

        override fun createTooltip(targetView: View): AndesTooltip {
            return tooltip.apply {
                // The 700 ms delayed call is posted to the main looper whatever the calling thread
                // is, and the tooltip is returned at once, before that call runs.
                Handler(Looper.getMainLooper()).postDelayed(b(targetView, tooltip), 700)
            }
        }
    }

    /**
     * This provider displays a basic tooltip with no actions over the component
     */
    class BasicTooltipFactory(
        context: Context,
        model: Tooltip,
        dismissAction: (() -> Unit)? = null
    ) : TooltipProvider {

        val tooltip: AndesTooltip =
            try {
                buildTooltip(context, model, dismissAction, style = model.style())
            } catch (e: IllegalStateException) {
                buildTooltip(context, model, dismissAction, style = AndesTooltipStyle.LIGHT)
            }

        companion object {
            fun buildTooltip(
                context: Context,
                tooltip: Tooltip,
                dismissAction: (() -> Unit)?,
                style: AndesTooltipStyle
            ): AndesTooltip {

                // Unlike the action variant, this tooltip gets no actions and uses the DYNAMIC
                // size.
                return AndesTooltip(
                    context = context,
                    style = style,
                    title = tooltip.title(),
                    text = tooltip.description(),
                    dismissible = tooltip.dismissible(),
                    location = AndesTooltipLocation.BOTTOM,
                    size = AndesTooltipSize.DYNAMIC
                ).apply {
                    s_2 = { dismissAction?.invoke() }
                }
            }
        }

        override fun createTooltip(targetView: View): AndesTooltip {
            return tooltip.apply {
                // Each call posts another delayed call, so calling createTooltip twice schedules
                // two of them for the same tooltip.
                Handler(Looper.getMainLooper()).postDelayed(b(targetView, tooltip), 700)
            }
        }
    }
}
