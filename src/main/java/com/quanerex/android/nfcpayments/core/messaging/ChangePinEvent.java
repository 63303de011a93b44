/*
 * A single shared NfcConstraintEvent labelled "ChangePinEvent"; the private constructor leaves
 * INSTANCE as the only object of the type.
 */
package com.quanerex.android.nfcpayments.core.messaging;

public final class ChangePinEvent extends NfcConstraintEvent {

    public static final ChangePinEvent INSTANCE = new ChangePinEvent();

    private ChangePinEvent() { super("ChangePinEvent", null); }
}
