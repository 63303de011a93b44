/*
 * Declares badge-count storage per context and derives user-scoped keys, mapping a missing user id
 * to an anonymous key.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications

import android.content.Context

interface NotifBadgeStorage {
    fun setCount(context: Context, count: Int)

    fun getCount(context: Context): Int

    fun getTotalCount(context: Context?): Int

    fun clearKeyStartWith(context: Context, keyPrefix: String)

    companion object {
        val KEY_BADGE_STORAGE: String = "KEY_BADGE_STORAGE_"
        private val NEWS_PREFIX: String = "news_"

        private val ANONYMOUS: String = "anonymous"
    }

    // Falls back to an anonymous key when there is no user id
    fun getUserKey(userId: String?): String {
        // For example, null or "" gives "anonymous", while "42" stays "42", so getNewsKey("42")
        // returns "news_42".
        return if (userId == null || userId.isEmpty()) ANONYMOUS else userId
    }

    fun getNewsKey(userId: String?): String {
        return NEWS_PREFIX + this.getUserKey(userId)
    }
}
