/*
 * Builds a selection bottom sheet from ambiguity data and publishes it both as a ShowBottomSheet
 * status and in the backing _bottomSheetModel value. Each action with select data becomes a
 * closable row whose data map marks it as a SELECT of that key type value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.AmbiguityBottomSheetData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MP3TransferSharedDashboardViewModel.setAmbiguityBottomSheet(ambiguityBottomSheetData: AmbiguityBottomSheetData) {
    val body = ambiguityBottomSheetData.actions.orEmpty().map {
        // Actions lacking selectData map to null here and are removed later by filterNotNull, so
        // until then the list keeps one slot per action.
        it.selectData?.let { selectData ->
            BottomSheetModel.Body.Action(
                icon = ImageType.parseOrNull(selectData.icon?.type),
                value = selectData.icon?.value,
                text = selectData.text,
                data = hashMapOf(
                    "type" to "SELECT",
                    "PIX_KEY_TYPE" to selectData.value
                ),
                isClosable = true,
                track = Track(
                    Track.Type.EVENT,
                    path = "/money_out/transfers/unified_input/home/key_type_selector/select",
                    data = HashMap<String, String>().apply {
                        "/money_out/transfers/unified_input/home/key_type_selector/select" to selectData.value
                    }
                )
            )
        }
    }
    // The model is null only when actions is null or empty; with two actions where one lacks
    // selectData, the body holds one row.
    val bottomSheetModel = if (body.isEmpty()) {
        null
    } else {
        BottomSheetModel(
            header = BottomSheetModel.Header(
                title = ambiguityBottomSheetData.title
            ),
            body = BottomSheetModel.Body(
                data = body.filterNotNull()
            )
        )
    }
    // Both updates run on the main dispatcher, with the status set before the stored model.
    withContext(Dispatchers.Main) {
        setStatus(ShowBottomSheet(bottomSheetModel))
        _bottomSheetModel.value = bottomSheetModel
    }
}
