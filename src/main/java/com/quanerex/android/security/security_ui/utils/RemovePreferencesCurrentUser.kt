/*
 * Deletes a user's stored screen-lock data by id, then tracks a fixed analytics event through the
 * same storage object.
 */
package com.quanerex.android.security.security_ui.utils

internal fun LogoutModal.removePreferencesCurrentUser(userId: String) {
    screenLockInformation.apply {
        storage.removeUser(userId)
        storage.analytics().track("user.facetec.loginUsed")
    }
}
