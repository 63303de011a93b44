/*
 * Picks the first range, in list order, that contains an amount.
 */
@file:JvmName("RangeKt")

package com.quanerex.android.amountscreen.model.body

import java.math.BigDecimal

/**
 * Returns null when the list is empty or no range matches.
 */
fun <T : Range> List<T>.findRange(amount: BigDecimal): T? = find { it.inRange(amount) }
