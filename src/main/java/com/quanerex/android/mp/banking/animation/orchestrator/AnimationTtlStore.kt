/*
 * Decides from a stored last-run timestamp whether a combo may animate again. It allows the run
 * when no time is stored or when five minutes have passed.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.authentication.AuthenticationInstance

class AnimationTtlStore(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("banking_animation_ttl", Context.MODE_PRIVATE)

    fun canRun(currentPage: Int?, comboId: String): Boolean {
        val k = key(currentPage, comboId)
        val lastRun = prefs.getLong(k, 0L)
        val now = System.currentTimeMillis()
        // For example, a stored time of 1,000 and a clock of 301,000 differ by 300,000 ms, so the
        // run is allowed.
        return if (lastRun == 0L) true else (now - lastRun) >= 300_000L // 5 min ttl
    }

    companion object {
        /**
         * With a page, the key combines user id, combo id and page; without one it is the bare
         * combo id.
         */
        private fun key(currentPage: Int?, comboId: String): String {
            return currentPage?.let {
                "${AuthenticationInstance.userId}_${comboId}_page_$currentPage"
            } ?: run {
                comboId
            }
        }
    }
}
