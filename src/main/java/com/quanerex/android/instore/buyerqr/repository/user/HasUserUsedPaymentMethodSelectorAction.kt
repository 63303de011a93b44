/*
 * Reports whether a flag for this user id exists, meaning the payment method selector was used.
 */
package com.quanerex.android.instore.buyerqr.repository.user

internal class HasUserUsedPaymentMethodSelectorAction(
    private val storage: SharedPreferencesBuyerQrUserStorage,
    private val userId: String
) {
    /**
     * Only the key's presence is checked, not the stored boolean.
     */
    suspend operator fun invoke() = storage.preferences.contains("user_used_payment_method_selector" + userId)
}
