package com.quanerex.android.nfcpayments.core.messaging

/**
 * Published once a user's stored card preferences are cleared (CardLocalRequestRepositoryImpl).
 * One shared instance: compare by identity. (ClearSharedPreferencesEvent.java is the same event as
 * Java, which can't extend the sealed NfcConstraintEvent.)
 */
object ClearSharedPreferencesEvent : NfcConstraintEvent("ClearSharedPreferencesEvent")
