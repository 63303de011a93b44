/*
 * Defines two fixed values, START and END, wrapping the integers 1 and 2.
 */
package com.quanerex.android.andes.components.carousel.utils

import kotlin.jvm.JvmInline

@JvmInline
value class FinalSnappingItem private constructor(val value: Int) {
    companion object {
        val START = FinalSnappingItem(1)
        val END = FinalSnappingItem(2)
    }
}
