/*
 * Creates its only instance at class load, and the private constructor blocks any other. Beside it
 * sits a static AtomicReference that starts at null and lets any thread read or replace the shared
 * value atomically.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.local;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Process-wide in-memory holder for a single shared value.
 */
public final class CalculatorRouterLocalDataSource {

    public static final CalculatorRouterLocalDataSource instance;
    /**
     * Declared with a raw type, so any object can be stored and readers must cast what they get;
     * null means nothing has been stored yet.
     */
    public static final AtomicReference cache;

    static {
        final CalculatorRouterLocalDataSource calculatorRouterLocalDataSource = new CalculatorRouterLocalDataSource();
        instance = calculatorRouterLocalDataSource;
        cache = new AtomicReference(null);
    }

    private CalculatorRouterLocalDataSource() {
    }
}
