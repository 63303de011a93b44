/*
 * Wraps the private sodium_configuration preferences that SodiumLoader reads and writes, and
 * queues every write asynchronously through apply.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

import android.content.Context
import android.content.SharedPreferences

class SodiumPreferences(context: Context) {
    val sharedPrefs: SharedPreferences =
        context.getSharedPreferences("sodium_configuration", Context.MODE_PRIVATE)

    fun setSodiumWorking(working: Boolean) {
        sharedPrefs.edit().putBoolean("sodium_working", working).apply()
    }

    fun resetAttemptCount() {
        sharedPrefs.edit().putInt("attempt_count", 0).apply()
    }

}
