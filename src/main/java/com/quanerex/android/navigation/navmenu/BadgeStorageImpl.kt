/*
 * Keeps notification badge counts in the preferences file that SharedPreferencesUtils returns,
 * each under a key that starts with NotifBadgeStorage.KEY_BADGE_STORAGE. setCount and getCount use
 * the current user's key, built from getNewsKey(AuthenticationFacade.getUserId()). getTotalCount
 * adds up every entry under the badge prefix, and clearKeyStartWith deletes the entries under that
 * prefix followed by a caller's prefix.
 */
package com.quanerex.android.navigation.navmenu

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotifBadgeHandler
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotifBadgeStorage
import com.quanerex.android.ui_sections.utils.SharedPreferencesUtils

object BadgeStorageImpl : NotifBadgeStorage {

    override fun clearKeyStartWith(context: Context, prefix: String) {

        // Each matching entry is removed with its own editor and apply, and keys outside
        // KEY_BADGE_STORAGE + prefix are left alone.
        SharedPreferencesUtils.getSharedPreferences(context).all.forEach { entry ->
            if (entry.key.startsWith(NotifBadgeStorage.KEY_BADGE_STORAGE + prefix)) {
                SharedPreferencesUtils.getSharedPreferences(context)
                    .edit()
                    .remove(entry.key)
                    .apply()
            }
        }
    }

    override fun getCount(context: Context): Int {
        val key = NotifBadgeStorage.KEY_BADGE_STORAGE + getNewsKey(AuthenticationFacade.getUserId())
        // A user with no stored key reads as 0.
        return SharedPreferencesUtils.getSharedPreferences(context).getInt(key, 0)
    }

    override fun getTotalCount(context: Context?): Int {
        var counter = 0
        // A null context skips the scan, so the total is 0.
        context?.let {
            SharedPreferencesUtils.getSharedPreferences(it)
                .all
                .forEach { entry ->
                    if (entry.key.startsWith(NotifBadgeStorage.KEY_BADGE_STORAGE)) {
                        // Entries for every user are added together: stored values 2 and 3 give 5.
                        counter += entry.value as Int
                    }
                }
        }
        return counter
    }

    override fun setCount(context: Context, count: Int) {
        val key = NotifBadgeStorage.KEY_BADGE_STORAGE + getNewsKey(AuthenticationFacade.getUserId())
        val editor = SharedPreferencesUtils.getSharedPreferences(context).edit()
        editor.putInt(key, count)
        editor.apply()
        // Listeners receive the count that was passed in, not a value read back from preferences.
        NotifBadgeHandler.dispatchUpdate(count)
    }
}
