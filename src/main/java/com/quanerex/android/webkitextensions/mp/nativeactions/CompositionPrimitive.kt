/*
 * Maps lowercase primitive names to constants. fromValue matches exactly, so "low_tick" gives
 * LOW_TICK, while "LOW_TICK" gives null.
 */
package com.quanerex.android.webkitextensions.mp.nativeactions

enum class CompositionPrimitive(val value: String) {
    CLICK("click"),
    TICK("tick"),
    LOW_TICK("low_tick"),
    THUD("thud"),
    SPIN("spin"),
    QUICK_RISE("quick_rise"),
    SLOW_RISE("slow_rise"),
    QUICK_FALL("quick_fall");

    companion object {
        fun fromValue(value: String): CompositionPrimitive? {
            return entries.find { it.value == value }
        }
    }
}
