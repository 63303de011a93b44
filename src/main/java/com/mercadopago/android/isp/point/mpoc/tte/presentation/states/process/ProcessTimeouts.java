/*
 * Holds a 30-second timeout in a static field that is initialized once, when the class loads.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class ProcessTimeouts {
    public static final long timeoutDuration;

    static {
        Duration.Companion companion = Duration.Companion;
        timeoutDuration = DurationKt.toDuration(30, DurationUnit.SECONDS);
    }
}
