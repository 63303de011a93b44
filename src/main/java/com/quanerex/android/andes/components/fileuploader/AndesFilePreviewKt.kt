/*
 * Renders one uploaded file as a rounded, single-height row: an optional leading icon, then the
 * file name, extension and optional size on one ellipsized text line, then an optional action
 * button. The style comes from mergeStyles, called with the composition-local style, a default
 * instance, and the passed style (or that default when the passed style is null). Accessibility
 * sees the whole row as one merged node. The icon and button clear their own semantics, so the
 * row's click action, which calls onAction, is the only one exposed.
 */
@file:JvmName("AndesFilePreviewKt")
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

/**
 * Displays file information including name, extension, and size, with optional leading icon and action button.
 *
 * @param name Composable displaying the file name.
 * @param extension Composable displaying the file extension.
 * @param modifier Modifier to apply to the component.
 * @param contentDescription Content description for accessibility.
 * @param style Custom style configuration for the component.
 * @param leadingIcon Optional composable for the leading icon.
 * @param fileSize Optional composable displaying file size.
 * @param isOptionHidden Whether the action button is hidden. Default is `false`.
 * @param onAction Callback invoked when the action button is clicked.
 */
@Composable
fun AndesFilePreview(
    name: @Composable () -> Unit,
    extension: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    style: AndesFileUploaderStyle? = LocalAndesFileUploaderStyle.current,
    leadingIcon: (@Composable () -> Unit)? = null,
    fileSize: (@Composable () -> Unit)? = null,
    isOptionHidden: Boolean = false,
    onAction: () -> Unit = { },
) {
    // A fresh default style, used both as the base for merging and as the fallback when style is
    // null.
    val internalStyle = AndesFileUploaderStyle()
    val appliedStyle = mergeStyles(LocalAndesFileUploaderStyle, internalStyle, style ?: internalStyle)

    val sizeSpecs = appliedStyle.size
    val colorConfig = appliedStyle.color
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val filePreviewWithDismissDescription = stringResource(id = R.string.andes_components_file_uploader_file_preview_with_dismiss_action)

    // Modifier order matters: the background is drawn under the padding, and the height applies
    // inside the padding. The visible row is therefore filePreviewHeight plus the vertical
    // padding.
    Row(
        modifier = modifier
            .background(color = colorConfig.dropzoneBackgroundColor.idle, shape = RoundedCornerShape(sizeSpecs.filePreviewCornerRadius))
            .padding(sizeSpecs.filePreviewPaddings)
            .semantics(mergeDescendants = true) {
                // Only overrides the description when one is given; otherwise the merged text of
                // the name, extension and size describes the row.
                contentDescription?.let { this.contentDescription = it }
                // Returning true reports the click as handled. This label is the row's
                // accessibility action and runs the same onAction as the visible button.
                onClick(label = filePreviewWithDismissDescription) {
                    onAction()
                    true
                }
            }
            .height(sizeSpecs.filePreviewHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Semantics are cleared so the icon adds nothing to the merged row description.
        LeadingIcon(
            Modifier
                .clearAndSetSemantics { }
                .size(sizeSpecs.filePreviewIconSize),
            leadingIcon,
            colorConfig,
            colorConfig.previewColor
        )

        // File name and extension are shown on a single, ellipsized line
        CompositionLocalProvider(
            LocalAndesTextStyle provides LocalAndesTextStyle.current.copy(
                fontSize = sizeSpecs.filePreviewTextStyle.textStyle.fontSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        ) {
            // weight(1f, false) lets the name shrink and ellipsize without filling the leftover
            // space. The extension and size then stay right after the name instead of being pushed
            // to the end.
            Row(
                modifier = Modifier
                    .padding(
                        start = sizeSpecs.dropzoneTextSpacing,
                    )
                    .weight(1f, false),
                horizontalArrangement = Arrangement.Start,
            ) {
                name()
            }
            extension()
            // This gap is added even when fileSize is null.
            Spacer(modifier = Modifier.width(sizeSpecs.filePreviewTextSpacing))
            FileSize(fileSize, colorConfig)
        }

        // Hiding the button removes only the visible control; the row's semantic onClick still
        // calls onAction.
        if (!isOptionHidden) {
            val dismissStyle = appliedStyle.previewDismissButtonStyle
            val iconButtonStyle = appliedStyle.previewOptionButtonStyle
            // Its semantics are cleared so screen readers reach this action only through the row's
            // labelled onClick, not as a second focusable element.
            PreviewActionButton(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .padding(sizeSpecs.filePreviewPaddings),
                action = AndesFilePreviewActionType.PRIMARY_ACTION,
                onClick = onAction,
                backgroundColor = colorConfig.dismissButtonColor,
                iconColor = colorConfig.dropzoneTextColor,
                buttonSize = DpSize(sizeSpecs.filePreviewDismissIconSize, sizeSpecs.filePreviewDismissIconSize),
                previewActionButtonCornerRadius = sizeSpecs.filePreviewCornerRadius,
                previewActionIconButtonStyle = iconButtonStyle,
                previewActionDismissButtonStyle = dismissStyle,
                previewActionDismissButtonSize = appliedStyle.size.previewDismissButtonSize,
            )
        }
    }
}
