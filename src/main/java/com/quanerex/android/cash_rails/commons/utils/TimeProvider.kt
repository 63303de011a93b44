package com.quanerex.android.cash_rails.commons.utils

/**
 * Source of the current time for the cash features; one shared object.
 */
object TimeProvider {

    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
