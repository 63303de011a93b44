package com.quanerex.android.andes.components.modal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/**
 * Composable function that represents an eventual modal.
 *
 * @param title A composable function that represents the title of the modal.
 * @param actions A composable function that represents the actions or buttons displayed in the [Row].
 * @param onDismiss A callback function that will be executed when the dialog is dismissed.
 *        The provided lambda function takes a [ModalDismissReason] as a parameter.
 * @param modifier The modifier applied to the modal.
 * @param contentVariation Variation of dismiss and image show/hide.
 * @param subtitle An optional composable function that represents the subtitle content of the modal.
 * @param body An optional composable function that represents the body content of the modal.
 * @param asset An optional composable shown above the title, as the content variation places it.
 * @param properties Additional properties to configure the dialog's behavior.
 * @param style The style applied to the modal.
 * */
@Composable
fun AndesEventualModal(
    title: @Composable () -> Unit,
    onDismiss: (ModalDismissReason) -> Unit,
    modifier: Modifier = Modifier,
    contentVariation: AndesModalContentVariation? = AndesModalContentVariation.DEFAULT,
    subtitle: (@Composable () -> Unit)? = null,
    body: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    asset: (@Composable () -> Unit)? = null,
    properties: DialogProperties =
        DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        ),
    style: AndesModalStyle? = ModalCompositionLocals.LocalModalSize.current,
) {
    // Unlike the confirmation modal, back press and outside taps dismiss by default, and actions
    // may be null and are passed on as given. The subtitle and the body share the body text slot.
    ModalValidateBase(
        modifier = modifier,
        title = title,
        actions = actions,
        subtitle = joinTexts(subtitle, body),
        properties = properties,
        dismissible = true,
        type = AndesModalType.EVENTUAL,
        asset = asset,
        onDismiss = onDismiss,
        contentVariation = contentVariation ?: AndesModalContentVariation.none(),
        style = style ?: AndesModalStyle.Unspecified,
    )
}
