/*
 * Produces one of three OpenTelemetry-related objects when invoked, and the integer variant fixed
 * at construction chooses which one. Variant 0 assembles an instrumenter step by step: it reads
 * lists from a builder wrapped around openTelemetry, creates extractors that share the
 * OkHttpAttributesGetter singleton, adds them to an instrumenter builder, and combines the
 * finished instrumenter with builderTelemetry.l(). Variants 1 and 2 only read from openTelemetry.
 * Nothing is cached, so every call of invoke for variant 0 builds new objects.
 */
package com.quanerex.android.app_monitoring.otel_activator;

import io.opentelemetry.instrumentation.api.instrumenter.http.q;
import io.opentelemetry.instrumentation.okhttp.v3_0.internal.OkHttpAttributesGetter;

import j$.lang.Iterable$_EL;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class TracingInitializer implements Function0 {
    /**
     * Set once by the constructor; 0 and 1 select their own cases, and any other value falls to
     * the default branch.
     */
    public final int variant;
    public final io.opentelemetry.api.c openTelemetry;

    public TracingInitializer(io.opentelemetry.api.c openTelemetry, final int n) {
        this.variant = n;
        this.openTelemetry = openTelemetry;
    }

    /**
     * Variant 0 builds the OkHttp instrumentation, variant 1 looks up the "AppMonitoring" entry,
     * any other variant returns {@code r()}.
     */
    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final io.opentelemetry.api.c openTelemetry = this.openTelemetry;
        switch (variant) {
            case 0: {
                // Every later step in this case reads fields of this object, so it must be created
                // first.
                io.opentelemetry.instrumentation.okhttp.v3_0.c telemetryBuilder = new io.opentelemetry.instrumentation.okhttp.v3_0.c(openTelemetry);
                ArrayList extraExtractors = telemetryBuilder.b;
                OkHttpAttributesGetter getter = OkHttpAttributesGetter.INSTANCE;
                // The same getter singleton is passed as both constructor arguments.
                io.opentelemetry.instrumentation.api.instrumenter.http.e getterExtractor = new io.opentelemetry.instrumentation.api.instrumenter.http.e(getter, getter);
                io.opentelemetry.instrumentation.api.instrumenter.http.p attributesBuilder = new io.opentelemetry.instrumentation.api.instrumenter.http.p(getter, null);
                Set headerNames = attributesBuilder.b;
                // Copying into a new HashSet gives the attributes extractor its own set, separate
                // from attributesBuilder.b.
                HashSet headerNamesCopy = new HashSet<>(headerNames);
                io.opentelemetry.instrumentation.api.instrumenter.http.f attributesSource = attributesBuilder.a;
                io.opentelemetry.instrumentation.api.instrumenter.http.o attributesExtractor = new io.opentelemetry.instrumentation.api.instrumenter.http.o(attributesSource, headerNamesCopy);
                // Static reads kept for their class initialization.
                io.opentelemetry.instrumentation.api.internal.o instrumenterDefaults = io.opentelemetry.instrumentation.api.instrumenter.c.m;
                io.opentelemetry.api.c builderTelemetry = telemetryBuilder.a;
                // The string literal is passed as the builder's second argument, next to the
                // telemetry taken from telemetryBuilder rather than the field.
                io.opentelemetry.instrumentation.api.instrumenter.f instrumenterBuilder = new io.opentelemetry.instrumentation.api.instrumenter.f(builderTelemetry, "io.opentelemetry.okhttp-3.0", attributesExtractor);
                instrumenterBuilder.k = q.b(getter);
                io.opentelemetry.instrumentation.api.instrumenter.http.d wrappedExtractor = new io.opentelemetry.instrumentation.api.instrumenter.http.d(getterExtractor);
                // The wrapped extractor is added before the extra extractors from
                // telemetryBuilder.b, so it comes ahead of them in list e.
                instrumenterBuilder.e.add(wrappedExtractor);
                // The callback runs once for each element of extraExtractors, in list order, and
                // holds a reference to instrumenterBuilder.
                Iterable$_EL.forEach(extraExtractors, new io.opentelemetry.instrumentation.api.instrumenter.e(instrumenterBuilder));
                io.opentelemetry.context.g contextKey = io.opentelemetry.instrumentation.api.instrumenter.http.h.e;
                io.opentelemetry.instrumentation.api.instrumenter.http.g listener = new io.opentelemetry.instrumentation.api.instrumenter.http.g();
                instrumenterBuilder.h.add(listener);
                instrumenterBuilder.j = new com.samsung.android.sdk.samsungpay.v2.payment.e(9);
                // Constructed only after k, e, h and j are assigned above, so any new builder
                // setting belongs before this line.
                io.opentelemetry.instrumentation.api.instrumenter.c instrumenter = new io.opentelemetry.instrumentation.api.instrumenter.c(instrumenterBuilder);
                io.opentelemetry.context.propagation.a propagators = builderTelemetry.l();
                return new io.opentelemetry.instrumentation.okhttp.v3_0.b(instrumenter, propagators);
            }
            case 1: {
                // Queries the result of t() with the fixed key "AppMonitoring" and returns
                // whatever get yields.
                return openTelemetry.t().get("AppMonitoring");
            }
            default: {
                return openTelemetry.r();
            }
        }
    }
}
