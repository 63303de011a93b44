/*
 * Maps backend animation keys to local file names through a companion lookup.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

enum class LottieKey(val backendKey: String, val fileName: String) {
    FIRE("fire_lottie", "subtitle_fire_animation");

    companion object {
        fun findFileNameByBackendKey(backendKey: String?): String? {
            if (backendKey.isNullOrBlank()) {
                return null
            }
            // A key that matches no entry's backendKey also yields null, because the match is
            // exact and case-sensitive.
            return LottieKey.entries.firstOrNull { it.backendKey == backendKey }?.fileName
        }
    }
}
