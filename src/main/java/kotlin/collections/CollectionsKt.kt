/*
 * Forwards each call to one Kotlin standard-library collection extension, such as conversion, bulk
 * add, remove or retain, binary search, joining, chunking, min, max or random pick. No state is
 * shared and no call order matters. Where a defaults mask is passed, each set bit swaps that
 * argument for the library default.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.SemanticsActionFunction
import com.quanerex.android.cardform.presentation.extensions.IdentificationNameComparator
import com.quanerex.android.cardform.restyle.viewmodel.FunctionDispatcher
import java.util.TreeSet
import kotlin.random.Random
import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

/**
 * Appends in iteration order and returns the same destination list, so its earlier contents stay
 * in front.
 */
public fun <T> A(iterable: Iterable<T>, destination: ArrayList<T>): Collection<T> = iterable.toCollection(destination)

public fun B(list: List<Float>): FloatArray = list.toFloatArray()

public fun C(list: ArrayList<Long>): LongArray = list.toLongArray()

/**
 * 1..3 gives [1, 2, 3]; an empty range such as 3..1 gives an empty list.
 */
public fun D(range: IntRange): List<Int> = range.toMutableList()

public fun <T, R> E(set: TreeSet<T>, transform: (List<T>) -> R) {
    // Slides a window of two, with step one, over the set's sorted order. For {1, 3, 5} transform
    // is called with [1, 3] and then [3, 5]. A set with fewer than two elements never calls it,
    // and the results are dropped.
    set.windowed(2, transform = transform)
}

/**
 * [a, b, c] becomes [(a, b), (b, c)]; fewer than two elements gives an empty list.
 */
public fun <T> F(list: ArrayList<T>): List<Pair<T, T>> = list.zipWithNext()

public fun <T> a(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.addAll(elements)
}

public fun <T> b(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.addAll(elements)
}

public fun <T> c(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

public fun <T> d(collection: Collection<T>, predicate: (T) -> Boolean): Boolean = collection.all(predicate)

/**
 * Returns a live reversed view, not a copy. Index 0 reads the list's last element, and a write
 * through either side shows in both.
 */
public fun <T> e(list: ArrayList<T>): MutableList<T> = list.asReversed()

/**
 * Searches only indices 0 until toIndex, which must be sorted in agreement with comparison. A miss
 * returns minus the insertion point minus one, so -3 means slot 2.
 */
public fun <T> f(list: List<T>, toIndex: Int, comparison: (T) -> Int): Int = list.binarySearch(0, toIndex, comparison)

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun <T : Comparable<T>> g(list: List<T?>, element: T?, toIndex: Int, defaults: Int): Int =
    list.binarySearch(element, 0, if ((defaults and 4) != 0) list.size else toIndex)

public fun <T> h(list: List<T>, comparison: (T) -> Int): Int = list.binarySearch(comparison = comparison)

/**
 * [1, 2, 3] is split into [1, 2] and [3]; the last chunk may be shorter.
 */
public fun i(iterable: Iterable<Any?>, transform: FunctionDispatcher): List<Any?> = iterable.chunked(2, transform)

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun <T> j(
    iterable: Iterable<T>,
    builder: StringBuilder,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaults: Int,
): Appendable =
    iterable.joinTo(
        builder,
        separator = if ((defaults and 2) != 0) ", " else separator!!,
        prefix = if ((defaults and 4) != 0) "" else prefix!!,
        postfix = if ((defaults and 8) != 0) "" else postfix!!,
        transform = if ((defaults and 64) != 0) null else transform,
    )

/** Set bits in [defaults] make the matching arguments fall back to their defaults. */
public fun <T> k(iterable: Iterable<T>, separator: String?, prefix: String?, postfix: String?, transform: ((T) -> CharSequence)?, defaults: Int): String =
    iterable.joinToString(
        separator = if ((defaults and 1) != 0) ", " else separator!!,
        prefix = if ((defaults and 2) != 0) "" else prefix!!,
        postfix = if ((defaults and 4) != 0) "" else postfix!!,
        transform = if ((defaults and 32) != 0) null else transform,
    )

public fun l(iterable: Iterable<Char?>, element: Char?): Int = iterable.lastIndexOf(element)

public fun <T, R> m(collection: Collection<T>, transform: (T) -> R): List<R> = collection.map(transform)

/**
 * Throws NoSuchElementException on an empty range, and q below does the same.
 */
public fun n(range: IntRange): Comparable<Int> = range.max()

/**
 * Returns null for an empty iterable; among equal maxima the first one met is kept.
 */
public fun o(iterable: Iterable<Any?>, comparator: IdentificationNameComparator): Any? = iterable.maxWithOrNull(comparator)

public fun <T : Comparable<T>> p(list: ArrayList<T>): T? = list.minOrNull()

public fun q(range: IntRange): Comparable<Int> = range.min()

public fun <T> r(collection: Collection<T>, random: Random.Default): T = collection.random(random)

/**
 * Drops every element equal to any of elements. The changed flag from the call is discarded, as it
 * is in t and u.
 */
public fun <T> s(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.removeAll(elements)
}

public fun <T> t(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.removeAll(elements)
}

public fun <T> u(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.removeAll(elements)
}

public fun <T> v(list: MutableList<T>, predicate: (T) -> Boolean) {
    list.removeAll(predicate)
}

public fun <T> w(builder: PersistentSet.Builder<T>, elements: Iterable<T>) {
    builder.retainAll(elements)
}

/**
 * Keeps only the elements for which predicate returns true.
 */
public fun x(list: MutableList<Any?>, predicate: SemanticsActionFunction) {
    list.retainAll(predicate)
}

public fun y(list: ArrayList<Boolean>): BooleanArray = list.toBooleanArray()

public fun z(list: ArrayList<Char>): CharArray = list.toCharArray()
