/*
 * Maps the integer fixed at construction to one no-argument factory action, so one class can serve
 * as many different Suppliers. Each get() call runs the branch for J. Indexes 0-7 return new empty
 * collection builders or mutable collections, and 8 returns the shared empty map. Indexes 10 and
 * 11 create an IdentityHashMap and an ArrayList, and 12-18 and 22 construct exporter marshal and
 * metrics state objects. The remaining indexes return whatever a static call or static field
 * yields. J is final, so an instance keeps the same behavior for its whole life.
 */
package com.google.common.collect;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

// Supplier whose result is chosen by the index given at construction.
public final class m implements Supplier {
    /**
     * Selects the branch of get(). It is set once in the constructor, so every call on one
     * instance yields the same kind of object.
     */
    public final int J;

    public m(int i) {
        this.J = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Any value outside 0 to 22, including a negative one, falls through to the default
        // branch.
        switch (this.J) {
            case 0:
                return ImmutableList.builder();
            case 1:
                return ImmutableRangeSet.builder();
            case 2:
                return LinkedHashMultiset.create();
            case 3:
                return new ImmutableMap.b();
            case 4:
                return ImmutableListMultimap.builder();
            case 5:
                return ImmutableSetMultimap.builder();
            case 6:
                return new LinkedHashMap();
            case 7:
                return ImmutableSet.builder();
            case 8:
                // This is the shared immutable empty map, not a fresh one, so a caller that tries
                // to put into it gets UnsupportedOperationException.
                return Collections.emptyMap();
            case 9:
                return io.opentelemetry.api.b.a().b();
            case 10:
                return new IdentityHashMap();
            case 11:
                return new ArrayList();
            case 12:
                io.opentelemetry.exporter.internal.marshal.h.b marshalRef = io.opentelemetry.exporter.internal.marshal.o.J;
                return new io.opentelemetry.exporter.internal.marshal.o.a(null);
            case 13:
                io.opentelemetry.exporter.internal.marshal.h.b marshalRef2 = io.opentelemetry.exporter.internal.marshal.o.J;
                return new io.opentelemetry.exporter.internal.marshal.o.b(null);
            // Builds the same type with the same argument as case 12. Case 17 likewise matches
            // case 15.
            case 14:
                io.opentelemetry.exporter.internal.marshal.h.b marshalRef3 = io.opentelemetry.exporter.internal.marshal.o.J;
                return new io.opentelemetry.exporter.internal.marshal.o.a(null);
            case 15:
                io.opentelemetry.exporter.internal.marshal.h.b marshalRef4 = io.opentelemetry.exporter.internal.marshal.s.a;
                return new io.opentelemetry.exporter.internal.marshal.s.b(null);
            case 16:
                io.opentelemetry.exporter.internal.marshal.h.b marshalRef5 = io.opentelemetry.exporter.internal.marshal.s.a;
                return new io.opentelemetry.exporter.internal.marshal.s.c(null);
            case 17:
                io.opentelemetry.exporter.internal.marshal.h.b marshalRef6 = io.opentelemetry.exporter.internal.marshal.s.a;
                return new io.opentelemetry.exporter.internal.marshal.s.b(null);
            case 18:
                io.opentelemetry.exporter.internal.marshal.h.b marshalRef7 = io.opentelemetry.exporter.internal.marshal.s.a;
                return new io.opentelemetry.exporter.internal.marshal.s.a(null);
            case 19:
                return io.opentelemetry.api.metrics.c.J;
            case 20:
                // This is the calling thread's own generator, so it should be used only on the
                // thread that asked for it.
                return ThreadLocalRandom.current();
            case 21:
                return io.opentelemetry.sdk.logs.c.a_4;
            case 22:
                return new io.opentelemetry.sdk.metrics.internal.state.v.a(null);
            default:
                // Every index from 23 upward, and any negative index, returns this same static
                // field.
                return io.opentelemetry.sdk.trace.m.a_4;
        }
    }
}
