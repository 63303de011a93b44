/*
 * Keeps one entry-point instance and a Kotlin Lazy whose value is built by DependencyFactory on
 * first access, not at class load.
 */
package com.mercadopago.android.isp.point.readers.entrypoint;

import com.mercadopago.android.isp.point.readers.commons.app.di.module.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReadersEntryPoint {
    public static final ReadersEntryPoint INSTANCE;
    public static final Lazy moduleLazy;

    private ReadersEntryPoint() {
    }

    static {
        ReadersEntryPoint entryPoint = new ReadersEntryPoint();

        INSTANCE = entryPoint;
        // Nothing is built here; the factory runs only when moduleLazy's value is first read.
        moduleLazy = LazyKt.lazy(new DependencyFactory(16));
    }
}
