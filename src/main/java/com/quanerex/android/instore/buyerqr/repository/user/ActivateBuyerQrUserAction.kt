/*
 * Marks a user as activated by saving true under ACTIVATED_USER_KEY_PREFIX plus the id from
 * AuthenticationUtils.getUserId().
 */
package com.quanerex.android.instore.buyerqr.repository.user

import com.quanerex.android.instore.core.authentication.AuthenticationUtils

internal class ActivateBuyerQrUserAction(
    private val storage: SharedPreferencesBuyerQrUserStorage
) {
    suspend operator fun invoke() {
        // apply() writes in the background; IsUserActivatedAction checks only that this key
        // exists.
        storage.preferences.edit().putBoolean(SharedPreferencesBuyerQrUserStorage.ACTIVATED_USER_KEY_PREFIX + AuthenticationUtils.getUserId(), true).apply()
    }
}
