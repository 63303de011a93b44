/*
 * One-off actions for the activity: finish it, or open an optional deeplink.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.composables

sealed class ConfirmAccountEffect {
    object Close : ConfirmAccountEffect()
    data class Navigate(val deeplink: String?) : ConfirmAccountEffect()
}
