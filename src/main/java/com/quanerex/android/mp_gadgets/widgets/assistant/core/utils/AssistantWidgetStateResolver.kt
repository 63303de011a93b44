/*
 * Chooses which assistant widget variant to show from two remote feature flags and the caller's
 * restyle flag. The forced allow-list flag wins outright; otherwise the assistant flag must be on
 * and the widget restyled, else the banking variant is used.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.utils

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.SiteResolver
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class AssistantWidgetStateResolver(
    val siteProvider: SiteResolver
) {
    suspend fun resolveWidgetVariant(isRestyled: Boolean): AssistantWidgetVariant {
        return when {
            FeatureFlagChecker.isAsyncFeatureEnabled("is_forced_allow_list_assistant", false) ->
                AssistantWidgetVariant.MaxwellVariant
            // The order of the branches matters: a restyled widget with this flag off still gets
            // BankingVariant unless the forced allow-list flag above is on.
            FeatureFlagChecker.isAsyncFeatureEnabled("is_mp_assistent_enabled", false)
                    && isRestyled -> AssistantWidgetVariant.MaxwellVariant
            else -> AssistantWidgetVariant.BankingVariant
        }
    }

    companion object
}
