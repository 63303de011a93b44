/*
 * Packs the merge steps of several collectors into one BinaryOperator chosen by index a. Branches
 * 0-8 fold the second partial result into the first and return the first, so the first argument is
 * changed and the second is only read. The default returns whatever the set builder's k call
 * yields. Indexes 0 and 7 rely on addAll and putAll, and 1 re-adds ranges one by one. Indexes 2
 * and 6 copy raw entry arrays into the first builder after growing it. The rest delegate to
 * builder methods.
 */
package com.google.common.collect;

import j$.util.function.BiFunction$_CC;
import j$.util.stream.Collector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

// Combiner whose merge step is chosen by the index given at construction.
public final class q implements BinaryOperator {
    public final int a;

    public q(int i) {
        this.a = i;
    }

    public final BiFunction andThen(Function function) {
        // Every branch composes the same way: apply this operator, then function on its result.
        switch (this.a) {
            case 0:
                return BiFunction$_CC.$default$andThen(this, function);
            case 1:
                return BiFunction$_CC.$default$andThen(this, function);
            case 2:
                return BiFunction$_CC.$default$andThen(this, function);
            case 3:
                return BiFunction$_CC.$default$andThen(this, function);
            case 4:
                return BiFunction$_CC.$default$andThen(this, function);
            case 5:
                return BiFunction$_CC.$default$andThen(this, function);
            case 6:
                return BiFunction$_CC.$default$andThen(this, function);
            case 7:
                return BiFunction$_CC.$default$andThen(this, function);
            case 8:
                return BiFunction$_CC.$default$andThen(this, function);
            default:
                return BiFunction$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        switch (this.a) {
            case 0:
                Collection collection = (w0) first;
                w0 multiset = (w0) second;
                Collector collector = w.a;
                collection.addAll(multiset);
                return collection;
            case 1:
                ImmutableRangeSet.a rangeBuilder = (ImmutableRangeSet.a) first;
                ImmutableRangeSet.a otherRanges = (ImmutableRangeSet.a) second;
                rangeBuilder.getClass();
                // first and second must be different builders. If they were the same, adding to
                // the list while iterating it would throw ConcurrentModificationException.
                for (Range range : (ArrayList<Range>) otherRanges.a) {
                    com.google.common.base.q.f(!range.isEmpty(), "range must not be empty, but was %s", range);
                    rangeBuilder.a.add(range);
                }
                return rangeBuilder;
            case 2:
                ImmutableMap.b mapBuilder = (ImmutableMap.b) first;
                ImmutableMap.b otherMap = (ImmutableMap.b) second;
                mapBuilder.getClass();
                otherMap.getClass();
                // d gets the combined entry count before any copying. For example, 3 existing
                // entries plus 2 others give 5, and the loop below writes slots 6 through 9.
                mapBuilder.d(otherMap.b_4 + mapBuilder.b_4);
                Object[] entries = mapBuilder.a;
                int size = mapBuilder.b_4;
                // Keys and values are stored alternately, two slots per entry.
                for (int index = 0; index < otherMap.b_4 * 2; index++) {
                    entries[(size * 2) + index] = otherMap.a[index];
                }
                // The count is raised only after the copy, so size above still pointed at the
                // first free key-value pair.
                mapBuilder.b_4 += otherMap.b_4;
                return mapBuilder;
            case 3:
                ImmutableSortedSet.a sortedSetBuilder = (ImmutableSortedSet.a) first;
                sortedSetBuilder.o((ImmutableSortedSet.a) second);
                return sortedSetBuilder;
            case 4:
                ImmutableMultimap.c listMultimapBuilder = (ImmutableListMultimap.a) first;
                listMultimapBuilder.a((ImmutableListMultimap.a) second);
                return listMultimapBuilder;
            case 5:
                ImmutableMultimap.c setMultimapBuilder = (ImmutableSetMultimap.a) first;
                setMultimapBuilder.a((ImmutableSetMultimap.a) second);
                return setMultimapBuilder;
            case 6:
                ImmutableSortedMap.a sortedMapBuilder = (ImmutableSortedMap.a) first;
                ImmutableSortedMap.a otherSortedMap = (ImmutableSortedMap.a) second;
                // For example, 4 + 3 = 7 entries. Both arrays are grown to the capacity from
                // ImmutableCollection.b.a only when 7 exceeds the key array's length.
                int newSize = sortedMapBuilder.b_4 + otherSortedMap.b_4;
                Object[] keys = sortedMapBuilder.d;
                if (newSize > keys.length) {
                    int capacity = ImmutableCollection.b.a(keys.length, newSize);
                    // Keys d and values e are grown together, so they stay the same length and
                    // index-aligned.
                    sortedMapBuilder.d = Arrays.copyOf(sortedMapBuilder.d, capacity);
                    sortedMapBuilder.e = Arrays.copyOf(sortedMapBuilder.e, capacity);
                }
                // Appends the other builder's keys and values at index b_4, each key beside its
                // value. No sorting or duplicate check happens in this step.
                System.arraycopy(otherSortedMap.d, 0, sortedMapBuilder.d, sortedMapBuilder.b_4, otherSortedMap.b_4);
                System.arraycopy(otherSortedMap.e, 0, sortedMapBuilder.e, sortedMapBuilder.b_4, otherSortedMap.b_4);
                sortedMapBuilder.b_4 += otherSortedMap.b_4;
                return sortedMapBuilder;
            case 7:
                l0 multimap = (l0) first;
                l0 otherMultimap = (l0) second;
                Collector collector2 = w.a;
                multimap.putAll(otherMultimap);
                return multimap;
            case 8:
                ImmutableCollection.a listBuilder = (ImmutableList.a) first;
                ImmutableCollection.a otherList = (ImmutableList.a) second;
                listBuilder.getClass();
                Object[] elements = otherList.a;
                listBuilder.d(otherList.b_4, elements);
                return listBuilder;
            default:
                // Unlike the other branches, this returns the result of k rather than first
                // itself.
                return ((ImmutableSet.a) first).k((ImmutableSet.a) second);
        }
    }
}
