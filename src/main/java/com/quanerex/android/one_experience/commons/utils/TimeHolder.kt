/*
 * Holds a mutable duration that starts at zero, plus an empty companion.
 */
package com.quanerex.android.one_experience.commons.utils

internal class TimeHolder {
    var duration: Long = 0

    companion object
}
