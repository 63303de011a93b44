/*
 * Dashboard status carrying a bottom-sheet model, which may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel

data class ShowBottomSheet(val model: BottomSheetModel?) : DashboardStatus
