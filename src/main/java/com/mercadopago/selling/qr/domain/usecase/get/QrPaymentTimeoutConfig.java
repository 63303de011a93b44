/*
 * A class with no fields, whose constructor builds a ten-minute Kotlin Duration through
 * DurationKt.toDuration.
 */
package com.mercadopago.selling.qr.domain.usecase.get;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class QrPaymentTimeoutConfig {

    public QrPaymentTimeoutConfig() {
        Duration.Companion companion = Duration.Companion;
        DurationKt.toDuration(10, DurationUnit.MINUTES);
    }
}
