/*
 * Deferred action that performs a stored FloxEvent through the MovementsAdapter's Flox engine when
 * invoked and returns Unit; it works like EmptyStateEventAction but is bound to the movements
 * adapter.
 */
package com.quanerex.android.credit_card.statements.components.adapters;

import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MovementEventAction implements Function0 {
    public final int kind;
    public final MovementsAdapter builder;
    public final FloxEvent event;

    public MovementEventAction(MovementsAdapter builder, FloxEvent event, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Any exception from performEvent propagates to the caller.
        builder.flox.performEvent(event);
        return Unit.INSTANCE;
    }
}
