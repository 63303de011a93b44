package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.config

import android.content.Context
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.data.AndesBadgePillData
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.DrawableLoader

/**
 * Turns the data of a badge pill brick into the settings of the view. Names the view doesn't know
 * fall back to its defaults (neutral type, and the default size, border and hierarchy).
 */
object AndesBadgePillConfigurator {

    fun createConfig(context: Context, data: AndesBadgePillData): AndesBadgePillConfig =
        AndesBadgePillConfig(
            text = data.text.orEmpty(),
            type = AndesBadgeType.fromString(data.type),
            size = AndesBadgePillSize.fromString(data.size),
            border = AndesBadgePillBorder.fromString(data.border),
            hierarchy = AndesBadgePillHierarchy.fromString(data.hierarchy),
            // The icon is the app drawable of that name, loaded when the pill shows it.
            icon = data.icon?.let { icon ->
                val loader = DrawableLoader.Local(context)
                AndesBadgePillIcon(iconUrl = { loader.loadDrawable(icon.name) })
            }
        )
}
