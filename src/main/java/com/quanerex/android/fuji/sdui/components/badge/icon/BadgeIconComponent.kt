/*
 * Renders a server-driven badge_icon component by converting its params' color, size, background
 * type and hierarchy and passing them to AndesBadgeIcon. Whether params.icon is present decides
 * which of two calls is made. When it is present, a child IconComponent is built from it and
 * rendered as the badge's content. When it is absent, the badge receives params.inputId instead.
 * The component keeps no state of its own, so each recomposition rebuilds the child from params.
 */
package com.quanerex.android.fuji.sdui.components.badge.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.fuji.sdui.components.badge.icon.BadgeIconComponentParams
import com.quanerex.android.fuji.sdui.components.icon.IconComponent
import com.quanerex.android.fuji.sdui.components.icon.IconComponentParams
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

@Serializable
@FujiSDUIComponentType("badge_icon")
data class BadgeIconComponent(
    override val id: String,
    override val params: BadgeIconComponentParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<BadgeIconComponentParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // Reading the icon into a local val lets the null check smart-cast it, and the content
        // lambda then captures that checked value.
        val info = params.icon
        // With icon data the badge draws a nested icon component, otherwise the plain variant is used.
        if (info != null) {
            AndesBadgeIcon(
                modifier = modifier,
                color = params.color.toAndesColor(),
                size = params.size.toAndesSize(),
                backgroundType = params.backgroundType.toAndesBackgroundType(),
                type = params.hierarchy.toAndesHierarchy(),
                content = {
                    IconComponent(
                        id = "$id-icon",
                        params = IconComponentParams(info.name, info.size, info.color),
                        commonParams = FujiCommonParams()
                    ).Render(Modifier)
                }
            )
        } else {
            // This branch forwards only inputId and passes no content slot.
            AndesBadgeIcon(
                modifier = modifier,
                color = params.color.toAndesColor(),
                size = params.size.toAndesSize(),
                backgroundType = params.backgroundType.toAndesBackgroundType(),
                type = params.hierarchy.toAndesHierarchy(),
                inputId = params.inputId
            )
        }
    }
}
