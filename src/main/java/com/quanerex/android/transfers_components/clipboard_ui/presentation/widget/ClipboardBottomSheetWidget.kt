/*
 * Shows clipboard content as a modal bottom sheet, but only when the state asks for it and holds a
 * model. It reports the bottom-sheet response type once, uses the first title item's text as both
 * the sheet title and its accessibility description, and then draws each row item followed by the
 * footer buttons. The modal's dismiss, the dismiss request and the dismiss button all call the
 * same state callback, while redirect clicks go to the state's redirect callback.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.transfers_components.clipboard_core.commons.ResponseType
import com.quanerex.android.transfers_components.clipboard_core.domain.models.RowItem
import com.quanerex.android.transfers_components.clipboard_core.domain.models.TitleItem
import com.quanerex.android.transfers_components.clipboard_ui.presentation.component.ClipboardButtons
import com.quanerex.android.transfers_components.clipboard_ui.presentation.component.ClipboardRow
import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardStates

@Composable
fun ClipboardBottomSheetWidget(
    modifier: Modifier = Modifier,
    state: ClipboardStates
) {
    // When the sheet is hidden nothing is drawn and no response type is reported.
    if (!state.showClipboard) return
    val clipboardModel = state.clipboardModel ?: return

    // Keyed on Unit, this runs once while the widget stays in composition, and runs again if the
    // widget is hidden and later shown.
    LaunchedEffect(Unit) {
        state.onClipboardSetResponseType(ResponseType.BOTTOM_SHEET)
    }

    // Only the first TitleItem counts, and with none the title is an empty string. The as? cast
    // cannot fail after the is check.
    val modalTitle = clipboardModel.body
        .firstOrNull { it is TitleItem }
        ?.let { it as? TitleItem }
        ?.properties?.text
        .orEmpty()

    // The sheet opens already expanded and has no drag handle.
    FujiBottomSheet(
        properties = FujiBottomSheetProperties(
            type = FujiBottomSheetType.Modal(
                onDismiss = { state.onClipboardDismissRequest() }
            ),
            externalState = rememberFujiBottomSheetState(initialValue = FujiBottomSheetStateValue.EXPANDED),
            onDismissRequest = { state.onClipboardDismissRequest() },
            showDragHandle = false,
            title = FujiBottomSheetTitleProperties(
                title = modalTitle,
                hierarchy = FujiTitleHierarchy.SECONDARY_TITLE
            )
        ),
        modifier = Modifier.semantics { contentDescription = modalTitle }
    ) {
        // The caller's modifier styles this column, not the sheet, which only gets the semantics
        // modifier.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = FujiTheme.spacing.spacing400)
                .background(color = FujiTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top
        ) {
            // Rows keep their body order. Any other item type, including the title already shown
            // in the header, is skipped.
            clipboardModel.body.forEach {
                when (it) {
                    is RowItem -> {
                        ClipboardRow(it)
                    }

                    else -> {}
                }
            }
            // The buttons always come after every row.
            ClipboardButtons(
                footer = clipboardModel.footer,
                onClickRedirect = state.onClipboardClickRedirect,
                onClickDismiss = state.onClipboardDismissRequest
            )
        }
    }
}
