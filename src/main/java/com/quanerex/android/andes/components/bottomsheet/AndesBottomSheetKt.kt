@file:JvmName("AndesBottomSheetKt")
package com.quanerex.android.andes.components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import com.quanerex.android.andes.components.bottomsheet.modal.ModalBottomSheet
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.commons.mergeStyles

@Composable
fun AndesBottomSheet(
    modifier: Modifier = Modifier,
    isDraggable: Boolean = true,
    header: (@Composable BottomSheetScope.() -> Unit)? = null,
    config: BottomSheetModalConfig = rememberAndesModalBottomSheetState(),
    backgroundColor: Color = Color.Unspecified,
    isDismissible: Boolean = true,
    onDismiss: () -> Unit = { },
    title: String? = stringResource(id = R.string.andes_components_bottomsheet_pane_title),
    windowInsets: @Composable () -> WindowInsets = {
        WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
    },
    style: AndesBottomSheetStyle? = BottomSheetLocals.LocalBottomSheetConfig.current,
    content: @Composable ColumnScope.() -> Unit
) {
    // backgroundColor is passed as an override style and merged with style and the
    // LocalBottomSheetConfig defaults. It is Color.Unspecified when the caller gives none. If
    // style is left at its default, the same local config is passed both as default and as style.
    val bottomSheetStyle =
        mergeStyles(
            BottomSheetLocals.LocalBottomSheetConfig,
            AndesBottomSheetStyle(backgroundColor = backgroundColor),
            style ?: BottomSheetLocals.LocalBottomSheetConfig.current
        )
    // windowInsets goes through as a composable lambda. By default it covers only the bottom
    // navigation bar inset.
    ModalBottomSheet(
        onDismiss = onDismiss,
        modifier = modifier,
        config = config,
        title = title,
        isDismissible = isDismissible,
        windowInsets = windowInsets,
        isDraggable = isDraggable,
        header = header,
        style = bottomSheetStyle,
        content = content,
    )
}

/**
 * The modal sheet driven by a caller-held [state], the form whose options are flags.
 *
 * @param state The sheet's state; showing and hiding it from code goes through it.
 * @param onDismissRequest Called once the sheet has been hidden (from code, by a drag, the scrim
 * or back).
 * @param handler Whether the drag handle is drawn at the top of the sheet.
 * @param style A custom sheet style (a partial one, such as heights only, is enough), laid over
 * the theme's modal style.
 * @param header Drawn above the content, with a [BottomSheetScope] on this sheet.
 */
@Composable
fun AndesBottomSheet(
    state: BottomSheetModalConfig,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    handler: Boolean = true,
    style: AndesBottomSheetStyle? = null,
    header: (@Composable BottomSheetScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val bottomSheetStyle = mergeStyles(
        BottomSheetLocals.LocalBottomSheetConfig,
        style ?: BottomSheetLocals.LocalBottomSheetConfig.current
    )
    ModalBottomSheet(
        onDismiss = onDismissRequest,
        modifier = modifier,
        config = state,
        title = stringResource(id = R.string.andes_components_bottomsheet_pane_title),
        isDismissible = true,
        windowInsets = { WindowInsets.navigationBars.only(WindowInsetsSides.Bottom) },
        isDraggable = true,
        header = header,
        style = bottomSheetStyle,
        showDragIndicator = handler,
        content = content,
    )
}
