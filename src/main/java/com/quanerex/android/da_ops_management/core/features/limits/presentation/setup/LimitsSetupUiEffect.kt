/*
 * Defines the one-time effects the limits setup screen can be asked to carry out: deeplink
 * navigation, reauthentication navigation, error display and keyboard dismissal. Because the class
 * is sealed, a when over it can cover every case without an else branch.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.setup

sealed class LimitsSetupUiEffect {

    data class RedirectUiEffect(val deeplink: String) : LimitsSetupUiEffect()

    /**
     * The update and reset reauth effects carry the same nullable fields, so only the subclass
     * tells them apart.
     */
    data class NavigateToUpdateReauthValidationUiEffect(
        val reauthOperationId: String?,
        val target: String?) : LimitsSetupUiEffect()

    data class NavigateToDeeplinkUiEffect(val deeplink: String) : LimitsSetupUiEffect()

    data class DisplayErrorUiEffect(
        val error: Throwable,
        val message: String?,
        val number: Int) : LimitsSetupUiEffect()

    data class DisplayErrorSnackbarUiEffect(val message: String?) :
        LimitsSetupUiEffect()

    data object DismissKeyboardUiEffect : LimitsSetupUiEffect()

    data class NavigateToResetReauthValidationUiEffect(
        val reauthOperationId: String?,
        val target: String?) : LimitsSetupUiEffect()
}
