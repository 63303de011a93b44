/*
 * Dashboard status wrapping a non-null UnifiedBottomSheet; its generated equality compares only
 * that field.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet

data class ShowBottomSheetAccountSelect(val unifiedBottomSheet: UnifiedBottomSheet) :
    DashboardStatus
