/*
 * Draws the dashed, clickable drop area of a file uploader, and only while no files are present. A
 * single modifier chain gives the area its size, its dashed rounded border, one merged
 * accessibility node, its click handling and its inner padding. Inside it, a vertically centered
 * row holds an icon slot and an optional label. The label decides two things: whether the fixed
 * width applies and which horizontal padding is used. The default icon button shares the area's
 * onClick and interactionSource, so a press on either one goes to the same handler and source.
 */
@file:JvmName("DropzoneKt")
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.LocalAndesIconButtonStyle
import com.quanerex.android.andes.components.utils.BorderDrawer
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.utils.BorderDashStyle

/**
 * Emits nothing when hasFiles is true. The default interactionSource is remembered at this call
 * site, so it stays the same across recompositions.
 */
@Composable
@Suppress("LongMethod", "LongParameterList", "ComplexMethod")
internal fun Dropzone(
    width: Dp,
    height: Dp,
    spacingBetweenIconAndText: Dp,
    cornerRadius: Dp,
    verticalPadding: PaddingValues,
    horizontalPadding: PaddingValues,
    contentDescription: String? = null,
    fillColor: Color,
    trackColor: Color,
    textColor: Color,
    borderWidth: Dp,
    dashWidth: Dp,
    dashGap: Dp,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    inputHorizontalPadding: PaddingValues,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean,
    hasFiles: Boolean,
    iconButtonSize: AndesIconButtonSize,
    iconButtonHierarchy: AndesButtonHierarchy2,
    iconButtonStyle: AndesIconButtonStyle,
    onClick: () -> Unit = {}
) {
    // The dropzone is only shown while no file has been added.
    if (!hasFiles) {
        // The resource string is read on every composition, even when the caller passes its own
        // description. It serves as the fallback.
        val contentDescriptionString =
            stringResource(R.string.andes_components_file_uploader_select_files)
        val shape = RoundedCornerShape(cornerRadius)
        val dashStyle = BorderDashStyle(dashWidth, dashGap)
        // The lambda is remembered with both strings as keys, so it is rebuilt only when one of
        // them changes. A non-null caller description takes priority; with null, the resource
        // string is used.
        val clearContentDescription =
            remember<SemanticsPropertyReceiver.() -> Unit>(contentDescription, contentDescriptionString) {
                {
                    this.contentDescription =
                        contentDescription
                            ?: contentDescriptionString
                }
            }
        // Order matters here. Size and the border come before padding, so the border surrounds the
        // padded content. Clickable also comes before padding, so the padding is part of the touch
        // target. Height is always fixed, but width is fixed only when there is no label;
        // otherwise the caller's modifier sets the width.
        val dropzoneModifier =
            modifier
                .then(if (label !== null) Modifier else Modifier.width(width))
                .height(height)
                .drawWithCache(
                    BorderDrawer(
                        borderWidth,
                        trackColor,
                        fillColor,
                        shape,
                        dashStyle
                    )
                )
                .semantics(mergeDescendants = true, clearContentDescription)
                .clickable(
                    role = Role.Button,
                    indication = null,
                    enabled = enabled,
                    onClick = onClick,
                    interactionSource = interactionSource
                )
                .padding(verticalPadding)
                .padding(
                    if (label !== null) {
                        // With a label, the row uses the input-style horizontal padding.
                        inputHorizontalPadding
                    } else {
                        // Without a label, the area has a fixed width and uses the plain
                        // horizontal padding.
                        horizontalPadding
                    }
                )

        // CenterVertically lines up the icon and the label on a shared midline inside the fixed
        // height.
        Row(
            modifier = dropzoneModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Merges the current icon button style with the given hierarchy and size. Only the
            // icon slot below sees the result.
            CompositionLocalProvider(
                LocalAndesIconButtonStyle provides
                    AndesIconButtonStyle.copyWith(
                        LocalAndesIconButtonStyle.current,
                        hierarchy = iconButtonHierarchy,
                        size = iconButtonSize
                    )
            ) {
                // Clearing the semantics of the icon slot hides its own node and its empty
                // description. Accessibility then reports just the merged dropzone node, described
                // by the text from clearContentDescription.
                Box(
                    modifier = Modifier
                        .clearAndSetSemantics {}
                ) {
                    if (icon !== null) {
                        // A caller-supplied icon replaces the default button. It gets the merged
                        // style and the cleared semantics, but it has no click handler of its own.
                        icon()
                    } else {
                        // Its onClick and interactionSource are the same as the row's. Because the
                        // row sets indication to null, press feedback comes only from this button.
                        AndesIconButton(
                            onClick = onClick,
                            icon = FileUploaderSingletons.uploadIconLambda,
                            contentDescription = "",
                            enabled = enabled,
                            interactionSource = interactionSource,
                            style = iconButtonStyle
                        )
                    }
                }
            }
            if (label !== null) {
                // The spacer is added only with a label, so an icon on its own has no trailing
                // gap.
                Spacer(Modifier.width(spacingBetweenIconAndText))
                if (enabled) {
                    // Copies the current text style and changes only its color, so the caller's
                    // font settings still reach the label.
                    CompositionLocalProvider(
                        LocalAndesTextStyle
                            .provides(
                                LocalAndesTextStyle.current.copy(color = textColor)
                            )
                    ) {
                        label()
                    }
                } else {
                    // The label is drawn in textColor.
                    CompositionLocalProvider(
                        LocalAndesTextStyle
                            .provides(
                                LocalAndesTextStyle.current
                                    .copy(
                                        color = textColor
                                    )
                            )
                    ) {
                        label()
                    }
                }
            }
        }
    }
}
