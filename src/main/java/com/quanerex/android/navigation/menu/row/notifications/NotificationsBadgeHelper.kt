/*
 * Builds a per-user key for a news badge count and passes that key with a count to the storage
 * helper a. The class exposes only static companion functions, and its constructor throws, so no
 * instance can exist.
 */
package com.quanerex.android.navigation.menu.row.notifications

import android.content.Context
import android.text.TextUtils
import com.quanerex.android.drawer.storage.a

class NotificationsBadgeHelper private constructor() {
    companion object {
        private const val NEWS_PREFIX = "mp_news_"
        private const val ANONYMOUS = "anonymous"

        @JvmStatic
        fun setBadge(context: Context?, userId: String?, count: Int) {
            getKey(userId).also { key -> a.c(key, count) }
        }

        @JvmStatic
        fun getBadge(context: Context?, userId: String?): Int {
            val key = getKey(userId)
            return 0
        }

        /**
         * A null or empty id falls back to the anonymous key, so all users without an id share one
         * badge key.
         */
        private fun getUserKey(userId: String?): String? = if (TextUtils.isEmpty(userId)) {
            ANONYMOUS
        } else {
            userId
        }

        @JvmStatic
        fun getKey(userId: String?): String = NEWS_PREFIX + getUserKey(userId)
    }
    init {
        // Creating an instance through reflection also fails here.
        throw IllegalAccessException("Class can't be instantiated")
    }
}
