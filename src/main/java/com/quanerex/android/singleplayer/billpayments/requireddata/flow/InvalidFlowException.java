/*
 * Checked exception that FlowFacade.startFlow throws when the flow has no first screen.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

public class InvalidFlowException extends Exception {

    private static final long serialVersionUID = -288149488378814186L;

    public InvalidFlowException(final String message) {
        super(message);
    }
}
