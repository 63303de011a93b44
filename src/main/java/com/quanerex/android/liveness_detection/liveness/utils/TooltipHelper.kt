/*
 * Builds an AndesTooltip from a button's tooltip configuration and schedules two runnables on the
 * main looper, one after showDelay and one after hideDelay. Nothing happens when the configuration
 * is null.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.b
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.liveness_detection.liveness.models.dto.ButtonActionModel

object TooltipHelper {
    fun showTooltip(view: View, activity: Activity, model: ButtonActionModel) {
        model.tooltipConfiguration?.let {
            val isDismissible: Boolean = it.isDismissible
            // Config strings map to enums by exact, case-sensitive matching with fallbacks. An
            // unknown or differently cased style such as "Dark" gives LIGHT, an unknown location
            // gives BOTTOM and an unknown size gives DYNAMIC.
            val style: AndesTooltipStyle = when (it.style) {
                "highlight" -> AndesTooltipStyle.HIGHLIGHT
                "dark" -> AndesTooltipStyle.DARK
                "light" -> AndesTooltipStyle.LIGHT
                else -> AndesTooltipStyle.LIGHT
            }
            val title: String? = it.title
            val body: String? = it.body
            val location: AndesTooltipLocation = when (it.location) {
                "bottom" -> AndesTooltipLocation.BOTTOM
                "top" -> AndesTooltipLocation.TOP
                "left" -> AndesTooltipLocation.LEFT
                "right" -> AndesTooltipLocation.RIGHT
                else -> AndesTooltipLocation.BOTTOM
            }
            val size: AndesTooltipSize = when (it.size) {
                "dynamic" -> AndesTooltipSize.DYNAMIC
                "full_size" -> AndesTooltipSize.FULL_SIZE
                else -> AndesTooltipSize.DYNAMIC
            }
            // The activity serves as the tooltip's context, and the title and body may be null.
            val tooltip = AndesTooltip(
                context = activity,
                style = style,
                title = title,
                body = body,
                isDismissible = isDismissible,
                location = location,
                size = size
            )
            // Both delays are counted from this call, not one from the other. For example, a
            // showDelay of 1000 and a hideDelay of 5000 run the second runnable 5 s after the
            // call, which is 4 s after the first.
            Handler(Looper.getMainLooper()).postDelayed(
                b(tooltip, view, 2),
                it.showDelay
            )
            Handler(Looper.getMainLooper()).postDelayed(
                SwitchActionRunnable(tooltip, 17),
                it.hideDelay
            )
        }
    }
}
