/*
 * Lists the bottom sheet states: Idle with no content, or Success carrying the BottomSheetModel to
 * show.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.domain

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel

sealed class BottomSheetOcrState {
    object Idle : BottomSheetOcrState()

    data class Success(val data: BottomSheetModel) : BottomSheetOcrState()
}
