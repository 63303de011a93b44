/*
 * UI component declared with the "badge_pill" type annotation and serialized with its id, params
 * and common params. Render turns params into the arguments of r.a: an optional icon lambda built
 * from IconComponent, a mapped color and hierarchy, a size, a style value and a text slot holding
 * the label.
 */
package com.quanerex.android.fuji.sdui.components.badge.pill

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.badge.a
import com.quanerex.android.andes.components.badge.r
import com.quanerex.android.andes.components.badge.s
import com.quanerex.android.andes.components.text.g
import com.quanerex.android.fuji.sdui.components.icon.IconComponent
import com.quanerex.android.fuji.sdui.components.icon.IconParams
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("badge_pill")
@Serializable
data class BadgePillComponent(
    override val id: String,
    override val params: BadgePillParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<BadgePillParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // Built only when params carry an icon. The child gets a derived id, so id "promo" gives
        // "promo-icon", and fresh FujiCommonParams, so none of this badge's common params reach
        // it.
        val iconComponent: (@Composable () -> Unit)? = params.icon?.let { iconData ->
            @Composable {
                IconComponent(
                    id = "$id-icon",
                    params = IconParams(iconData.name, iconData.color, iconData.size),
                    commonParams = FujiCommonParams()
                ).Render(Modifier)
            }
        }

        val color = params.color.toAndesBadgePillColor()
        val hierarchy = params.hierarchy.getHierarchyStyleAndes()
        // A null size falls back to s.m.
        val size = when (params.size) {
            BadgePillSize.LARGE -> s.a.b()
            BadgePillSize.MEDIUM -> s.a.a()
            null -> s.m
        }
        // A null background type gives style 0.
        val style = when (params.backgroundType) {
            BadgePillBackgroundType.DEFAULT -> a.c
            BadgePillBackgroundType.ON_FILL -> a.d
            BadgePillBackgroundType.ON_FILL_INVERSE -> a.e
            null -> 0
        }

        // The icon goes into at most one slot, chosen by iconAlignment. With no alignment set, the
        // icon is built but passed to neither slot. The label reaches the text slot through g.a.
        r.a(
            modifier,
            hierarchy,
            color,
            style,
            size,
            leadingIcon = if (params.iconAlignment == BadgePillIconAlignment.LEADING) iconComponent else null,
            trailingIcon = if (params.iconAlignment == BadgePillIconAlignment.TRAILING) iconComponent else null,
            text = {
                g.a(params.label)
            }
        )
    }
}
