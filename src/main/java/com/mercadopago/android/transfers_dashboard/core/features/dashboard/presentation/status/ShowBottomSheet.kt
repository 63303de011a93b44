/*
 * Dashboard status wrapping a nullable BottomSheetModel, so observers must handle a missing model.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel

data class ShowBottomSheet(val model: BottomSheetModel?) : DashboardStatus
