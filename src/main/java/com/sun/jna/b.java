/*
 * Bundles six conversions into one java.util.function.Function, picked by an integer kind fixed at
 * construction and run against one captured target. Kind 0 passes the target and input classes to
 * Structure.a. Kinds 1 and 3 and the default branch take a d and build a new object in
 * OpenTelemetry's logs, metrics or trace SDK package, each asking the target provider for a per-d
 * config with a static fallback. Kind 2 turns a map entry and a copy of the target list into one
 * object; kind 4 returns the target. Inputs and targets of the wrong runtime type make the casts
 * throw ClassCastException.
 */
package com.sun.jna;

import io.opentelemetry.sdk.common.d;
import io.opentelemetry.sdk.logs.f;
import io.opentelemetry.sdk.logs.k;
import io.opentelemetry.sdk.logs.m;
import io.opentelemetry.sdk.metrics.export.h;
import io.opentelemetry.sdk.metrics.internal.descriptor.g;
import io.opentelemetry.sdk.metrics.internal.state.q;
import io.opentelemetry.sdk.metrics.internal.view.u;
import io.opentelemetry.sdk.metrics.o;
import io.opentelemetry.sdk.metrics.r;
import io.opentelemetry.sdk.trace.i;
import io.opentelemetry.sdk.trace.internal.c;

import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class b implements java.util.function.Function {
    public final int kind;
    /**
     * A Class for kind 0, m for 1, List for 2, r for 3, q for 4, trace k otherwise.
     */
    public final Object target;

    @Override // java.util.function.Function
    public final java.util.function.Function andThen(java.util.function.Function function) {
        int i = this.kind;
        return Function$_CC.$default$andThen(this, function);
    }

    public b(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final java.util.function.Function compose(java.util.function.Function function) {
        int i = this.kind;
        return Function$_CC.$default$compose(this, function);
    }

    // kind selects which captured factory the input is applied to
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return Structure.a((Class) target, (Class) obj);
            case 1:
                {
                    d scope = (d) obj;
                    Logger logger = m.N;
                    m provider = (m) target;
                    Object loggerStatic = k.d_3;
                    io.opentelemetry.sdk.logs.internal.b config = (io.opentelemetry.sdk.logs.internal.b) provider.L.apply(scope);
                    // For example, if L returns null for some d, the new k gets the static a_4,
                    // never null.
                    io.opentelemetry.sdk.logs.internal.b effectiveConfig = config == null ? io.opentelemetry.sdk.logs.internal.b.a_4 : config;
                    f sharedState = provider.J;
                    return new k(sharedState, scope, effectiveConfig);
                }
            case 2:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Logger logger = r.Q;
                    // The key is cast to two types, so it must be both an export k and an h.
                    io.opentelemetry.sdk.metrics.export.k key = (io.opentelemetry.sdk.metrics.export.k) entry.getKey();
                    h selector = (h) entry.getKey();
                    io.opentelemetry.sdk.metrics.export.d value = (io.opentelemetry.sdk.metrics.export.d) entry.getValue();
                    Object viewStatic = u.c;
                    List list = (List) target;
                    // The copy keeps the new u independent of later changes to the target list.
                    ArrayList copy = new ArrayList<>(list);
                    return io.opentelemetry.sdk.metrics.internal.export.a.a(key, new u(selector, value, copy));
                }
            case 3:
                {
                    d scope = (d) obj;
                    Logger logger = r.Q;
                    r provider = (r) target;
                    Object meterStatic = o.h;
                    io.opentelemetry.sdk.metrics.internal.b config = (io.opentelemetry.sdk.metrics.internal.b) provider.O.apply(scope);
                    io.opentelemetry.sdk.metrics.internal.b effectiveConfig = config == null
                            ? io.opentelemetry.sdk.metrics.internal.b.a_4 : config;
                    // Unlike kind 2, the K list is passed without copying.
                    List list = provider.K;
                    io.opentelemetry.sdk.metrics.internal.state.f sharedState = provider.M;
                    return new o(sharedState, scope, list, effectiveConfig);
                }
            case 4:
                {
                    // Input must still be a g or the cast throws; the result ignores it.
                    g descriptor = (g) obj;
                    Logger logger = io.opentelemetry.sdk.metrics.internal.state.r.c;
                    // Every call returns the same captured q.
                    return (q) target;
                }
            default:
                {
                    d scope = (d) obj;
                    Logger logger = io.opentelemetry.sdk.trace.k.M;
                    io.opentelemetry.sdk.trace.k provider = (io.opentelemetry.sdk.trace.k) target;
                    Object tracerStatic = i.d;
                    c config = (c) provider.L.apply(scope);
                    // Same null fallback as kind 1, using the trace SDK's c.a_4.
                    c effectiveConfig = config == null ? c.a_4 : config;
                    io.opentelemetry.sdk.trace.q sharedState = provider.J;
                    return new i(sharedState, scope, effectiveConfig);
                }
        }
    }
}
