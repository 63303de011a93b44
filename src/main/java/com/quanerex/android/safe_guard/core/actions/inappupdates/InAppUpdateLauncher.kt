package com.quanerex.android.safe_guard.core.actions.inappupdates

import android.content.Context
import android.content.Intent
import com.quanerex.android.safe_guard.core.storage.SafeGuardStorage
import com.quanerex.android.safe_guard.core.utils.SafeGuardFeatureFlags

/**
 * Opens the safe guard's update screen ([InAppUpdateActivity]) once after the crash handler asked
 * for it (the "com_quanerex_in_app_updates_enabled" preference), when the
 * "is_safeguard_in_app_update_enabled" flag is on. The request is cleared whether or not the
 * screen opened.
 */
class InAppUpdateLauncher(val context: Context) {

    fun launch() {
        val preferences = SafeGuardStorage.preferences ?: return
        if (!preferences.getBoolean(IN_APP_UPDATES_ENABLED_KEY, false)) return
        if (SafeGuardFeatureFlags(context).isEnabled(IN_APP_UPDATE_FLAG)) {
            val intent = Intent(context, InAppUpdateActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            intent.action = Intent.ACTION_VIEW
            context.startActivity(intent)
        }
        preferences.edit().putBoolean(IN_APP_UPDATES_ENABLED_KEY, false).apply()
    }

    companion object {
        const val IN_APP_UPDATES_ENABLED_KEY = "com_quanerex_in_app_updates_enabled"
        const val IN_APP_UPDATE_FLAG = "is_safeguard_in_app_update_enabled"
    }
}
