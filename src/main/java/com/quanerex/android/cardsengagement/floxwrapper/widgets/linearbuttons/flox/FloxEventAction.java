/*
 * Kotlin Function0 that, when invoked, hands a stored FloxEvent to a Flox instance's performEvent
 * and returns Unit.INSTANCE. The kind value picks a switch branch. Kinds 0 and 6 skip the call
 * when the event is null. Every other kind, including values above 28 or below 0, calls
 * performEvent directly with whatever event was stored. Instances are immutable, since both
 * constructors set the same three final fields.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloxEventAction implements Function0 {

    /**
     * Selects the branch in invoke; only 0 and 6 behave differently, by adding a null check on the
     * event.
     */
    public final int kind;

    public final Flox flox;

    public final FloxEvent event;

    /**
     * Takes flox first, event second, kind last.
     */
    public FloxEventAction(Flox flox, FloxEvent event, int kind) {
        this.kind = kind;
        this.flox = flox;
        this.event = event;
    }

    /**
     * Sets the same fields as the other constructor, with event and flox swapped in the parameter
     * list so call sites may pass either order; kind stays last in both.
     */
    public FloxEventAction(FloxEvent event, Flox flox, int kind) {
        this.kind = kind;
        this.event = event;
        this.flox = flox;
    }

    @Override
    public final Object invoke() {
        // Fields are read into locals once so every branch works on the same pair.
        FloxEvent event = this.event;
        Flox flox = this.flox;
        switch (kind) {
            // Null-tolerant branch: when event is null, performEvent is not called and the action
            // still returns Unit.INSTANCE.
            case 0 -> {
                if (event != null) {
                    flox.performEvent(event);
                }
                return Unit.INSTANCE;
            }
            // This and every later branch except 6 pass the event with no null check, so a null
            // event goes to performEvent as it is.
            case 1 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 2 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 3 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 4 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 5 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            // Second null-tolerant kind, like 0: for example new FloxEventAction(flox, null,
            // 6).invoke() calls nothing and returns Unit.INSTANCE.
            case 6 -> {
                if (event != null) {
                    flox.performEvent(event);
                }
                return Unit.INSTANCE;
            }
            case 7 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 8 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 9 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 10 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 11 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 12 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 13 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 14 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 15 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 16 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 17 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 18 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 19 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 20 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 21 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 22 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 23 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 24 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 25 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 26 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 27 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 28 -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
            // Any kind not listed, negative or above 28, lands here and behaves like kinds 1 to 5
            // and 7 to 28.
            default -> {
                flox.performEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}
