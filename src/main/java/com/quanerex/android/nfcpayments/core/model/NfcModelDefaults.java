/*
 * An empty final class with no members, state or behaviour.
 */
package com.quanerex.android.nfcpayments.core.model;

public final class NfcModelDefaults {}
