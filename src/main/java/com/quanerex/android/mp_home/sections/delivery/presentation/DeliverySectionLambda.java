/*
 * Packs the arguments of one status tracker composable into a two-argument function, so the
 * runtime can call it again with a new Composer. The id fixed at construction picks which
 * StatusTrackerCardContainerKt function invoke calls. Card, modifier, changed and defaults are
 * replayed unchanged on every call.
 */
package com.quanerex.android.mp_home.sections.delivery.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.sections.delivery.domain.StatusTrackerCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeliverySectionLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 each map to a specific part, and any other value,
     * negative ones included, falls through to restartStatusTrackerContent.
     */
    public final int id;
    public final StatusTrackerCard card;
    public final Modifier modifier;
    /**
     * Change flags captured when the lambda was built; every branch passes these on, never the
     * changedArg given to invoke.
     */
    public final int changed;
    public final int defaults;

    public DeliverySectionLambda(StatusTrackerCard card, Modifier modifier, int changed, int defaults, int id) {
        this.id = id;
        this.card = card;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Restarts the status tracker composable selected by id.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = id;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (selected) {
            case 0:
                // Unboxes the runtime's flag argument and discards the value; a null argument
                // would throw NullPointerException here, before any composable runs.
                changedFlags.intValue();
                return StatusTrackerCardContainerKt.restartStatusTrackerButtonAction(card, modifier, composer, changed, defaults);
            case 1:
                changedFlags.intValue();
                return StatusTrackerCardContainerKt.restartStatusTrackerSubtitle(card, modifier, composer, changed, defaults);
            case 2:
                changedFlags.intValue();
                // Only this branch adjusts the flags itself: bit 0 is ORed in before the update,
                // so a captured changed of 4 becomes 5, while 5 stays 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StatusTrackerCardContainerKt.StatusTrackerCardContainer(card, modifier, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            case 3:
                changedFlags.intValue();
                return StatusTrackerCardContainerKt.restartStatusTrackerTextLink(card, modifier, composer, changed, defaults);
            case 4:
                changedFlags.intValue();
                return StatusTrackerCardContainerKt.restartStatusTrackerTitle(card, modifier, composer, changed, defaults);
            case 5:
                changedFlags.intValue();
                return StatusTrackerCardContainerKt.restartStatusTrackerImage(card, modifier, composer, changed, defaults);
            default:
                changedFlags.intValue();
                return StatusTrackerCardContainerKt.restartStatusTrackerContent(card, modifier, composer, changed, defaults);
        }
    }
}
