/*
 * Draws a dismiss button with a close icon. The ambient style, a style built from the
 * backgroundType and size arguments, and the style argument are merged into one layout style that
 * supplies sizes, shape, colors and icon style. An outer Box holds the clickable area, and an
 * inner HeadlessButton receives onClick. Both use the same interactionSource, so a press on either
 * drives the pressed colors. The icon vector is built on first use and reused through
 * closemessageIcon.
 */
package com.quanerex.android.andes.components.dismissbutton

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.headless.HeadlessButton
import com.quanerex.android.andes.components.commons.LocalIsEnabled
import com.quanerex.android.andes.components.commons.assets.closemessageIcon
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon

@Composable
fun AndesDismissButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = LocalIsEnabled.current,
    backgroundType: AndesDismissButtonBackgroundType = AndesDismissButtonBackgroundType.DEFAULT,
    size: DismissButtonSize = DismissButtonSize.Unspecified,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: DismissButtonStyle = LocalDismissButtonStyle.current
) {
    // mergeStyles decides the precedence. From here on only layoutStyle is read, so the
    // backgroundType, size and style arguments have no further direct effect.
    val layoutStyle = mergeStyles(
        LocalDismissButtonStyle,
        DismissButtonStyle(
            backgroundType = backgroundType,
            size = size
        ),
        style
    )
    // This shadows the size parameter, so every later size reference means the merged size, not
    // the argument. With the default Unspecified argument, it is whatever the merged styles
    // supply.
    val size = layoutStyle.size

    // Only the tiny size gives the outer Box a fixed touchSize. For other sizes the Box wraps the
    // inner button, whose visible dimensions come from size.width and size.height below.
    val sizeModifier = if (layoutStyle.size == DismissButtonSize.tiny()) Modifier.size(size.touchSize.width, size.touchSize.height) else Modifier
    val baseModifier = componentName(modifier.then(sizeModifier), true, "AndesDismissButton")

    // The outer clickable shows no indication and its handler does nothing. It passes the shared
    // interactionSource, so presses on the outer area reach the same source the colors read, while
    // onClick runs only from the inner HeadlessButton.
    Box(
        modifier = baseModifier
            .semantics {
                // The this qualifier is required because the contentDescription parameter shadows
                // the semantics property of the same name.
                this.contentDescription = contentDescription
                role = Role.Button
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        // The inner modifier sizes the visible button to size.width by size.height and repeats the
        // button semantics of the outer Box.
        val base = componentName(Modifier, true, "AndesDismissButton")
            .semantics {
                this.contentDescription = contentDescription
                role = Role.Button
            }
            .size(size.width, size.height)
        // Chooses among the default, pressed and disabled colors of the config from the enabled
        // flag and the interaction state.
        val backgroundColor = layoutStyle.backgroundType.backgroundColor.getColorByState(enabled, interactionSource)
        HeadlessButton(
            onClick = onClick,
            modifier = base,
            shape = size.shape,
            backgroundColor = backgroundColor,
            enabled = enabled,
            interactionSource = interactionSource
        ) {
            // Close icon vector, built once and cached
            val icon = closemessageIcon ?: ImageVector.Builder(
                name = "Closemessage",
                defaultWidth = 20.0.dp,
                defaultHeight = 20.0.dp,
                viewportWidth = 20.0f,
                viewportHeight = 20.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF8788AB)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(10.848f, 9.9998f)
                    lineTo(15.424f, 5.4238f)
                    curveTo(15.658f, 5.1898f, 15.658f, 4.8098f, 15.424f, 4.5748f)
                    curveTo(15.19f, 4.3398f, 14.811f, 4.3408f, 14.576f, 4.5748f)
                    lineTo(10.0f, 9.1518f)
                    lineTo(5.424f, 4.5758f)
                    curveTo(5.1901f, 4.3418f, 4.8101f, 4.3418f, 4.575f, 4.5758f)
                    curveTo(4.3401f, 4.8098f, 4.3411f, 5.1898f, 4.575f, 5.4248f)
                    lineTo(9.1521f, 9.9998f)
                    lineTo(4.576f, 14.5758f)
                    curveTo(4.3421f, 14.8088f, 4.3421f, 15.1898f, 4.576f, 15.4238f)
                    curveTo(4.693f, 15.5408f, 4.8471f, 15.5998f, 5.0001f, 15.5998f)
                    curveTo(5.153f, 15.5998f, 5.3071f, 15.5408f, 5.424f, 15.4238f)
                    lineTo(10.0f, 10.8478f)
                    lineTo(14.576f, 15.4238f)
                    curveTo(14.693f, 15.5408f, 14.847f, 15.5998f, 15.0f, 15.5998f)
                    curveTo(15.153f, 15.5998f, 15.307f, 15.5408f, 15.424f, 15.4238f)
                    curveTo(15.658f, 15.1908f, 15.658f, 14.8098f, 15.424f, 14.5758f)
                    lineTo(10.848f, 9.9998f)
                    close()
                }
            }.build().also { closemessageIcon = it }
            // contentDescription is null because the button semantics already carry the
            // description. Icon size, color and style come from the merged layout style, and the
            // color uses the same enabled and interaction state as the background.
            AndesIcon(
                icon = icon,
                contentDescription = null,
                size = layoutStyle.size.iconSize,
                color = layoutStyle.backgroundType.iconColor.getColorByState(enabled, interactionSource),
                style = layoutStyle.iconStyle
            )
        }
    }
}
