/*
 * Saves a per-user flag that HasUserUsedPaymentMethodSelectorAction later checks for.
 */
package com.quanerex.android.instore.buyerqr.repository.user

internal class SaveUserUsedPaymentMethodSelectorAction(
    private val storage: SharedPreferencesBuyerQrUserStorage,
    private val userId: String
) {
    suspend operator fun invoke() {
        // The user id is added to the key with no separator, and the key must match the reader's
        // exactly.
        storage.preferences.edit().putBoolean("user_used_payment_method_selector" + userId, true).apply()
    }
}
