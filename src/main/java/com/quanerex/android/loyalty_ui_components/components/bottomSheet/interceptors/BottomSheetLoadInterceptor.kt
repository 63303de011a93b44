/*
 * Reports web page load completion back to the bottom sheet: after the load finishes, with or
 * without an error, it tracks a shown_bottom_sheet event carrying the sheet's deeplink and clears
 * isLoading so the pending timeout won't dismiss the sheet.
 */
package com.quanerex.android.loyalty_ui_components.components.bottomSheet.interceptors

import com.quanerex.android.loyalty_ui_components.components.bottomSheet.LoyaltyBottomSheet
import com.quanerex.android.loyalty_ui_components.components.bottomSheet.LoyaltyBottomSheetTracker
import com.quanerex.android.loyalty_ui_components.components.bottomSheet.interfaces.TimeoutManager
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener

class BottomSheetLoadInterceptor(private val timeoutManager: TimeoutManager): BridgeConnectedListener {
    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        (timeoutManager as LoyaltyBottomSheet).let {
            LoyaltyBottomSheetTracker.trackModal("shown_bottom_sheet", deeplink = it.deeplink)
            it.isLoading = false
        }
    }
}
