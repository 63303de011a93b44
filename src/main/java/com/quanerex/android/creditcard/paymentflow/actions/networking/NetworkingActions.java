/*
 * Provides one shared instance of a class with no state or behaviour.
 */
package com.quanerex.android.creditcard.paymentflow.actions.networking;

public final class NetworkingActions {

    public static final NetworkingActions INSTANCE = new NetworkingActions();

    private NetworkingActions() {
    }
}
