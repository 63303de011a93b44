/*
 * Reports whether the activation flag written by ActivateBuyerQrUserAction exists for the current
 * user id.
 */
package com.quanerex.android.instore.buyerqr.repository.user

import com.quanerex.android.instore.core.authentication.AuthenticationUtils

internal class IsUserActivatedAction(
    private val storage: SharedPreferencesBuyerQrUserStorage
) {
    /**
     * Prefix and user id must match the key ActivateBuyerQrUserAction writes, or this stays false.
     */
    suspend operator fun invoke(): Boolean = storage.preferences.contains(SharedPreferencesBuyerQrUserStorage.ACTIVATED_USER_KEY_PREFIX + AuthenticationUtils.getUserId())
}
