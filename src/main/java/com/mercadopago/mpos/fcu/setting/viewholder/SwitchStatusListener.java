/*
 * Adapts a switch-status callback to a Kotlin one-argument function. The index fixed at
 * construction picks which view-holder handler gets the holder, the captured view and the new
 * status, so one class can serve two switch listeners.
 */
package com.mercadopago.mpos.fcu.setting.viewholder;

import android.view.View;

import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus;

import kotlin.jvm.functions.Function1;

public final class SwitchStatusListener implements Function1 {
    public final int index;
    public final IntegrationSwitchViewHolder holder;
    public final View view;

    public SwitchStatusListener(IntegrationSwitchViewHolder integrationSwitchViewHolder, View view, int index) {
        this.index = index;
        this.holder = integrationSwitchViewHolder;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        int index = this.index;
        // The cast runs before the dispatch, so an argument of any other type throws
        // ClassCastException whichever handler is chosen.
        AndesSwitchStatus itStatus = (AndesSwitchStatus)arg;
        // Index 0 goes to onSwitchChangedNotEditable; any other value goes to
        // onSwitchChangedWithFcmName.
        switch (index) {
            default: {
                result = IntegrationSwitchViewHolder.onSwitchChangedWithFcmName(this.holder, this.view, itStatus);
                break;
            }
            case 0: {
                result = IntegrationSwitchViewHolder.onSwitchChangedNotEditable(this.holder, this.view, itStatus);
            }
        }
        return result;
    }
}
