/*
 * Holds one shared INSTANCE, annotated @NotNull, behind a private constructor that keeps other
 * code from creating more; the class has no state.
 */
package com.quanerex.android.opentelemetry.container;

import org.jetbrains.annotations.NotNull;

public final class ContainerTelemetryHolder {
    @NotNull
    public static final ContainerTelemetryHolder INSTANCE = new ContainerTelemetryHolder();

    private ContainerTelemetryHolder() {
    }
}
