/*
 * Decides whether a contextual re-opt-in modal may be shown for a given path, using display dates
 * read through StorageUtils. shouldShowModal checks the general last display date first and then
 * the date stored under "contextual" for that path.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.contextual

import com.google.android.gms.internal.mlkit_vision_face.A4
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.model.ShowModalResult
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.storage.StorageUtils

internal class ContextualDataSource(
    val storageUtils: StorageUtils = StorageUtils()
){
    private suspend fun contextualModalHasBeenOpenedThisWeek(path: String): Boolean {
        val lastSaveDate = storageUtils.getLastDisplayDate("contextual", path)

        if (lastSaveDate != null) {
            // less than 7 days since it was last shown
            return A4.a(lastSaveDate) < 7
        }
        return false
    }

    private suspend fun contextualModalHasBeenOpenedToday(): Boolean {
        val lastSaveDate = storageUtils.getLastDisplayDate()
        if (lastSaveDate != null) {
            return (A4.a(lastSaveDate) == 0L)
        }
        return false
    }

    /**
     * The daily check runs first, so it takes precedence and yields DENY_LIMIT even when the
     * weekly check would also match. The result is ACCEPT only when neither check matches, which
     * includes the case where no date is stored.
     */
    suspend fun shouldShowModal(path: String): ShowModalResult {
        if (contextualModalHasBeenOpenedToday()) {
            return ShowModalResult.DENY_LIMIT
        }

        if (contextualModalHasBeenOpenedThisWeek(path)) {
            return ShowModalResult.MODALS_RULES
        }
        return ShowModalResult.ACCEPT
    }

    companion object {
        const val version = 0
    }
}
