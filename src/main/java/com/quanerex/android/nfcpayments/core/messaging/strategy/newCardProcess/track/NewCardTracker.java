/*
 * A marker interface with no methods.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.track;

public interface NewCardTracker {}
