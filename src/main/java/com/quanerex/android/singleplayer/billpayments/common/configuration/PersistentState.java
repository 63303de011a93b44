/*
 * Mutable holder for one FlowFacade reference; toString embeds the facade's own toString, or null
 * when unset.
 */
package com.quanerex.android.singleplayer.billpayments.common.configuration;

import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowFacade;

public final class PersistentState {

    public FlowFacade flowFacade;

    @Override
    public String toString() {
        return "PersistentState{" +
                "flowFacade=" + flowFacade +
                '}';
    }
}
