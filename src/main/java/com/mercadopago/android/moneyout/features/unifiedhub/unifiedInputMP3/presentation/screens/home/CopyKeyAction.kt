/*
 * Handles copying a key on the home screen. Each call first reports a copy tracking event, then
 * hides the sheet through the visibility state owned by the screen, and only when asked stores the
 * copied item and its flag as the current selection.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home

import androidx.compose.runtime.MutableState
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.CopyTextFujiSDUIAction.CopyTextFujiDto

class CopyKeyAction(
    private val onEvent: (Track) -> Unit,
    private val sheetVisible: MutableState<Boolean>,
    private val selectedDto: MutableState<CopyTextFujiDto?>,
    private val selectedFlag: MutableState<Boolean?>,
    // 0 targets the home screen, any other value the MLM home screen
    private val kind: Int,
) : (CopyTextFujiDto, Boolean, Boolean) -> Unit {
    override fun invoke(copyTextDto: CopyTextFujiDto, flag: Boolean, showSelection: Boolean) {
        // A null key type is tracked as an empty string, so the key_type entry is always present
        // in the event data.
        val keyTypeValue = copyTextDto.keyType.orEmpty()
        onEvent(
            TrackBuilders.createEventTrack(
                path = "/money_out/transfers/unified_input/home/keys/copy",
                data = hashMapOf(
                    "key_type" to keyTypeValue,
                ),
            ),
        )
        when (kind) {
    0 -> sheetVisible.setStateValue(false)

    else -> sheetVisible.setBooleanState(false)
}
        // When showSelection is false, the previous selection and flag are left as they were.
        if (showSelection) {
            selectedDto.value = copyTextDto
            selectedFlag.value = flag
        }
    }
}
