/*
 * Defines a serializable server-driven component tagged "icon_button" and draws it as an
 * AndesIconButton. Render reads the params, maps the optional size enum to an Andes size, and
 * passes type and variant through ButtonStyleMapper and ButtonVariantMapper. It also turns the
 * nullable disabled flag into an enable value. The button's content is a nested IconComponent
 * built from the params' icon fields and rendered in place.
 */
package com.quanerex.android.fuji.sdui.components.button.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_face.e
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.fuji.sdui.components.button.ButtonStyleMapper
import com.quanerex.android.fuji.sdui.components.button.ButtonVariantMapper
import com.quanerex.android.fuji.sdui.components.icon.IconComponent
import com.quanerex.android.fuji.sdui.components.icon.IconParams
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

@Serializable
@FujiSDUIComponentType("icon_button")
data class IconButtonComponent(
    override val id: String,
    override val params: IconButtonParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<IconButtonParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        val icon = params.icon
        val onClick = e(params.action)
        // A missing size falls back to the default Andes icon button size
        val iconButtonSize = when (params.size) {
            IconButtonSize.SMALL -> AndesIconButtonSize.small()
            IconButtonSize.MEDIUM -> AndesIconButtonSize.medium()
            IconButtonSize.LARGE -> AndesIconButtonSize.large()
            else -> AndesIconButtonSize.DEFAULT
        }
        // enable inverts disabled, so null or false gives an enabled button and true disables it.
        // The inner icon's id is this component's id with "-icon" appended, so "save" becomes
        // "save-icon". The icon gets default common params and a plain Modifier, so the outer
        // modifier applies only to the button itself.
        AndesIconButton(
            onClick = onClick,
            contentDescription = params.contentDescription,
            modifier = modifier,
            size = iconButtonSize,
            buttonType = ButtonStyleMapper.map(params.type),
            buttonVariant = ButtonVariantMapper.map(params.variant),
            enable = params.disabled?.let { !it } ?: true,
            content = {
                IconComponent(
                    id = "$id-icon",
                    params = IconParams(
                        source = icon.source,
                        contentDescription = icon.contentDescription,
                        color = icon.color,
                        height = icon.height
                    ),
                    commonParams = FujiCommonParams()
                ).Render(Modifier)
            }
        )
    }
}
