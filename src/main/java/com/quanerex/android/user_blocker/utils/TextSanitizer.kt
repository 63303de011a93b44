package com.quanerex.android.user_blocker.utils

/**
 * Cleans text before it goes into tracking: [regex] matches the control characters (line breaks,
 * tabs and the like) that are stripped from it.
 */
object TextSanitizer {
    @JvmField
    val regex: Regex = Regex("\\p{Cntrl}")
}
