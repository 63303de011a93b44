/*
 * Publishes a static list of two exception classes, CancellationException and IOException, built
 * once when the class loads.
 */
package com.quanerex.android.wallet.home.sections.utils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;

public final class NonRetryableExceptions {
    public static final List exceptions;
    static {
        new NonRetryableExceptions();
        exceptions = CollectionsKt.listOf(new Class[]{CancellationException.class, IOException.class});
    }

    private NonRetryableExceptions() {
    }
}
