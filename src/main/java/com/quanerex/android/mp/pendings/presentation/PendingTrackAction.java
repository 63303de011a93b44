/*
 * Defers primary-button navigation for a pending card. When invoked and not marked dismissed, it
 * navigates with the card's primary button link and event data. Both variants behave the same.
 */
package com.quanerex.android.mp.pendings.presentation;

import com.quanerex.android.mp.pendings.domain.model.PendingItem;
import com.quanerex.android.mp.toolkit.helper.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PendingTrackAction implements Function0 {
    public final int variant;
    /**
     * Captured at construction, so a dismissal that happens later is not seen by this instance.
     */
    public final boolean $isDismissed;
    public final Navigator $this_apply;
    public final PendingItem $this_with;

    public PendingTrackAction(boolean z, Navigator navigator, PendingItem pendingItem, int i) {
        this.variant = i;
        this.$isDismissed = z;
        this.$this_apply = navigator;
        this.$this_with = pendingItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // When dismissed, nothing happens beyond returning Unit.
                if (!this.$isDismissed) {
                    PendingItem pendingItem = this.$this_with;
                    // Link and event data both come from the primary button of the captured item's
                    // card.
                    Navigator.navigate(this.$this_apply, pendingItem.getCard().getPrimaryButton().getLink(), pendingItem.getCard().getPrimaryButton().getEventData(), 2);
                }
                return Unit.INSTANCE;
            default:
                if (!this.$isDismissed) {
                    PendingItem pendingItem2 = this.$this_with;
                    Navigator.navigate(this.$this_apply, pendingItem2.getCard().getPrimaryButton().getLink(), pendingItem2.getCard().getPrimaryButton().getEventData(), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
