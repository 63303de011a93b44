/*
 * Exposes one shared AnomalyDi through INSTANCE; the private constructor prevents further
 * instances.
 */
package com.quanerex.android.security.security_ui.anomaly.di;

public final class AnomalyDi {
    public static final AnomalyDi INSTANCE = new AnomalyDi();

    private AnomalyDi() {
    }
}
