/*
 * Callable that stores a result in a shared BooleanRef: type 0 tests a String's first character,
 * and any other type casts the value to Boolean.
 */
package com.quanerex.android.wallet.home.sections.activities.utils

import kotlin.jvm.internal.Ref

class FlagUpdater(val flag: Ref.BooleanRef, val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A leading minus sign marks a negative amount
                val it = value as String
                flag.element = it[0] == '-'
            }
            1 -> flag.element = value as Boolean
            else -> flag.element = value as Boolean
        }
    }
}
