/*
 * Adapts the amount-field listener interface a to AmountFieldManager. Each string passed to m goes
 * unchanged to the manager's onAmountChanged.
 */
package com.quanerex.android.instore.calculator.ui.view;

import com.quanerex.android.andesui.amountfield.listener.a;

public final class AmountManagerListener implements a {
    /**
     * Set once in the constructor; every callback goes to this manager.
     */
    public final AmountFieldManager manager;

    public AmountManagerListener(AmountFieldManager amountFieldManager) {
        this.manager = amountFieldManager;
    }

    @Override // com.quanerex.android.andesui.amountfield.listener.a
    public final void m(String str) {
        this.manager.onAmountChanged(str);
    }
}
