/*
 * Maps lowercase feedback names to constants. fromType matches exactly and returns null for
 * anything else, such as "Light".
 */
package com.quanerex.android.webkitextensions.mp.nativeactions

enum class EffectHapticType(val type: String) {
    LIGHT("light"),
    MEDIUM("medium"),
    HEAVY("heavy"),
    SUCCESS("success"),
    SELECTION("selection");

    companion object {
        fun fromType(type: String): EffectHapticType? {
            return entries.find { it.type == type }
        }
    }
}
