/*
 * Defers a navigation started from a pending card button. When invoked, and only if the stored
 * flag is false, it navigates using the captured button's link together with the card's secondary
 * button event data. Both variant values take the same path.
 */
package com.quanerex.android.mp.pendings.presentation;

import com.quanerex.android.mp.pendings.domain.model.CardModel;
import com.quanerex.android.mp.pendings.domain.model.PendingItem;
import com.quanerex.android.mp.toolkit.helper.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PendingActionTrackAction implements Function0 {
    /**
     * Selects a branch in invoke; 0 and every other value behave identically.
     */
    public final int variant;
    public final PendingItem $action;
    public final CardModel.PendingActionButton $this_apply;
    /**
     * Fixed at construction, so a later change of this flag is not seen by an existing instance.
     */
    public final boolean $this_with;
    public final Navigator $tracker;

    public PendingActionTrackAction(boolean z, Navigator navigator, CardModel.PendingActionButton pendingActionButton, PendingItem pendingItem, int i) {
        this.variant = i;
        this.$this_with = z;
        this.$tracker = navigator;
        this.$this_apply = pendingActionButton;
        this.$action = pendingItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A true flag skips navigation entirely, and Unit is still returned.
                if (!this.$this_with) {
                    // The link is read from the captured button, while the event data is always
                    // read from the card's secondary button.
                    Navigator.navigate(this.$tracker, this.$this_apply.getLink(), this.$action.getCard().getSecondaryButton().getEventData(), 2);
                }
                return Unit.INSTANCE;
            default:
                if (!this.$this_with) {
                    Navigator.navigate(this.$tracker, this.$this_apply.getLink(), this.$action.getCard().getSecondaryButton().getEventData(), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
