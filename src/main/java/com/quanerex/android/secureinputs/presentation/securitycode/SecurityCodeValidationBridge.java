/*
 * Sends each boolean passed to a as a Filled event to the input's eventListener. When no listener
 * is set, the call does nothing.
 */
package com.quanerex.android.secureinputs.presentation.securitycode;

import com.quanerex.android.andesui.textfield.j;

public final class SecurityCodeValidationBridge implements j {

    public final SecurityCodeInputAndes input;

    public SecurityCodeValidationBridge(final SecurityCodeInputAndes input) {
        this.input = input;
    }

    @Override
    public void a(final boolean isValid) {
        // Reading the listener once keeps the null check and the call on one listener.
        FlowListener flowListener = input.eventListener;
        if (flowListener == null) return;
        EventSecurityCode event = new EventSecurityCode.Filled(isValid);
        flowListener.onEvent(event);
    }
}
