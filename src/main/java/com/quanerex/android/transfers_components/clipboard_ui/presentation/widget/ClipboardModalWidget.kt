/*
 * Shows a clipboard model as a full-screen dialog that holds a card with a title, rows and footer
 * buttons. It appears only while the state says to show it and a model is present. On entry it
 * reports the MODAL response type back through the state. The title and rows come from the model's
 * body, and the buttons come from its footer. Back press, a tap outside the dialog or a tap on the
 * surrounding box all call the same dismiss callback, so the state alone decides when the dialog
 * closes.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quanerex.android.mp3.components.card.FujiCard
import com.quanerex.android.mp3.components.card.FujiCardProperties
import com.quanerex.android.mp3.components.card.FujiCardType
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.transfers_components.clipboard_core.commons.ResponseType
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ClipboardModel
import com.quanerex.android.transfers_components.clipboard_core.domain.models.RowItem
import com.quanerex.android.transfers_components.clipboard_core.domain.models.TitleItem
import com.quanerex.android.transfers_components.clipboard_ui.presentation.component.ClipboardButtons
import com.quanerex.android.transfers_components.clipboard_ui.presentation.component.ClipboardRow
import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardStates

@Composable
fun ClipboardModalWidget(
    modifier: Modifier = Modifier,
    state: ClipboardStates,
) {
    // Reading the property into a local lets the null check below smart-cast it, so later uses
    // need no further null handling.
    val clipboardModel: ClipboardModel? = state.clipboardModel
    if (state.showClipboard && clipboardModel != null) {
        // Keyed on Unit, this runs once each time this branch enters composition, so hiding and
        // reshowing the clipboard reports MODAL again.
        LaunchedEffect(Unit) {
            state.onClipboardSetResponseType(ResponseType.MODAL)
        }
        // Only the first TitleItem in the body is used as the heading; it is null when the body
        // has none.
        val modalTitle = clipboardModel.body.firstOrNull { it is TitleItem }
        // Turning off usePlatformDefaultWidth lets the inner Box fill the whole window instead of
        // the platform's default dialog width.
        Dialog(
            onDismissRequest = state.onClipboardDismissRequest,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false,
            ),
            content = {
                // Full-screen area without ripple that dismisses the modal when tapped
                Box(modifier = modifier
                    .fillMaxSize().clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            state.onClipboardDismissRequest()
                        }
                    ),
                    contentAlignment = androidx.compose.ui.Alignment.Center
                ) {
                    // Accessibility readers get the title text as the card's description, or an
                    // empty string when the body has no TitleItem.
                    FujiCard(
                        modifier = Modifier.semantics {
                            contentDescription = (
                                modalTitle as? TitleItem
                                )?.properties?.text
                                ?: ""
                        }.padding(FujiTheme.spacing.spacing400),
                        properties = FujiCardProperties(FujiCardType.Outlined, false),
                        content = {
                            Column(
                                Modifier.fillMaxWidth()
                                    .padding(top = FujiTheme.spacing.spacing400)
                                    .background(FujiTheme.colors.backgroundPrimary),
                                verticalArrangement = Arrangement.Top) {
                                // The title is composed even when no TitleItem exists, in which
                                // case it shows empty text.
                                FujiTitle(
                                    properties = FujiTitleProperties(
                                        text = ((modalTitle) as? TitleItem)?.properties?.text ?: "",
                                        hierarchy = FujiTitleHierarchy.SECONDARY_TITLE,
                                        completeSpace = true,
                                    ),
                                )
                                // Only RowItem entries are drawn here, in body order; TitleItem
                                // and any other kinds fall through the when, so the title is not
                                // drawn twice.
                                clipboardModel.body.forEach { body ->
                                    when (body) {
                                        is RowItem -> ClipboardRow(body)
                                    }
                                }
                                // Footer buttons receive both the redirect and dismiss callbacks
                                // from the state.
                                ClipboardButtons(clipboardModel.footer, state.onClipboardClickRedirect,
                                    state.onClipboardDismissRequest)
                            }
                        }
                    )
                }
            }
        )
    }
}
