/*
 * Draws a server-driven divider. The component is deserialized with its id, params and common
 * params. Render uses the params' orientation to choose both how the divider fills its space and
 * which AndesDivider orientation to pass. It then draws AndesDivider with the thickness in dp and
 * the converted color.
 */
package com.quanerex.android.fuji.sdui.components.divider

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.divider.AndesDivider
import com.quanerex.android.andes.components.divider.AndesDividerOrientation
import com.quanerex.android.andes.components.divider.AndesDividerStyle
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.fuji.sdui.cross.usingCross

import kotlinx.serialization.Serializable

/**
 * Tags this component with the type name "divider".
 */
@FujiSDUIComponentType("divider")
@Serializable
data class DividerComponent(
    override val id: String,
    override val params: DividerParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<DividerParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // A horizontal divider stretches across the available width and a vertical one across the
        // available height, each added after the caller's modifier.
        val fillModifier = when (params.orientation) {
            DividerOrientation.HORIZONTAL -> modifier.fillMaxWidth()
            DividerOrientation.VERTICAL -> modifier then Modifier.fillMaxHeight()
        }
        // Both when expressions cover every enum value, so a new orientation needs a branch in
        // each.
        val divider = when (params.orientation) {
            DividerOrientation.HORIZONTAL ->
                AndesDividerOrientation.Horizontal
            DividerOrientation.VERTICAL ->
                AndesDividerOrientation.Vertical
        }
        AndesDivider(
            modifier = fillModifier,
            divider = divider,
            config = AndesDividerStyle(
                thickness = params.thickness.dp,
                color = params.color.usingCross()
            )
        )
    }
}
