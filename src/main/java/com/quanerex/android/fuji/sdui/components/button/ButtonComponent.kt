/*
 * Draws a server-described button by turning its deserialized ButtonParams into AndesButton
 * arguments. Render(modifier) works out each argument in turn: width, progress fraction, which
 * side the icon goes on, enabled state, hierarchy, size and variant. The hierarchy and
 * background-type conversions are handed to ButtonStyleMapper and ButtonVariantMapper. The column
 * and row overloads pass this component and their scope on to FujiComponentRenderer.
 */
package com.quanerex.android.fuji.sdui.components.button

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_face.e4
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.m
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.fuji.sdui.components.icon.IconComponent
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiComponentRenderer
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("button")
@Serializable
data class ButtonComponent(
    override val id: String,
    override val params: ButtonParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ButtonParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // With fillWidth the button stretches to its parent's width. Otherwise the bare Modifier
        // adds nothing when chained below, so the caller's modifier is used as it is.
        val widthModifier = if (params.fillWidth) {
            Modifier.fillMaxWidth()
        } else {
            Modifier
        }

        // Progress is divided by 100 to get a fraction, so 40 becomes 0.4. A null progress becomes
        // 0.
        val progress = params.progress?.let { it / 100f } ?: 0f
        // An icon appears only when both icon and iconAlignment are set, so a null alignment shows
        // no icon. It is drawn as a nested IconComponent whose id is this id plus "-icon", with
        // default common params.
        AndesButton(
            modifier = modifier.then(widthModifier),
            text = { AndesText(params.label) },
            // Click handler built from the action and the loading flag
            onClick = e4.e(params.onClick, params.loading),
            secondaryText = { params.secondaryText?.let { AndesText(it) } },
            leadingIcon = if (params.iconAlignment == ButtonIconAlignment.LEADING && params.icon != null) {
                { IconComponent(id = "$id-icon", params = params.icon, commonParams = FujiCommonParams()).Render(Modifier) }
            } else null,
            trailingIcon = if (params.iconAlignment == ButtonIconAlignment.TRAILING && params.icon != null) {
                { IconComponent(id = "$id-icon", params = params.icon, commonParams = FujiCommonParams()).Render(Modifier) }
            } else null,
            enabled = !params.disabled,
            loading = params.loading,
            progress = progress,
            hierarchy = ButtonStyleMapper.mapHierarchy(params.hierarchy),
            size = when(params.size) {
                ButtonSize.SMALL -> m.a.a()
                ButtonSize.LARGE -> m.a.c()
                ButtonSize.MEDIUM -> m.a.b()
                // A missing size falls back to m.q instead of one of the three named sizes.
                null -> m.q
            },
            variant = ButtonVariantMapper.mapBackgroundType(params.backgroundType)
        )
    }

    @Composable
    override fun Render(column: ColumnScope, modifier: Modifier) {
        // Column placement is handed to the shared renderer together with this component.
        FujiComponentRenderer.RenderInColumn(this, column, modifier)
    }

    @Composable
    override fun Render(row: RowScope, modifier: Modifier) {
        // Row placement is handed over in the same way as the column case.
        FujiComponentRenderer.RenderInRow(this, row, modifier)
    }
}
