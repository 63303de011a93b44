/*
 * Holds one shared INSTANCE, marked @NotNull, behind a private constructor, with no other state.
 */
package com.quanerex.android.opentelemetry;

import org.jetbrains.annotations.NotNull;

public final class OpenTelemetryHolder {
    @NotNull
    public static final OpenTelemetryHolder INSTANCE = new OpenTelemetryHolder();

    private OpenTelemetryHolder() {
    }
}
