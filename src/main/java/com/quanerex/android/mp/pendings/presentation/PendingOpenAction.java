/*
 * Handles an action on one pending item. It first records the card's dismiss event data as
 * analytics session data, then hands the same item to the stored callback. Both variants run the
 * same steps.
 */
package com.quanerex.android.mp.pendings.presentation;

import com.quanerex.android.mp.pendings.domain.model.PendingItem;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PendingOpenAction implements Function0 {
    /**
     * Chooses a switch branch, but 0 and every other value do exactly the same thing.
     */
    public final int variant;
    public final Function1 $this_apply;
    public final PendingItem $this_with;
    public final AnalyticsTracker $tracker;

    public PendingOpenAction(AnalyticsTracker analyticsTracker, PendingItem pendingItem, Function1 function1, int i) {
        this.variant = i;
        this.$tracker = analyticsTracker;
        this.$this_with = pendingItem;
        this.$this_apply = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PendingItem pendingItem = this.$this_with;
                // Session data is set before the callback runs, so it is already recorded even if
                // the callback throws.
                this.$tracker.setSessionData(pendingItem.getCard().getDismissEventData());
                // The callback receives the captured item, not a copy read from the tracker.
                this.$this_apply.invoke(pendingItem);
                return Unit.INSTANCE;
            default:
                PendingItem pendingItem2 = this.$this_with;
                this.$tracker.setSessionData(pendingItem2.getCard().getDismissEventData());
                this.$this_apply.invoke(pendingItem2);
                return Unit.INSTANCE;
        }
    }
}
