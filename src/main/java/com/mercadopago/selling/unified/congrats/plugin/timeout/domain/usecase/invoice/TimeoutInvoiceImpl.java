/*
 * Wraps an optional TimeoutData in a public final field that is set once in the constructor. The
 * value may be null.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.invoice;

import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutData;

import org.jetbrains.annotations.Nullable;

public final class TimeoutInvoiceImpl implements TimeoutInvoice {
    public final TimeoutData timeoutData;

    public TimeoutInvoiceImpl(@Nullable TimeoutData timeoutData) {
        this.timeoutData = timeoutData;
    }
}
