package com.quanerex.android.andes.components.modal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/**
 * Represents a composable function for a custom implementation of a modal
 *
 * @param onDismiss The callback to be invoked when the modal is dismissed
 * @param modifier The [Modifier] to be applied to this modal
 * @param alignment The alignment to be applied to this modal
 * @param properties The [DialogProperties] to be applied to this modal
 * @param content The content to be displayed inside the modal
 */
@Composable
fun AndesModalSlot(
    onDismiss: (ModalDismissReason) -> Unit,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false,
    ),
    style: AndesModalStyle? = ModalCompositionLocals.LocalModalContentVariation.current,
    content: @Composable BoxScope.() -> Unit,
) {
    // Shows only the caller's content: asset, title, body and actions are empty. The dismiss
    // button is always on and the type is CUSTOM. The default properties turn off
    // usePlatformDefaultWidth, so the modifier and content set the width.
    ModalValidateBase(
        modifier = modifier,
        properties = properties,
        dismissible = true,
        alignment = alignment,
        type = AndesModalType.CUSTOM,
        onDismiss = onDismiss,
        boxContent = content,
        style = style ?: AndesModalStyle.Unspecified,
    )
}
