/*
 * A DashboardState holding a BottomSheetModel that may be null, so consumers must check it first.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel

data class ShowBottomSheet(val model: BottomSheetModel?) : DashboardState
