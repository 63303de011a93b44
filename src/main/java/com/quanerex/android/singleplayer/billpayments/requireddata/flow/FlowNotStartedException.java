/*
 * Checked exception that FlowManager.completeStep throws when it is called before startFlow.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

public final class FlowNotStartedException extends Exception {

    private static final long serialVersionUID = -4810759622186989354L;

    public FlowNotStartedException(final String message) {
        super(message);
    }
}
