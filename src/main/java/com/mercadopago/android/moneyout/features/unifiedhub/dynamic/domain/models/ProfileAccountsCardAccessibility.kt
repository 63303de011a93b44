/*
 * Holds optional texts for editing a nickname and deleting an account.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.models

data class ProfileAccountsCardAccessibility(
    val editNicknameText: String?,
    val deleteAccountText: String?,
)
