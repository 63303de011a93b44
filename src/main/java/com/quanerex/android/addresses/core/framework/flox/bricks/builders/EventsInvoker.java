/*
 * Function0 that runs a stored event list against a stored Flox when invoked, then returns
 * Unit.INSTANCE. The action code, fixed at construction, picks the route. Codes 0 to 4 call T3.b
 * with the whole list, and code 5 performs the events one by one through Flox.performEvent. Codes
 * 6, 7, 8 and any other code pass the whole list to Flox.performEvents.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders;

import com.google.android.gms.internal.mlkit_vision_common.T3;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class EventsInvoker implements Function0 {
    public final int action;
    public final Flox flox;
    public final List events;
    public EventsInvoker(Flox flox, List events, int action) {
        this.action = action;
        this.flox = flox;
        this.events = events;
    }
    @Override
    public final Object invoke() {
        return switch (this.action) {
            case 0 -> {
                T3.b(flox, events);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                T3.b(flox, events);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                T3.b(flox, events);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                T3.b(flox, events);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                T3.b(flox, events);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                List list = events;
                // Code 5 treats a null list as empty, so it performs nothing instead of throwing.
                Iterator iterator = (list != null ? list : CollectionsKt.emptyList()).iterator();
                while (iterator.hasNext()) {
                    // Each element is cast to FloxEvent. An element of another type throws
                    // ClassCastException after the earlier events have already been performed.
                    FloxEvent event = (FloxEvent) iterator.next();
                    flox.performEvent(event);
                }
                yield Unit.INSTANCE;
            }
            case 6 -> {
                flox.performEvents(events);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                flox.performEvents(events);
                yield Unit.INSTANCE;
            }
            case 8 -> {
                flox.performEvents(events);
                yield Unit.INSTANCE;
            }
            default -> {
                flox.performEvents(events);
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Sets the same fields as the first constructor, with the list and Flox parameters swapped.
     */
    public EventsInvoker(List events, Flox flox, int action) {
        this.action = action;
        this.events = events;
        this.flox = flox;
    }
}
