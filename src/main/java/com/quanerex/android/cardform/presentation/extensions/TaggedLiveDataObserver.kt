/*
 * Adapts a function to a LiveData Observer whose null handling is chosen by the integer type given
 * at construction.
 */
package com.quanerex.android.cardform.presentation.extensions

import androidx.lifecycle.Observer

internal class TaggedLiveDataObserver(
    private val function: (Any?) -> Unit,
    private val type: Int
) : Observer<Any?> {
    // Type 0 skips null values; every other type forwards the value as it comes.
    override fun onChanged(value: Any?) {
        // Example: with type 0, a null value calls nothing and "x" calls function("x"); types 1 to
        // 16, and any other such as -1 or 42, call function with null and non-null values alike.
        when (type) {
            0 -> value?.let(function)
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            4 -> function(value)
            5 -> function(value)
            6 -> function(value)
            7 -> function(value)
            8 -> function(value)
            9 -> function(value)
            10 -> function(value)
            11 -> function(value)
            12 -> function(value)
            13 -> function(value)
            14 -> function(value)
            15 -> function(value)
            16 -> function(value)
            else -> function(value)
        }
    }
}
