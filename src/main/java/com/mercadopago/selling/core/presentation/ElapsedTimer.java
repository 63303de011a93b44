/*
 * Measures microseconds since startTimeMicros; with the field left at 0, elapsedMicros returns
 * System.nanoTime() / 1000.
 */
package com.mercadopago.selling.core.presentation;

public final class ElapsedTimer {
    public long startTimeMicros = 0;

    public final long elapsedMicros() {
        return System.nanoTime() / 1000 - startTimeMicros;
    }
}
