/*
 * Renders a server-driven icon. The serializable component is registered under the type tag "icon"
 * and picks how to draw from params.source. ODR icons are drawn by name through IconOdr. ANDES and
 * FINTECH icons are resolved to a vector and drawn with AndesIcon, tinted when a color is given.
 */
package com.quanerex.android.fuji.sdui.components.icon

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.fuji.sdui.cross.toColor
import kotlinx.serialization.Serializable

@Serializable
@FujiSDUIComponentType("icon")
data class IconComponent(
    override val id: String,
    override val params: IconParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<IconParams> {
    @Composable
    override fun Render(modifier: Modifier) {
        // The three IconSource values split into two drawing paths.
        when (params.source) {
            IconSource.ODR -> {
                // The ODR path uses size but not color; size goes through toInt before becoming
                // dp.
                val odrModifier = params.size?.let { modifier.size(it.toInt().dp) } ?: modifier
                IconOdr(name = params.name, contentDescription = params.contentDescription, modifier = odrModifier)
            }
            IconSource.ANDES, IconSource.FINTECH -> {
                val vector = params.source.toIconVector(params.name)
                val contentDescription = params.contentDescription
                val sizeModifier = params.size?.let { modifier.size(it.toInt().dp) } ?: modifier
                // Without a color, the tint is Color.Unspecified.
                val tint = params.color?.let { it.toColor() } ?: Color.Unspecified
                AndesIcon(
                    icon = vector,
                    contentDescription = contentDescription,
                    modifier = sizeModifier,
                    tint = tint
                )
            }
        }
    }
}
