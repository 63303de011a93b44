/*
 * Pushes a location-suggestion status onto the transfer dashboard view model, but only when a
 * feature flag, the site check and the clipboard state all allow it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ExecuteLocationSuggestionComponent

private suspend fun TransferDashboardViewModel.handleLocationSuggestionStatus(
    isClipboardShown: Boolean,
    flowId: String?
) {
    // A shown clipboard suppresses the suggestion; && stops at the first false check.
    if (SharedHelpers.isFlagEnabled(
            FeatureFlagsHolder.instance,
            "is_dashboard_location_suggestion_enabled",
            "flagToValidate",
            "is_dashboard_location_suggestion_enabled",
            false
        ) &&
        isSiteMLA() &&
        !isClipboardShown
    ) {
        // Null ids become "Unknown". The passed flowId fills referrerAccountId, while
        // currentFlowId comes from the session repository.
        setStatus(
            ExecuteLocationSuggestionComponent(
                referrerAccountId = flowId ?: "Unknown",
                currentFlowId = transferSessionRepository.getFlowId() ?: "Unknown"
            )
        )
    }
}
