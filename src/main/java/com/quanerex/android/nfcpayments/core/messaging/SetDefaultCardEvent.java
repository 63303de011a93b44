/*
 * A single shared NfcConstraintEvent labelled "SetDefaultCardEvent"; the private constructor makes
 * INSTANCE the only object of the type.
 */
package com.quanerex.android.nfcpayments.core.messaging;

public final class SetDefaultCardEvent extends NfcConstraintEvent {

    public static final SetDefaultCardEvent INSTANCE = new SetDefaultCardEvent();

    private SetDefaultCardEvent() { super("SetDefaultCardEvent", null); }
}
