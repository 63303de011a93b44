/*
 * Reads a deeplink's query parameters and records one clipboard analytics event through
 * tCOMetadataManager, choosing intra or inter tracking by which parameters are present.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import android.net.Uri

internal suspend fun TransferDashboardViewModel.saveUserInput(deeplink: String) {
    val uri = Uri.parse(deeplink)
    val userTarget = uri.getQueryParameter("user_id")
    val transferMethod = uri.getQueryParameter("transfer_method")
    val transferMethodValue = uri.getQueryParameter("account")
    val clipboardMetadata = hashMapOf("input" to transferMethodValue, "user_id" to userTarget)
    // Any method other than clabe in any case, including a missing one, is reported as card_token:
    // "CLABE" gives clabe, "tarjeta" gives card_token.
    val transferMethodAnalyticsValue: String = if (transferMethod?.lowercase() == "clabe") "clabe" else "card_token"
    // A present user_id takes priority over transfer_method. If there is no user_id and the method
    // is neither clabe nor tarjeta, no event is tracked.
    when {
        userTarget != null ->
            tCOMetadataManager.trackEvent(
                howId = "transfer-mlm-intra-clipboard",
                eventId = transferMethodAnalyticsValue,
                metadata = clipboardMetadata,
                null
            )

        transferMethod?.lowercase()?.equals("clabe") == true || transferMethod?.lowercase()?.equals("tarjeta") == true -> {
            tCOMetadataManager.trackEvent(
                howId = "transfer-mlm-inter-clipboard",
                eventId = transferMethodAnalyticsValue,
                metadata = hashMapOf("input" to transferMethodValue),
                null
            )
        }
    }
}
