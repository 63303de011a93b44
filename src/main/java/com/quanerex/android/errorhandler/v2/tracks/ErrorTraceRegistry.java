/*
 * Holds process-wide statics behind a private constructor: a shared, unsynchronized LinkedList and
 * a Lazy whose value ServiceFactory builds on first access rather than at class load.
 */
package com.quanerex.android.errorhandler.v2.tracks;

import java.util.LinkedList;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.quanerex.android.dogfooding.configure.configurer.configuration.ServiceFactory;

import org.jetbrains.annotations.NotNull;

public final class ErrorTraceRegistry {

    @NotNull
    public static final ErrorTraceRegistry INSTANCE = new ErrorTraceRegistry();

    public static final LinkedList pendingTraces = new LinkedList();
    public static final Lazy lazyHolder = LazyKt.lazy(new ServiceFactory(25));

    private ErrorTraceRegistry() {
    }
}
