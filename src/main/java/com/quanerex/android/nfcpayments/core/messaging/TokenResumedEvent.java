/*
 * A TokenLifecycleEvent labelled "TokenResumedEvent"; each construction makes a new object.
 */
package com.quanerex.android.nfcpayments.core.messaging;

public final class TokenResumedEvent extends TokenLifecycleEvent {

    public TokenResumedEvent() { super("TokenResumedEvent"); }
}
