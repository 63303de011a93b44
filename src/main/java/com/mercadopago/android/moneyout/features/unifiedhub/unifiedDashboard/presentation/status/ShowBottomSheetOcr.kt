/*
 * Dashboard status that bundles an origin string, a required bottom-sheet model and an optional
 * image-confirmation sheet; its generated equality compares all three.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse

data class ShowBottomSheetOcr(
    val origin: String,
    val bottomSheetModel: BottomSheetModel,
    val cardConfirmationBottomSheetModel: FormResponse.ImageConfirmationBottomSheet?
) : DashboardStatus
