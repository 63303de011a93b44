/*
 * A marker interface with no methods.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess;

public interface NewCardProcessStep {}
