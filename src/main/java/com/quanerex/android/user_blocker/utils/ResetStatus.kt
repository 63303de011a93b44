/*
 * Deletes both stored settings, redirect data first and then async mode.
 */
package com.quanerex.android.user_blocker.utils

internal suspend fun resetStatus(prefs: LocalCacheGuard) {
    val kvs = prefs.kvs
    kvs.deleteAsync(UserBlockerProperties.REDIRECT_DATA)
    kvs.deleteAsync(UserBlockerProperties.ASYNC_MODE)
}
