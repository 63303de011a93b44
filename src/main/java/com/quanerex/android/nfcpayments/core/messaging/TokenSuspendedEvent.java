/*
 * A TokenLifecycleEvent labelled "TokenSuspendedEvent"; each construction makes a new object.
 */
package com.quanerex.android.nfcpayments.core.messaging;

public final class TokenSuspendedEvent extends TokenLifecycleEvent {

    public TokenSuspendedEvent() { super("TokenSuspendedEvent"); }
}
