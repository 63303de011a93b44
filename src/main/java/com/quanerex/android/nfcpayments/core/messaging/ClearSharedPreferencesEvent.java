/*
 * A single shared NfcConstraintEvent labelled "ClearSharedPreferencesEvent". The private
 * constructor keeps INSTANCE the only object, so every use of this event refers to that one
 * object.
 */
package com.quanerex.android.nfcpayments.core.messaging;

public final class ClearSharedPreferencesEvent extends NfcConstraintEvent {

    public static final ClearSharedPreferencesEvent INSTANCE = new ClearSharedPreferencesEvent();

    private ClearSharedPreferencesEvent() { super("ClearSharedPreferencesEvent", null); }
}
