/*
 * Wraps one of two view-holder callbacks as a Kotlin no-argument function, picking which one by an
 * index fixed at construction, so a single class can serve both callbacks.
 */
package com.mercadopago.mpos.fcu.setting.viewholder;

import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int index;
    public final IntegrationSwitchViewHolder holder;

    public ActionCallback(IntegrationSwitchViewHolder integrationSwitchViewHolder, int index) {
        this.index = index;
        this.holder = integrationSwitchViewHolder;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Index 0 calls disableIntegrationResult; any other value, negative included, calls
        // toggleSwitchBack, and that method's return value is passed back unchanged.
        int index = this.index;
        switch (index) {
            default: {
                result = IntegrationSwitchViewHolder.toggleSwitchBack(this.holder);
                break;
            }
            case 0: {
                result = IntegrationSwitchViewHolder.disableIntegrationResult(this.holder);
            }
        }
        return result;
    }
}
