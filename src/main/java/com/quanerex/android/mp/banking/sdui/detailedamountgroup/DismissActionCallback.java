/*
 * Handles a dismiss or tap on a detailed amount group item by calling the navigator's goToSDUI,
 * but only when the item has an onTap value.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup;

import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem;
import com.quanerex.android.mp.toolkit.helper.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigates when the item has a tap action.
 */
public final class DismissActionCallback implements Function0 {
    /**
     * Picks a switch branch; 0 and every other value run the same steps.
     */
    public final int variant;
    public final DetailedAmountGroupItem item;
    public final Navigator navigator;

    public DismissActionCallback(DetailedAmountGroupItem detailedAmountGroupItem, Navigator navigator, int i) {
        this.variant = i;
        this.item = detailedAmountGroupItem;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DetailedAmountGroupItem detailedAmountGroupItem = this.item;
                // An item whose getOnTap returns null is a no-op; otherwise the navigator is
                // called.
                if (detailedAmountGroupItem.getOnTap() != null) {
                    this.navigator.goToSDUI(null);
                }
                // Returns Unit to meet the Kotlin Function0 contract, which needs a non-void
                // result.
                return Unit.INSTANCE;
            default:
                DetailedAmountGroupItem detailedAmountGroupItem2 = this.item;
                if (detailedAmountGroupItem2.getOnTap() != null) {
                    this.navigator.goToSDUI(null);
                }
                return Unit.INSTANCE;
        }
    }
}
