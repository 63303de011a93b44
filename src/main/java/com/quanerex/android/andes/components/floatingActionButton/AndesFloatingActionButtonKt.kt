/*
 * Draws a floating action button as a clickable, shadowed, rounded Row that holds an icon and,
 * when extended, a label. The hierarchy first decides the size. mergeStyles then combines the
 * composition-local style, a style built from that hierarchy and size, and the caller's style into
 * currentStyle. Every color, padding, spacing, text style and icon style below is read from
 * currentStyle. The icon and label get their styles through composition locals, not parameters.
 * Accessibility gets an expanded or collapsed state description, plus either the caller's content
 * description or the merged semantics of the children.
 */
@file:JvmName("AndesFloatingActionButtonKt")
package com.quanerex.android.andes.components.floatingActionButton

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseInOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.AndesIconStyleLocal
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.utils.boxShadow

@Composable
fun AndesFloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: AndesFloatingActionButtonStyle? = AndesFloatingActionButtonStyle.Default,
    size: AndesFloatingActionButtonSize2? = AndesFloatingActionButtonSize2.Empty,
    hierarchy: AndesFloatingActionButtonHierarchy2 = AndesFloatingActionButtonHierarchy2.defaultHierarchy,
    isExtended: Boolean = false,
    contentDescription: String = "",
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: @Composable (() -> Unit)? = null,
    icon: @Composable () -> Unit,

    ) {
    // Only the quiet hierarchy keeps the requested size
    val fabStyle = when (hierarchy) {
        // The match uses data-class equality. A hierarchy whose fields equal a freshly built
        // quiet() matches even if it was built separately, and quiet() is rebuilt from the theme
        // on every recomposition.
        AndesFloatingActionButtonHierarchy2.quiet() -> size ?: AndesFloatingActionButtonSize2.Empty
        // Any hierarchy equal to neither quiet() nor the all-default instance, such as one from
        // loud() with different colors, falls through to large().
        AndesFloatingActionButtonHierarchy2.defaultHierarchy -> AndesFloatingActionButtonSize2.Empty
        else -> AndesFloatingActionButtonSize2.large()
    }
    // A null style argument becomes AndesFloatingActionButtonStyle.Default before merging.
    val currentStyle =
        mergeStyles(
            LocalFloatingActionButtonStyle,
            AndesFloatingActionButtonStyle(
                hierarchy = hierarchy,
                size = fabStyle
            ),
            style ?: AndesFloatingActionButtonStyle.Default
        )

    // The label is shown only when one is given and isExtended is true. An extended button with no
    // label draws just the icon.
    val isExtendedWithLabel = label != null && isExtended
    // Only the background goes through the state lookup, with the same interactionSource that
    // clickable uses. Label and icon colors below use the fixed idle value.
    val fabColor = currentStyle.hierarchy.backgroundColor.getColorByState(true, interactionSource)


    // One radius shapes both the shadow and the background, so they line up.
    val cornerRadius = currentStyle.size.borderWidth
    // Extended buttons with a label use iconPadding on the sides. Icon-only buttons use
    // contentPadding.
    val horizontalPadding =
        if (isExtendedWithLabel) currentStyle.size.iconPadding else currentStyle.size.contentPadding

    // This depends on isExtended alone. With no label, the Row has one child, so the spacing has
    // no visible effect.
    val spaceBetweenIconWithLabel =
        if (isExtended) currentStyle.size.labelSpacing else 0.dp


    // maxLines = 1 keeps the label on one line, so the button only grows sideways.
    val textStyle = currentStyle.size.textStyle.copy(
        color = currentStyle.hierarchy.labelColor.idle,
        maxLines = 1
    )

    // The icon size is the size's minimumSize.
    val iconStyle = AndesIconStyle(
        size = currentStyle.size.minimumSize,
        color = currentStyle.hierarchy.iconColor.idle
    )
    val stateDescription = if (isExtended) {
        stringResource(id = R.string.andes_components_bottomsheet_expanded)
    } else {
        stringResource(id = R.string.andes_components_bottomsheet_collapsed)
    }


    // The shadow comes before the background so it is drawn underneath with the same shape, offset
    // 8 dp downward. animateContentSize eases width changes over 300 ms, for example when
    // isExtended toggles the label.
    modifier
        .boxShadow(
            blurRadius = currentStyle.size.elevation,
            offset = DpOffset(0.dp, 8.dp),
            color = currentStyle.hierarchy.shadowColor,
            shape = RoundedCornerShape(cornerRadius),
        )
        .background(fabColor, RoundedCornerShape(cornerRadius))
        .defaultMinSize(minHeight = currentStyle.size.height)
        .padding(
            horizontal = horizontalPadding,
            vertical = currentStyle.size.iconMargin,
        )
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = onClick,
        )
        .animateContentSize(animationSpec = tween(300, easing = EaseInOut))
        .let { componentName(it, true, "AndesFab") }
        .let {
            // A non-empty description replaces all child semantics, so the icon and label are not
            // read separately and only this text plus the state is announced.
            if (contentDescription.isNotEmpty()) {
                it.clearAndSetSemantics {
                    this.contentDescription = contentDescription
                    this.stateDescription = stateDescription
                }
            } else {
                // Without a description, the children's semantics (such as the label text) merge
                // into one node, which also carries the state.
                it.semantics(mergeDescendants = true) {
                    this.stateDescription = stateDescription
                }
            }
        }.also { m ->
            Row(
                modifier = m,
                horizontalArrangement = Arrangement.spacedBy(spaceBetweenIconWithLabel),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon reads its size and color from this local instead of from parameters.
                CompositionLocalProvider(AndesIconStyleLocal provides iconStyle) {
                    icon()
                }
                if (isExtendedWithLabel) {

                    // label is checked again because the compiler cannot carry the non-null fact
                    // through the isExtendedWithLabel boolean.
                    label?.let {
                        CompositionLocalProvider(LocalAndesTextStyle provides textStyle) {
                            it()
                        }
                    }
                }

            }

        }

}
