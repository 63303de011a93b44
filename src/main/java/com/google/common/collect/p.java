/*
 * Gathers many one-argument conversions into one Function, chosen by index a. Indexes 0-12 finish
 * collection work: some copy a mutable multimap, multiset, LinkedHashMap or TreeMap into an
 * immutable one, and others pass a builder to one of its own methods. Indexes 13-28 and the
 * default serve exporter code. They read strings from keys and entries, create fresh scratch
 * containers, fill new byte arrays from strings, and hand typed values and log records to static
 * exporter helpers. andThen and compose give the default composition for every index.
 */
package com.google.common.collect;

import j$.util.function.Function$_CC;
import j$.util.stream.Collector;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

// Function whose conversion is chosen by the index given at construction.
public final class p implements Function {
    /**
     * Chooses the conversion in apply(). andThen and compose do not depend on it.
     */
    public final int a;

    public p(int i) {
        this.a = i;
    }

    @Override
    public final Function andThen(Function function) {
        // All branches are the same: the returned function applies this one, then function on its
        // result.
        switch (this.a) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            case 20:
                return Function$_CC.$default$andThen(this, function);
            case 21:
                return Function$_CC.$default$andThen(this, function);
            case 22:
                return Function$_CC.$default$andThen(this, function);
            case 23:
                return Function$_CC.$default$andThen(this, function);
            case 24:
                return Function$_CC.$default$andThen(this, function);
            case 25:
                return Function$_CC.$default$andThen(this, function);
            case 26:
                return Function$_CC.$default$andThen(this, function);
            case 27:
                return Function$_CC.$default$andThen(this, function);
            case 28:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        // Any index above 28 or below 0 reaches the default branch.
        switch (this.a) {
            case 0:
                // Copies the input into an ImmutableListMultimap, keeping each key's values in the
                // order the input iterates them.
                return ImmutableListMultimap.copyOf((c0) input);
            case 1:
                w0 multiset = (w0) input;
                Collector collector = w.a;
                // Builds from the entry set, so each element keeps the count recorded for it. For
                // example, entries a with count 2 and b with count 1 give a multiset of size 3.
                return ImmutableMultiset.copyFromEntries(multiset.entrySet());
            case 2:
                // In the ImmutableSetMultimap copy, duplicate values under one key collapse to
                // one.
                return ImmutableSetMultimap.copyOf((H0) input);
            case 3:
                return ((ImmutableMap.b) input).c();
            case 4:
                return ((ImmutableRangeSet.a) input).a();
            case 5:
                return ((ImmutableSortedSet.a) input).j();
            case 6:
                return ((ImmutableListMultimap.a) input).e();
            case 7:
                return ((ImmutableSetMultimap.a) input).e();
            case 8:
                // ImmutableMap.copyOf keeps the LinkedHashMap's iteration order. A null key or
                // value in the source makes the copy throw NullPointerException.
                return ImmutableMap.copyOf((LinkedHashMap) input);
            case 9:
                return ((ImmutableSortedMap.a) input).c();
            case 10:
                // copyOfSorted reuses the TreeMap's comparator, so the result orders keys exactly
                // as the source did.
                return ImmutableSortedMap.copyOfSorted((TreeMap) input);
            case 11:
                return ((ImmutableList.a) input).h();
            case 12:
                return ((ImmutableSet.a) input).j();
            case 13:
                return ((io.opentelemetry.api.internal.i) ((io.opentelemetry.api.common.d) input)).b;
            case 14:
                // toString() accepts a value of any type, but a null value throws
                // NullPointerException here.
                return ((Map.Entry) input).getValue().toString();
            case 15:
                // This is a plain cast: a null value passes through as null, and a non-String
                // value throws ClassCastException.
                return (String) ((Map.Entry) input).getValue();
            case 16:
                // For example, Integer 42 yields "42". A null input throws NullPointerException.
                return ((Integer) input).toString();
            // The input is only cast and null-checked. Every non-null input of that type maps to
            // the constant "gzip".
            case 17:
                ((io.opentelemetry.exporter.internal.compression.a) input).getClass();
                return "gzip";
            case 18:
                int marshalField = io.opentelemetry.exporter.internal.marshal.i.a;
                // Ignores the input and returns a fresh IdentityHashMap sized for about 8 entries.
                // That map compares keys by reference, not by equals().
                return new IdentityHashMap(8);
            case 19:
                int marshalField2 = io.opentelemetry.exporter.internal.marshal.i.a;
                // Also ignores the input. Each call yields a new empty list.
                return new ArrayList();
            case 20:
                ThreadLocal threadLocal = io.opentelemetry.exporter.internal.marshal.m.M;
                // A new array is made per call and returned after the j.c call, so no two results
                // share storage.
                byte[] bytes16 = new byte[16];
                io.opentelemetry.api.internal.j.c(32, bytes16, (String) input);
                return bytes16;
            case 21:
                ThreadLocal threadLocal2 = io.opentelemetry.exporter.internal.marshal.m.M;
                // Same pattern as case 20, with an 8-byte array and 16 as the first argument.
                byte[] bytes8 = new byte[8];
                io.opentelemetry.api.internal.j.c(16, bytes8, (String) input);
                return bytes8;
            case 22:
                // Cases 22-25 each cast to one String or boxed type before the static call, so an
                // input of another type throws ClassCastException.
                return io.opentelemetry.exporter.internal.otlp.A.d((String) input);
            case 23:
                return io.opentelemetry.exporter.internal.otlp.l.d((Boolean) input);
            case 24:
                return io.opentelemetry.exporter.internal.otlp.r.d((Long) input);
            case 25:
                return io.opentelemetry.exporter.internal.otlp.o.d((Double) input);
            case 26:
                return io.opentelemetry.exporter.internal.otlp.b.a((io.opentelemetry.api.common.g) input);
            case 27:
                return ((io.opentelemetry.sdk.logs.j) input).e();
            case 28:
                return ((io.opentelemetry.sdk.logs.j) input).c();
            default:
                return io.opentelemetry.exporter.internal.otlp.logs.d.d((io.opentelemetry.sdk.logs.j) input);
        }
    }

    public final Function compose(Function function) {
        switch (this.a) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            case 20:
                return Function$_CC.$default$compose(this, function);
            case 21:
                return Function$_CC.$default$compose(this, function);
            case 22:
                return Function$_CC.$default$compose(this, function);
            case 23:
                return Function$_CC.$default$compose(this, function);
            case 24:
                return Function$_CC.$default$compose(this, function);
            case 25:
                return Function$_CC.$default$compose(this, function);
            case 26:
                return Function$_CC.$default$compose(this, function);
            case 27:
                return Function$_CC.$default$compose(this, function);
            case 28:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
