/*
 * Forwards each call to one standard-library map extension. These remove keys into a new map,
 * bulk-put pairs into a persistent map builder, copy pairs or entries into a given HashMap, or
 * build sorted maps by natural order or by a comparator. No state is shared.
 */
@file:JvmName("MapsKt")
@file:JvmMultifileClass

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import java.util.Comparator
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.SortedMap
import kotlin.sequences.Sequence

public fun <K, V> a(map: LinkedHashMap<K, V>, keys: Iterable<K>): Map<K, V> = map.minus(keys)

public fun <K, V> b(builder: PersistentMap.Builder<K, V>, pairs: Sequence<Pair<K, V>>) {
    builder.putAll(pairs)
}

public fun <K, V> c(builder: PersistentMap.Builder<K, V>, pairs: Array<out Pair<K, V>>) {
    builder.putAll(pairs)
}

/**
 * A later pair with a repeated key overwrites the earlier value.
 */
public fun <K, V> d(pairs: Iterable<Pair<K, V>>, destination: HashMap<K, V>): Map<K, V> = pairs.toMap(destination)

public fun <K, V> e(map: HashMap<K, V>, destination: HashMap<K, V>): Map<K, V> = map.toMap(destination)

public fun <K, V> f(pairs: Array<out Pair<K, V>>, destination: HashMap<K, V>): Map<K, V> = pairs.toMap(destination)

public fun <K : Comparable<K>, V> g(map: HashMap<K, V>): SortedMap<K, V> = map.toSortedMap()

public fun <K, V> h(map: LinkedHashMap<K, V>, comparator: Comparator<in K>): SortedMap<K, V> = map.toSortedMap(comparator)
