/*
 * Handles an action on a version-two pending card. It passes the item to an optional callback and
 * records the card header's event data as analytics session data. The two constructors differ only
 * in parameter order and in which step comes first. Variant 0 runs the callback and then tracking;
 * variant 1 runs tracking and then the callback.
 */
package com.quanerex.android.mp.pendings.presentation;

import com.quanerex.android.mp.pendings.domain.model.CardV2Model;
import com.quanerex.android.mp.pendings.domain.model.PendingV2Item;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PendingTrackingAction implements Function0 {
    public final int variant;
    public final PendingV2Item $item;
    public final CardV2Model $pending;
    public final Function1 $this_apply;
    public final AnalyticsTracker $tracker;

    /**
     * Parameter order (tracker, card, callback, item) selects variant 1, where tracking runs
     * first.
     */
    public PendingTrackingAction(AnalyticsTracker analyticsTracker, CardV2Model cardV2Model, Function1 function1, PendingV2Item pendingV2Item) {
        this.variant = 1;
        this.$tracker = analyticsTracker;
        this.$pending = cardV2Model;
        this.$this_apply = function1;
        this.$item = pendingV2Item;
    }

    /**
     * Parameter order (callback, item, tracker, card) selects variant 0, where the callback runs
     * first.
     */
    public PendingTrackingAction(Function1 function1, PendingV2Item pendingV2Item, AnalyticsTracker analyticsTracker, CardV2Model cardV2Model) {
        this.variant = 0;
        this.$this_apply = function1;
        this.$item = pendingV2Item;
        this.$tracker = analyticsTracker;
        this.$pending = cardV2Model;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function1 function1 = this.$this_apply;
                // A null callback is allowed and simply skipped, and tracking still happens.
                if (function1 != null) {
                    function1.invoke(this.$item);
                }
                // Runs after the callback, so if the callback throws, no session data is recorded
                // for this invocation.
                Map eventData = this.$pending.getHeader().getEventData();
                this.$tracker.setSessionData(eventData);
                return Unit.INSTANCE;
            }
            default: {
                // Tracking runs first here, so session data is recorded even if the callback then
                // throws.
                Map eventData = this.$pending.getHeader().getEventData();
                this.$tracker.setSessionData(eventData);
                Function1 function1 = this.$this_apply;
                if (function1 != null) {
                    function1.invoke(this.$item);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
