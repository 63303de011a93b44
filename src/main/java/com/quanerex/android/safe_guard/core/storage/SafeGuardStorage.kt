package com.quanerex.android.safe_guard.core.storage

import android.content.SharedPreferences

/**
 * The safe guard's preferences under the name the screens use: the same store as
 * [CrashCountStorage] (opened by the configurator when the safe guard is on, null otherwise), so
 * a flag written by the crash handler is read here.
 */
object SafeGuardStorage {

    @JvmStatic
    var preferences: SharedPreferences?
        get() = CrashCountStorage.preferences
        set(value) {
            CrashCountStorage.preferences = value
        }
}
