/*
 * Lists the outcomes of an account selection bottom sheet: loaded sheet data, cancel, close, or a
 * deeplink navigation with optional extras.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.domain

import android.os.Bundle
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel

sealed class AccountSelectAction {
    data class Success(val data: BottomSheetModel) : AccountSelectAction()
    object Cancel : AccountSelectAction()
    object Close : AccountSelectAction()
    data class NavigateToDeeplink(val deeplink: String, val extraData: Bundle?) : AccountSelectAction()
    /**
     * Holds the same fields as NavigateToDeeplink; only the matched type tells the two navigations
     * apart.
     */
    data class NavigateToInteractionScreenDeeplink(val deeplink: String, val extraData: Bundle?) : AccountSelectAction()
}
