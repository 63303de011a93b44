/*
 * Forwards each call to one standard-library range helper: clamping values, building or reversing
 * ranges and progressions, and picking a random element.
 */
@file:JvmName("RangesKt")
@file:JvmMultifileClass

package kotlin.ranges

import androidx.compose.ui.unit.Dp
import java.util.Date
import kotlin.random.Random

public fun a(value: Dp, maximumValue: Dp): Comparable<Dp> = value.coerceAtMost(maximumValue)

/**
 * 12 with 0..10 gives 10; an empty range throws IllegalArgumentException.
 */
public fun b(value: Int, range: IntRange): Int = value.coerceIn(range)

public fun c(value: Long, range: LongRange): Long = value.coerceIn(range)

public fun d(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<Float> = value.coerceIn(range)

/**
 * A start of 3 yields 3, 2, 1, 0; a negative start yields nothing.
 */
public fun e(start: Long): LongProgression = start.downTo(0)

public fun f(range: IntRange, random: Random.Default): Int = range.random(random)

public fun g(): ClosedFloatingPointRange<Double> = 0.0.rangeTo(0.86)

public fun h(start: Date, endInclusive: Date): ClosedRange<Date> = start.rangeTo(endInclusive)

public fun i(range: IntRange): IntProgression = range.reversed()
