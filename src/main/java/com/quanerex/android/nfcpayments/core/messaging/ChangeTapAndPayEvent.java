/*
 * A single shared NfcConstraintEvent labelled "ChangeTapAndPayEvent"; the private constructor
 * makes INSTANCE the only object of the type.
 */
package com.quanerex.android.nfcpayments.core.messaging;

public final class ChangeTapAndPayEvent extends NfcConstraintEvent {

    public static final ChangeTapAndPayEvent INSTANCE = new ChangeTapAndPayEvent();

    private ChangeTapAndPayEvent() { super("ChangeTapAndPayEvent", null); }
}
