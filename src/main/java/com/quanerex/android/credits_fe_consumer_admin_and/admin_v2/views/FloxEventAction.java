/*
 * Defers firing a FloxEvent on a Flox engine until the Kotlin function is invoked, and returns
 * Unit in every case. Each kind ends in the same flox.performEvent call; they differ only in which
 * static value from another class they read first, and in the null check that kind 1 makes.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views;

import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.flox.LinearButtonsFloxBuilder;
import com.quanerex.android.flox.andes_components.andes_tooltip.AndesTooltipActions;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.tooltip.TooltipPerformer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloxEventAction implements Function0 {
    public final FloxEvent event;
    public final Flox flox;
    public final int kind;

    /**
     * The two-argument constructor fixes kind to 1, the branch that skips a null event, so callers
     * that pass no kind get the null-tolerant path.
     */
    public FloxEventAction(Flox flox, FloxEvent floxEvent) {
        this.kind = 1;
        this.event = floxEvent;
        this.flox = flox;
    }

    public FloxEventAction(Flox flox, FloxEvent floxEvent, int kind) {
        this.kind = kind;
        this.flox = flox;
        this.event = floxEvent;
    }

    @Override
    public final Object invoke() {
        FloxEvent floxEvent = this.event;
        Flox flox = this.flox;
        switch (this.kind) {
            case 0:
                int flags = PaymentSelectionSectionsView.DEFAULT_FLAGS;
                flox.performEvent(floxEvent);
                return Unit.INSTANCE;
            case 1:
                // Only this kind tolerates a missing event.
                int defaultCode = LinearButtonsFloxBuilder.DEFAULT_CODE;
                // With a null event, kind 1 does nothing and still returns Unit; every other kind
                // passes the event straight to performEvent.
                if (floxEvent != null) {
                    flox.performEvent(floxEvent);
                }
                return Unit.INSTANCE;
            case 2:
                flox.performEvent(floxEvent);
                return Unit.INSTANCE;
            case 3:
                flox.performEvent(floxEvent);
                return Unit.INSTANCE;
            case 4:
                AndesTooltipActions andesTooltipActions = TooltipPerformer.state;
                flox.performEvent(floxEvent);
                return Unit.INSTANCE;
            case 5:
                AndesTooltipActions andesTooltipActions2 = TooltipPerformer.state;
                flox.performEvent(floxEvent);
                return Unit.INSTANCE;
            case 6:
                flox.performEvent(floxEvent);
                return Unit.INSTANCE;
            // Any kind outside 0 to 6 ends up here and behaves exactly like kinds 2, 3 and 6.
            default:
                flox.performEvent(floxEvent);
                return Unit.INSTANCE;
        }
    }
}
