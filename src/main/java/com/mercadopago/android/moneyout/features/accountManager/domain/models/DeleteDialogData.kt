/*
 * Both dialog variants push their title, subtitle and two button texts into the sealed parent, so
 * a renderer can read the base fields for either and use when only for variant-specific data.
 */
package com.mercadopago.android.moneyout.features.accountManager.domain.models

sealed class DeleteDialogData(
    val title: String?,
    val subtitle: String?,
    val firstButton: String?,
    val secondButton: String?
) {
    data class DeleteProfile(
        val deleteProfileTitle: String?,
        val deleteProfileSubtitle: String?,
        val deleteFirstButton: String?,
        val deleteSecondButton: String?
    ) : DeleteDialogData(
        title = deleteProfileTitle,
        subtitle = deleteProfileSubtitle,
        firstButton = deleteFirstButton,
        secondButton = deleteSecondButton
    )

    /**
     * This variant always passes a null subtitle, and accountId lives only here, not in the parent
     * fields.
     */
    data class DeleteAccount(
        val accountId: String?,
        val deleteAccountTitle: String?,
        val deleteFirstButton: String?,
        val deleteSecondButton: String?
    ) : DeleteDialogData(
        title = deleteAccountTitle,
        subtitle = null,
        firstButton = deleteFirstButton,
        secondButton = deleteSecondButton
    )
}
