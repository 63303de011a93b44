package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A file row as the server-driven screens declare it: [primaryLabel] is the file name,
 * [secondaryText] its extension, [valueLabel] its size, and [deleteAction] runs from the row's
 * action button.
 */
@Composable
fun AndesFilePreview(
    primaryLabel: @Composable () -> Unit,
    secondaryText: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityContentDescription: String? = null,
    valueLabel: (@Composable () -> Unit)? = null,
    deleteAction: () -> Unit = { },
) {
    AndesFilePreview(
        name = primaryLabel,
        extension = secondaryText,
        modifier = modifier,
        contentDescription = accessibilityContentDescription,
        fileSize = valueLabel,
        onAction = deleteAction,
    )
}

/**
 * An image preview as the server-driven screens declare it: [loadingSkeleton] is drawn over the
 * image while it loads, [actionType] picks the dismiss (primary) or options (secondary) button,
 * and a read-only preview shows no button.
 */
@Composable
fun AndesImagePreview(
    modifier: Modifier = Modifier,
    image: @Composable BoxScope.() -> Unit,
    loadingSkeleton: (@Composable () -> Unit)? = null,
    accessibilityContentDescription: String? = null,
    actionType: Int = AndesFilePreviewActionType.PRIMARY_ACTION,
    isReadOnly: Boolean = false,
    deleteAction: () -> Unit = {},
) {
    AndesImagePreview(
        modifier = modifier,
        image = image,
        indicator = loadingSkeleton,
        text = accessibilityContentDescription,
        index = actionType,
        hideAction = isReadOnly,
        onDismiss = deleteAction,
    )
}
