/*
 * A marker interface with no methods.
 */
package com.quanerex.android.nfcpayments.core.messaging.tracker;

public interface Tracker2 {}
