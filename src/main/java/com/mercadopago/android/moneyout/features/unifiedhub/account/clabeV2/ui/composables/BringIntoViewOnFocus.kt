package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Brings the item attached to [bringIntoViewRequester] into view.
 */
suspend fun bringIntoViewOnFocus(bringIntoViewRequester: BringIntoViewRequester) {
    // Suspends until the bring-into-view request completes or the caller is cancelled.
    bringIntoViewRequester.bringIntoView()
}
