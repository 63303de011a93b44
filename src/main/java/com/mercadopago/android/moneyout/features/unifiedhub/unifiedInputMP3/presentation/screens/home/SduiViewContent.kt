/*
 * Hosts a server-driven UI view and wires three actions into it. The actions write to shared
 * MutableState holders instead of returning values. Copying records the DTO and the error flag and
 * opens the sheet. Sharing reuses the last recorded DTO for tracking and opens the sheet. A
 * deeplink action hides the sheet. Any composable that reads copyText, clipboardState or
 * sheetVisible reacts to these writes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.CopyTextFujiSDUIAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.DeeplinkFujiSDUIAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.ShareTextFujiSDUIAction

class SduiViewContent(
    private val onTrack: (Track) -> Unit,
    private val onDeeplink: (String) -> Unit,
    private val sduiModel: MutableState<ComponentModelSource?>,
    private val sheetVisible: MutableState<Boolean>,
    private val copyText: MutableState<CopyTextFujiSDUIAction.CopyTextFujiDto?>,
    private val clipboardState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        FujiSDUIView(
            componentModel = sduiModel.value!!,
            fujiAction = listOf(
                CopyTextFujiSDUIAction(remember(onTrack) { { copyTextDto, hasError, track ->
                    copyText.value = copyTextDto
                    // clipboardState is therefore true only when the copy reported an error.
                    clipboardState.value = hasError
                    sheetVisible.value = true
                    onTrack(track)
                } }),
                ShareTextFujiSDUIAction(remember(onTrack) { {
                    // If no copy happened first, copyText is still null and nothing is tracked,
                    // but the sheet opens either way.
                    copyText.value?.let { onTrack(it.trackHanderEvent) }
                    sheetVisible.value = true
                } }),
                DeeplinkFujiSDUIAction(onTrack, onDeeplink, remember { { sheetVisible.value = false } })
            )
        )
    }
}
