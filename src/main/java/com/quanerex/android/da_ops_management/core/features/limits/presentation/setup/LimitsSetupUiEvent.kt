/*
 * Defines the inputs the limits setup screen sends on for handling. Initial load, retry, update
 * and reset each carry a map of string params, and the provider builds the retry map from the
 * activity's intent data.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.setup

sealed class LimitsSetupUiEvent {

    /**
     * All three fields are nullable, so a handler must cope with a missing limit, operation id or
     * target.
     */
    data class ChangeLimitUiEvent(
        val newLimit: String?,
        val reauthOperationId: String?,
        val target: String?
    ) : LimitsSetupUiEvent()

    data class DoUpdateLimitsUiEvent(val params: Map<String, String>) :
        LimitsSetupUiEvent()

    data class InitialUiEvent(val params: Map<String, String>) : LimitsSetupUiEvent()

    data class RetrySeeLimitsSetupUiEvent(val params: Map<String, String>) :
        LimitsSetupUiEvent()

    data class DoResetLimitsUiEvent(val params: Map<String, String>) :
        LimitsSetupUiEvent()

    data class EmptyStateRedirectUiEvent(val deeplink: String) : LimitsSetupUiEvent()

    data object SeeHelpUiEvent : LimitsSetupUiEvent()

    data object ChangeVisibilityHideUiEvent : LimitsSetupUiEvent()

    /**
     * Update and reset error resolutions are separate objects, so the two stay distinct without
     * carrying a field.
     */
    data object DoResolveUpdateErrorReauthUiEvent : LimitsSetupUiEvent()

    data object DoResolveResetErrorReauthUiEvent : LimitsSetupUiEvent()
}
