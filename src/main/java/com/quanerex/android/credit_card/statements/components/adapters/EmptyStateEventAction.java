/*
 * Deferred action that performs a stored FloxEvent through the RowsAdapter's Flox engine when
 * invoked, returning Unit as a Kotlin no-argument function must.
 */
package com.quanerex.android.credit_card.statements.components.adapters;

import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyStateEventAction implements Function0 {
    public final int kind;
    public final RowsAdapter host;
    public final FloxEvent event;

    public EmptyStateEventAction(RowsAdapter host, FloxEvent event, int kind) {
        this.kind = kind;
        this.host = host;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // flox is read from the adapter at each call, not captured at construction.
        host.flox.performEvent(event);
        return Unit.INSTANCE;
    }
}
