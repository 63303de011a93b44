/*
 * Implements the accumulation step of key-value collectors. For each element it derives a key with
 * b_4 and a value or count with c, then records them in the container chosen by index a. Indexes
 * 0-2 add to a map or multimap builder, and 3 appends to a sorted-map builder's parallel key and
 * value arrays. Index 4 feeds a stream of values toward the collection held under the key. The
 * default adds a count to a multiset. c is typed Object because the default branch uses it as a
 * ToIntFunction and the others use it as a Function.
 */
package com.google.common.collect;

import j$.util.Objects;
import j$.util.function.BiConsumer$_CC;
import j$.util.stream.Collector;
import j$.util.stream.Stream;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

// Accumulator that stores a key and a value derived from each element.
public final class s implements BiConsumer {
    public final int a;
    /**
     * Derives the key from each element. Every branch applies it once per element.
     */
    public final Function b_4;
    /**
     * A Function for indexes 0-4 and a ToIntFunction for any other index. The wrong kind throws
     * ClassCastException in accept.
     */
    public final Object c;

    public s(Function keyFunction, Object valueFunction, int i) {
        this.a = i;
        this.b_4 = keyFunction;
        this.c = valueFunction;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object container, Object element) {
        Object valueFunction = this.c;
        switch (this.a) {
            case 0:
                ImmutableMap.b mapBuilder = (ImmutableMap.b) container;
                Collector collector = w.a;
                mapBuilder.e(this.b_4.apply(element), ((Function) valueFunction).apply(element));
                return;
            case 1:
                ImmutableListMultimap.a listBuilder = (ImmutableListMultimap.a) container;
                Collector collector2 = w.a;
                listBuilder.f(this.b_4.apply(element), ((Function) valueFunction).apply(element));
                return;
            case 2:
                ImmutableSetMultimap.a setBuilder = (ImmutableSetMultimap.a) container;
                Collector collector3 = w.a;
                setBuilder.f(this.b_4.apply(element), ((Function) valueFunction).apply(element));
                return;
            case 3:
                ImmutableSortedMap.a sortedBuilder = (ImmutableSortedMap.a) container;
                Collector collector4 = w.a;
                Object key = this.b_4.apply(element);
                Object entryValue = ((Function) valueFunction).apply(element);
                // The capacity check comes before the write. For example, with 8 slots and 8
                // entries, newSize 9 grows both arrays before slot 8 is written.
                int newSize = sortedBuilder.b_4 + 1;
                Object[] keys = sortedBuilder.d;
                if (newSize > keys.length) {
                    int capacity = ImmutableCollection.b.a(keys.length, newSize);
                    sortedBuilder.d = Arrays.copyOf(sortedBuilder.d, capacity);
                    sortedBuilder.e = Arrays.copyOf(sortedBuilder.e, capacity);
                }
                // Called after any growth but before the write, so if it throws, the entry count
                // b_4 is left unchanged.
                x.a(key, entryValue);
                Object[] currentKeys = sortedBuilder.d;
                int size = sortedBuilder.b_4;
                // Appends at the current end. Entries stay in arrival order at this step and are
                // not sorted here.
                currentKeys[size] = key;
                sortedBuilder.e[size] = entryValue;
                sortedBuilder.b_4 = size + 1;
                return;
            case 4:
                l0 multimap = (l0) container;
                Collector collector5 = w.a;
                Collection collection = multimap.get(this.b_4.apply(element));
                Stream stream = (Stream) ((Function) valueFunction).apply(element);
                // Fails fast if no collection came back for the key, before the value stream is
                // touched.
                Objects.requireNonNull(collection);
                stream.forEachOrdered(new v(collection));
                return;
            default:
                w0 multiset = (w0) container;
                Object multisetKey = this.b_4.apply(element);
                // A null key throws NullPointerException here, before the count function runs.
                multisetKey.getClass();
                Collector collector6 = w.a;
                multiset.add(multisetKey, ((ToIntFunction) valueFunction).applyAsInt(element));
                return;
        }
    }

    public final BiConsumer andThen(BiConsumer biConsumer) {
        // Every index composes the same way: this consumer first, then biConsumer.
        switch (this.a) {
            case 0:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 1:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 2:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 3:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 4:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            default:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
        }
    }
}
