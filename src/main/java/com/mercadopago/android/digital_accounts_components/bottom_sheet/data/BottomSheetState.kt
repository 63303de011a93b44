/*
 * Lists the states a bottom sheet can render: nothing yet, an error with an optional message, a
 * profile header, or a list of items.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.data

import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ItemAdapter

sealed class BottomSheetState {
    object Empty : BottomSheetState()
    data class Error(val message: String?) : BottomSheetState()
    data class ProfileSuccess(val header: BottomSheetModel.Header?) : BottomSheetState()
    data class ListSuccess(val data: List<ItemAdapter>?) : BottomSheetState()
}
