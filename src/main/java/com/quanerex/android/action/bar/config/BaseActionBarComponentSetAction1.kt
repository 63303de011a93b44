/*
 * Picks a tint color for an action's icon and tints the loaded drawable before passing it to the
 * action bar. A nonzero color resource always takes priority. When the flag is enabled, a parsed
 * tint string is tried next, and the default icon color is the final fallback.
 */
package com.quanerex.android.action.bar.config

import androidx.appcompat.app.ActionBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.action.bar.ActionBarItemFactory
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlin.jvm.internal.Ref

/**
 * Tints the icon in [res], if it is nonzero, with the action's color and sets it on [actionBar].
 */
private fun BaseActionBarComponent.applyActionIcon(
    res: Ref.IntRef,
    action: ActionBarItemFactory,
    actionBar: ActionBar
) {
    if (res.element != 0) {
        val drawable = AppCompatResources.getDrawable(activity, res.element)
        // Only the flag-on branch reads iconTintColorString; with the flag off, any tint string is
        // ignored.
        val iconColor = if (FeatureFlagChecker.isFeatureEnabled("ui_components_action_bar_icon_tint_color", true)) {
            when {
                action.colorRes != 0 -> ResourcesCompat.getColor(
                    activity.resources,
                    action.colorRes,
                    activity.theme
                )

                action.iconTintColorString != null -> {
                    val andesColor = AndesColorUtils.parseColor(activity, action.iconTintColorString!!)
                    // A string that cannot be parsed yields null here, so the default color is
                    // used instead.
                    andesColor?.toInt() ?: defaultIconColor()
                }

                else -> defaultIconColor()
            }
        } else {
            when {
                action.colorRes != 0 -> ResourcesCompat.getColor(
                    activity.resources,
                    action.colorRes,
                    activity.theme
                )

                else -> defaultIconColor()
            }
        }

        // If the drawable cannot be resolved, nothing is tinted or passed on.
        drawable?.let {
            it.setTint(iconColor)
            actionBar.A(it)
        }
    }
}
