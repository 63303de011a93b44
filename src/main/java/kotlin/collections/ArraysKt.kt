@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import com.quanerex.android.local.storage.util.ElementComparator
import java.io.IOException
import java.util.Comparator
import kotlin.jvm.Throws
import kotlin.random.Random
import kotlinx.coroutines.internal.u

/**
 * The array must already be sorted ascending. A missing element gives -(insertion point) - 1, so
 * searching 4.0f in [1, 3, 5] returns -3.
 */
public fun a(element: Float, array: FloatArray): Int = array.binarySearch(element)

public fun b(element: Int, array: IntArray): Int = array.binarySearch(element)

/**
 * Copies the half-open range [startIndex, endIndex) to destination starting at destinationOffset.
 * It throws if that range falls outside either array.
 */
public fun c(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun d(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies the first endIndex elements to the start of destination.
 */
public fun e(source: FloatArray, destination: FloatArray, endIndex: Int) {
    source.copyInto(destination, 0, 0, endIndex)
}

public fun f(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun g(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun h(source: ByteArray, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int, defaults: Int) {
    // Bit 2 sets the offset to 0, bit 4 sets the start to 0, and bit 8 sets the end to
    // source.size. For example, defaults = 12 copies all of source to destinationOffset.
    source.copyInto(
        destination,
        if ((defaults and 2) != 0) 0 else destinationOffset,
        if ((defaults and 4) != 0) 0 else startIndex,
        if ((defaults and 8) != 0) source.size else endIndex,
    )
}

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun i(endIndex: Int, source: FloatArray, destination: FloatArray, defaults: Int): FloatArray =
    source.copyInto(destination, 0, 0, if ((defaults and 8) != 0) source.size else endIndex)

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun j(destinationOffset: Int, endIndex: Int, defaults: Int, source: IntArray, destination: IntArray): IntArray =
    source.copyInto(
        destination,
        if ((defaults and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaults and 8) != 0) source.size else endIndex,
    )

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun <T> k(source: Array<T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int, defaults: Int): Array<T> =
    source.copyInto(
        destination,
        if ((defaults and 2) != 0) 0 else destinationOffset,
        if ((defaults and 4) != 0) 0 else startIndex,
        if ((defaults and 8) != 0) source.size else endIndex,
    )

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun l(element: Int, toIndex: Int, defaults: Int, array: IntArray) {
    // Always fills from index 0. Bit 4 extends the fill to the whole array, otherwise it stops
    // before toIndex.
    array.fill(element, 0, if ((defaults and 4) != 0) array.size else toIndex)
}

public fun m(array: ByteArray, element: Byte) {
    array.fill(element)
}

public fun n(array: FloatArray) {
    array.fill(0.0f)
}

public fun o(array: LongArray) {
    // Every slot gets this same constant, so earlier contents are lost.
    array.fill(-9187201950435737472L)
}

public fun p(array: Array<Any?>, element: u) {
    array.fill(element)
}

public fun <T> q(array: Array<out T>, builder: StringBuilder, transform: ((T) -> CharSequence)?) {
    // Wraps the output in "<" and ">" with the ", " separator. A null transform falls back to each
    // element's toString.
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun r(array: ByteArray, separator: String?, limit: Int, transform: ((Byte) -> CharSequence)?, defaults: Int): String =
    array.joinToString(
        separator = if ((defaults and 1) != 0) ", " else separator!!,
        limit = if ((defaults and 8) != 0) -1 else limit,
        transform = if ((defaults and 32) != 0) null else transform,
    )

/**
 * Joins the chars with no separator. The annotation makes Java callers handle IOException.
 */
@Throws(IOException::class)
public fun s(array: CharArray): String = array.joinToString(separator = "", prefix = "")

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun t(array: IntArray, separator: String?, postfix: String?, transform: ((Int) -> CharSequence)?, defaults: Int): String =
    array.joinToString(
        separator = if ((defaults and 1) != 0) ", " else separator!!,
        postfix = if ((defaults and 4) != 0) "" else postfix!!,
        transform = if ((defaults and 32) != 0) null else transform,
    )

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun <T> u(array: Array<out T>, separator: CharSequence?, prefix: String?, postfix: String?, transform: ((T) -> CharSequence)?, defaults: Int): String =
    array.joinToString(
        separator = if ((defaults and 1) != 0) ", " else separator!!,
        prefix = if ((defaults and 2) != 0) "" else prefix!!,
        postfix = if ((defaults and 4) != 0) "" else postfix!!,
        transform = if ((defaults and 32) != 0) null else transform,
    )

/**
 * Throws NoSuchElementException when the array is empty.
 */
public fun <T> v(array: Array<out T>, random: Random.Default): T = array.random(random)

public fun w(toIndex: Int, array: IntArray) {
    // Sorts only [0, toIndex) and leaves later elements in place. A toIndex past the size throws.
    array.sort(0, toIndex)
}

public fun <T> x(comparator: Comparator<in T>, toIndex: Int, array: Array<T>) {
    // Sorts only [0, toIndex) with the comparator. Equal elements keep their relative order.
    array.sortWith(comparator, 0, toIndex)
}

public fun y(array: Array<Any?>, comparator: ElementComparator) {
    array.sortWith(comparator)
}

/**
 * Returns at most the last two bytes, so a one-byte array gives one and an empty array gives none.
 */
public fun z(array: ByteArray): List<Byte> = array.takeLast(2)
