/*
 * An InactivityListener whose long argument goes straight to its parent; onTimeout is empty, so a
 * timeout does nothing here.
 */
package com.mercadopago.errors_public.listeners;

import com.mercadopago.selling.core.presentation.InactivityListener;

public final class DelayedListener extends InactivityListener {
    public DelayedListener(long j) {
        super(j);
    }

    @Override // com.mercadopago.selling.core.presentation.InactivityListener
    public final void onTimeout() {
    }
}
